/*
 * Lets the user pick up to ten photos from a four-column grid and return them to the caller. Items
 * arrive through getAdapterData, after which adapterData is the list PhotoAdapter shows. A
 * checkbox tap flips one item's check flag and rebuilds data from every checked item. Any other
 * tap opens ImageActivity on the whole list at that position. The confirm button wraps data in a
 * PhotoContainersEntity and finishes with result code 101, but it refuses to do so while nothing
 * is selected.
 */
package com.telvadex.wisdompen.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.adapter.PhotoAdapter;
import com.telvadex.wisdompen.databinding.ActivityPhotoBinding;
import com.telvadex.wisdompen.entity.PhotoContainersEntity;
import com.telvadex.wisdompen.entity.PhotoEntity;
import com.telvadex.wisdompen.interfaces.OnRecyclerItemClickListener;
import com.telvadex.wisdompen.mvp.presenter.PhotoPresenter;

import java.util.ArrayList;
import java.util.List;

public class PhotoActivity extends BaseActivity<Object, PhotoEntity, ActivityPhotoBinding> implements OnRecyclerItemClickListener<PhotoEntity> {
    /**
     * One instance is kept for the screen, and its photo list is set to data only when the user
     * confirms.
     */
    private PhotoContainersEntity photoContainersEntity=new PhotoContainersEntity();
    private PhotoPresenter presenter;
    private PhotoAdapter adapter;
    /**
     * Holds only the checked items, in grid order rather than tap order, because it is rebuilt
     * from scratch on each checkbox tap.
     */
    private List<PhotoEntity> data=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    public void initData() {
        mTitle_bar.setCentreText("选择课件");
        mTitle_bar.setRight_tv("确定");
        setOnViewClick(mTitle_bar.getRight_tv());
        presenter = new PhotoPresenter(this);
    }

    @Override
    public void onViewClick(View view) {
        if(view.getId()==R.id.right_tv){
                if(data.size()>0){
                    photoContainersEntity.setPhotoEntities(data);
                    Intent intent=new Intent();
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("data",photoContainersEntity);
                    intent.putExtras(bundle);
                    // The caller receives result code 101 with the container in the extras under
                    // the key "data".
                    setResult(101,intent);
                    finish();
                }else {
                    Toast.makeText(app,"你没有选择课件",Toast.LENGTH_SHORT).show();
                }
        }
    }

    @Override
    public void getAdapterData(List<PhotoEntity> list) {
        super.getAdapterData(list);
        // The adapter is built once, on the first delivery; later deliveries only notify it that
        // its data changed.
        if(adapter==null){
            adapter=new PhotoAdapter(this,adapterData,null);
            setGridAdapter(binding.recyclerView,4,adapter,this);
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getItem(View view, List<PhotoEntity> list, int position) {
        if (view.getId() == R.id.checkbox) {
            adapterData.get(position).setCheck(!adapterData.get(position).isCheck());
            // For example, with items 2 and 5 checked and item 3 just ticked, the scan rebuilds
            // data as [2, 3, 5].
            data.clear();
            for(int i=0;i<adapterData.size();i++){
                if(adapterData.get(i).isCheck()){
                    data.add(adapterData.get(i));
                }
            }
            // Only the item just toggled can push the count to 11, so it is unchecked again and
            // left out of the selection.
            if(data.size()>10){
                adapterData.get(position).setCheck(false);
                data.remove(adapterData.get(position));
                Toast.makeText(app,"最多只能上传10张照片",Toast.LENGTH_SHORT).show();
            }
            adapter.notifyDataSetChanged();
        } else {
            // The viewer gets every loaded photo, checked or not, plus the tapped index, so it can
            // open on that photo.
            Intent intent = new Intent(this, ImageActivity.class);
            PhotoContainersEntity photoContainersEntity=new PhotoContainersEntity();
            photoContainersEntity.setPhotoEntities(adapterData);
            Bundle bundle=new Bundle();
            bundle.putSerializable("data",photoContainersEntity);
            intent.putExtras(bundle);
            intent.putExtra("position",position);
            startActivity(intent);
        }
    }
}
