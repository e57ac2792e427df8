/*
 * Loads the media list for the intent's classroom number as soon as the presenter is built. It
 * keeps only entries whose path ends in a jpg or png extension, wraps each one in a PhotoEntity
 * and passes the resulting list to getAdapterData.
 */
package com.telvadex.wisdompen.mvp.presenter;

import android.text.TextUtils;

import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.ClassroomVideoEntity;
import com.telvadex.wisdompen.entity.PhotoEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CheckHistoryPresenter extends BasePresenter<Object, PhotoEntity> {
    public CheckHistoryPresenter(BaseActivity currentActivity) {
        super(currentActivity);
        requestData();
    }

    @Override
    public void requestData(Object... params) {
        Map<String, String> map = new HashMap<>();
        // If the extra is missing, null goes into the map as the classroom number.
        map.put("classroomNumber", currentActivity.getIntent().getStringExtra("classroomNumber"));
        dataModel.getData("video/videoList", map, ClassroomVideoEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object object) {
        if (url.equals("video/videoList")) {
            ClassroomVideoEntity classroomVideoEntity = (ClassroomVideoEntity) object;
            if (classroomVideoEntity != null && classroomVideoEntity.getResData() != null) {
                // A fresh list is made for each response, so a repeated load replaces the earlier
                // photos instead of adding to them.
                adapterEntity = new ArrayList<>();

                if (classroomVideoEntity.getResData() != null) {
                    for (int i = 0; i < classroomVideoEntity.getResData().size(); i++) {
                        String path = classroomVideoEntity.getResData().get(i).getVideoPath();
                        if (!TextUtils.isEmpty(path)) {
                            // The match is case-sensitive on the text after the last dot:
                            // "x/a.png" is kept, while "x/a.PNG" and "x/a.mp4" are skipped.
                            if (path.substring(path.lastIndexOf(".") + 1).equals("jpg") || path.substring(path.lastIndexOf(".") + 1).equals("png")) {
                                PhotoEntity photoEntity = new PhotoEntity();
                                photoEntity.setPath(classroomVideoEntity.getResData().get(i).getVideoPath());
                                adapterEntity.add(photoEntity);
                            }
                        }
                    }
                }
                // This is still called with an empty list when no entry qualifies.
                getAdapterData(adapterEntity);
            }
        }
    }
}
