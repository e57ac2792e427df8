/*
 * Lists the device photos from PicUtil.myPhoto, marks as checked those whose id matches a photo in
 * the PhotoContainersEntity passed in the intent, then gives the list to the adapter. No server
 * requests are made here, so succeed has nothing to handle.
 */
package com.telvadex.wisdompen.mvp.presenter;

import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.PhotoContainersEntity;
import com.telvadex.wisdompen.entity.PhotoEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.utils.PicUtil;

/**
 * 图片
 */
public class PhotoPresenter extends BasePresenter<Object, PhotoEntity> {
	private PhotoContainersEntity photoContainersEntity;
	public PhotoPresenter(BaseActivity currentActivity) {
		super(currentActivity);
		photoContainersEntity = (PhotoContainersEntity) currentActivity.getIntent().getSerializableExtra("photoContainersEntity");
		requestData();
	}

	@Override
	public void requestData(Object... objs) {
		adapterEntity = PicUtil.myPhoto(currentActivity);
			if (photoContainersEntity != null) {
				// Preselection is skipped for a type 2 container, and also when no container or
				// photo list was passed.
				if (photoContainersEntity.getType()!=2) {
					if (photoContainersEntity.getPhotoEntities() != null) {
						for (int i = 0; i < photoContainersEntity.getPhotoEntities().size(); i++) {
							for (int j = 0; j < adapterEntity.size(); j++) {
								// Each preselected photo is compared with every listed photo by id
								// via equals; a listed photo with no match keeps the state PicUtil
								// gave it.
								if (photoContainersEntity.getPhotoEntities().get(i).getId().equals(adapterEntity.get(j).getId())) {
									adapterEntity.get(j).setCheck(true);
								}
							}
						}
					}
				}
			}
		getAdapterData(adapterEntity);
	}
	@Override
	public void succeed(String flag, BaseEntity baseEntity, Object object) {

	}
}
