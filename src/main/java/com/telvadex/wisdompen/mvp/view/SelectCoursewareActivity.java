/*
 * Edits the photo courseware list for one classroom number, which arrives as an extra. The list is
 * kept as PhotoContainersEntity JSON in SharedPreferences under that number, loaded at start into
 * a two-column grid and rewritten by saveJson after every change. A popup offers album selection
 * through PhotoActivity (request 101), the camera through PicUtil, and remote courseware through
 * DistanceCoursewareActivity (request 102). Deleting an item removes it and saves.
 * ReserveClassroomActivity reads the same key to show its summary.
 */
package com.telvadex.wisdompen.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.adapter.SelectCoursewareAdapter;
import com.telvadex.wisdompen.databinding.ActivitySelectCoursewareBinding;
import com.telvadex.wisdompen.entity.PhotoContainersEntity;
import com.telvadex.wisdompen.entity.PhotoEntity;
import com.telvadex.wisdompen.interfaces.OnRecyclerItemClickListener;
import com.telvadex.wisdompen.utils.LogUtils;
import com.telvadex.wisdompen.utils.PicUtil;
import com.telvadex.wisdompen.utils.SharedPreferencesUtil;
import com.telvadex.wisdompen.view.HeadPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class SelectCoursewareActivity extends BaseActivity<Object, PhotoEntity, ActivitySelectCoursewareBinding> implements OnRecyclerItemClickListener<PhotoEntity>, View.OnClickListener {
    private SelectCoursewareAdapter adapter;
    private HeadPopupWindow headPopupWindow;
    /**
     * Photos taken with the camera in this session, kept apart so an album result, which replaces
     * the list, can append them again.
     */
    private List<PhotoEntity> cameras = new ArrayList<>();
    /**
     * The SharedPreferences key used for loading and saving.
     */
    private String classroomNumber;


    @Override
    public void initData() {
        setOnViewClick(binding.layoutSelect);
        classroomNumber = getIntent().getStringExtra("classroomNumber");
        mTitle_bar.setCentreText("课件");
        String stringData = SharedPreferencesUtil.getStringData(classroomNumber, "");
        // An empty stored value, or a stored type 2 (remote courseware), starts an empty photo
        // list; otherwise the stored photo list is used.
        if (TextUtils.isEmpty(stringData)) {
            adapterData = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            PhotoContainersEntity containersEntity = gson.fromJson(stringData, PhotoContainersEntity.class);
            if (containersEntity == null|| containersEntity.getType()==2) {
                adapterData = new ArrayList<>();
            } else {
                adapterData = containersEntity.getPhotoEntities();

            }
        }
        getAdapterData(adapterData);
    }

    @Override
    public void getAdapterData(List<PhotoEntity> list) {
        super.getAdapterData(list);
        if (adapter == null) {
            // The adapter keeps the adapterData list itself. That is why later changes clear and
            // refill this same list and then call notifyDataSetChanged, rather than assigning a
            // new list.
            adapter = new SelectCoursewareAdapter(this, adapterData, null, 1);
            setGridAdapter(binding.recyclerView, 2, adapter, this);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.layout_select) {
            if (headPopupWindow == null) {
                headPopupWindow = new HeadPopupWindow();
            }
            // The popup is built once and reused; its tv_1, tv_2 and tv_4 option clicks are
            // handled in the branches below.
            headPopupWindow.show(this, this, 1);
        } else if (v.getId() == R.id.tv_1) {//相册
            // The current list is sent to PhotoActivity, and its result comes back as request 101.
            PhotoContainersEntity entity = new PhotoContainersEntity();
            entity.setPhotoEntities(adapterData);
            Intent intent = new Intent(this, PhotoActivity.class);
            intent.putExtra("photoContainersEntity", entity);
            startActivityForResult(intent, 101);
            headPopupWindow.dismiss();

        } else if (v.getId() == R.id.tv_2) {//拍摄
            // The camera is offered only while there are fewer than 10 items. For example, with 10
            // items already present it shows the limit toast instead.
            if (adapterData == null || adapterData.size() >= 10) {
                Toast.makeText(app, "最多可以选择10张课件", Toast.LENGTH_SHORT).show();
            } else {
                PicUtil.openCamera(this);
                headPopupWindow.dismiss();
            }

        } else if (v.getId() == R.id.tv_4) {
            Intent intent = new Intent(this, DistanceCoursewareActivity.class);
            intent.putExtra("classroomNumber",classroomNumber);
            startActivityForResult(intent,102);
            headPopupWindow.dismiss();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The album result replaces the list: the returned photos come first, then the camera
        // photos from cameras are added again, and the result is saved.
        if (requestCode == 101) {
            if (data == null || data.getExtras() == null) return;
            PhotoContainersEntity entity = (PhotoContainersEntity) data.getExtras().getSerializable("data");
            if (entity != null) {
                adapterData.clear();
                adapterData.addAll(entity.getPhotoEntities());
                adapterData.addAll(cameras);
                adapter.notifyDataSetChanged();
                binding.tvUrl.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                saveJson();
            }
        } else {
            // Every other request code, including 102, goes to PicUtil. Only a non-empty returned
            // path adds a camera photo, with id "-1".
            String path = (String) PicUtil.onActivityResult(this, requestCode, resultCode, data, false);
            if (!TextUtils.isEmpty(path)) {
                PhotoEntity entity = new PhotoEntity();
                entity.setId("-1");
                entity.setPath(path);
                cameras.add(entity);
                adapterData.add(entity);
                adapter.notifyDataSetChanged();
                binding.tvUrl.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                saveJson();
            }
        }
    }

    @Override
    public void getItem(View view, List<PhotoEntity> list, int position) {
        if (view.getId() == R.id.iv_delete) {
            // The item is removed from cameras by object before it is removed from adapterData by
            // index, while the position still points at it.
            cameras.remove(adapterData.get(position));
            adapterData.remove(position);
            adapter.notifyDataSetChanged();
            saveJson();
        } else {
            // Any other item click opens ImageActivity with the whole list and the clicked
            // position.
            Intent intent = new Intent(this, ImageActivity.class);
            PhotoContainersEntity entity = new PhotoContainersEntity();
            entity.setPhotoEntities(adapterData);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", entity);
            intent.putExtras(bundle);
            intent.putExtra("position", position);
            startActivity(intent);
        }
    }

    /**
     * 保存数据到本地
     */
    private void saveJson() {
        // An empty list is stored as "", which initData and ReserveClassroomActivity both treat as
        // "no courseware". Otherwise the list is stored as type 1, so 3 photos later show as "3张"
        // on the reservation screen.
        if (adapterData != null) {
            if (adapterData.size() == 0) {
                SharedPreferencesUtil.saveStringData(classroomNumber, "");
            } else {
                PhotoContainersEntity containersEntity = new PhotoContainersEntity();
                containersEntity.setType(1);
                containersEntity.setPhotoEntities(adapterData);
                Gson gson = new Gson();
                String json = gson.toJson(containersEntity);
                SharedPreferencesUtil.saveStringData(classroomNumber, json);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logs the classroom number and the value stored under it when the screen is destroyed.
        LogUtils.i("返回码", classroomNumber + "------" + SharedPreferencesUtil.getStringData(classroomNumber, "") + "返回码");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_courseware;
    }

}
