/*
 * Picks courseware for a classroom, in two modes switched by two tabs. Text search shows
 * recyclerView, whose refresh and load callbacks go to PlayCoursewarePresenter, and requests a
 * list of DistanceCoursewareEntity. Time search shows recyclerView2 and starts
 * SelectCoursewareActivity for request 101. A tapped row in the first list becomes the only
 * selected one and is saved as JSON in SharedPreferences under the classroom number. When request
 * 101 returns, that key is read back and its photo list fills a two-column grid. Confirm finishes
 * with result 101.
 */
package com.telvadex.wisdompen.mvp.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.adapter.DistanceCoursewareAdapter;
import com.telvadex.wisdompen.adapter.SelectCoursewareAdapter;
import com.telvadex.wisdompen.databinding.ActivityPlayCoursewareBinding;
import com.telvadex.wisdompen.entity.DistanceCoursewareEntity;
import com.telvadex.wisdompen.entity.PhotoContainersEntity;
import com.telvadex.wisdompen.entity.PhotoEntity;
import com.telvadex.wisdompen.interfaces.OnRecyclerItemClickListener;
import com.telvadex.wisdompen.mvp.presenter.PlayCoursewarePresenter;
import com.telvadex.wisdompen.utils.LogUtils;
import com.telvadex.wisdompen.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class PlayCoursewareActivity extends BaseActivity<List<DistanceCoursewareEntity>, PhotoEntity, ActivityPlayCoursewareBinding> implements OnRecyclerItemClickListener {
    private PlayCoursewarePresenter playCoursewarePresenter;
    private SelectCoursewareAdapter adapter;
    private DistanceCoursewareAdapter distanceCoursewareAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_courseware;
    }

    @Override
    public void initData() {
        mTitle_bar.setCentreText("选择课件");
        setOnViewClick(binding.tvTextSearch,binding.tvTimeSearch,binding.tvConfirm);
        playCoursewarePresenter = new PlayCoursewarePresenter(this);
        // Both refreshUI and getHttpError call stopRefreshLoad, so the refresh indicator ends
        // whether the request succeeds or fails.
        binding.recyclerView.setOnRefreshLoadListener(playCoursewarePresenter);

    }

    @Override
    public void onViewClick(View view) {
        if(view.getId()==R.id.tv_text_search){
            binding.tvTextSearch.setBackgroundResource(R.mipmap.search_text_back);
            binding.tvTextSearch.setTextColor(ContextCompat.getColor(this,R.color.gray_2e2e2e));
            binding.tvTimeSearch.setBackgroundResource(R.mipmap.sreach_time_back);
            binding.tvTimeSearch.setTextColor(ContextCompat.getColor(this,R.color.afafaf));
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.recyclerView2.setVisibility(View.GONE);
            // The list is requested again on every tap of this tab, not only the first time.
            playCoursewarePresenter.requestData();
        }else if(view.getId()==R.id.tv_time_search){
            binding.tvTextSearch.setBackgroundResource(R.drawable.sreach_select_text);
            binding.tvTextSearch.setTextColor(ContextCompat.getColor(this,R.color.afafaf));
            binding.tvTimeSearch.setBackgroundResource(R.drawable.sreach_select_tim);
            binding.tvTimeSearch.setTextColor(ContextCompat.getColor(this,R.color.gray_2e2e2e));
            binding.recyclerView.setVisibility(View.GONE);
            binding.recyclerView2.setVisibility(View.VISIBLE);
            Intent intent=new Intent(this,SelectCoursewareActivity.class);
            intent.putExtra("classroomNumber",getIntent().getStringExtra("classroomNumber"));
            // The outcome is read in onActivityResult from SharedPreferences, not from the
            // returned intent.
            startActivityForResult(intent,101);
        }else if(view.getId()==R.id.tv_confirm){
            setResult(101);
            finish();
        }
    }

    @Override
    public void refreshUI(List<DistanceCoursewareEntity> data) {
        super.refreshUI(data);
        binding.recyclerView.stopRefreshLoad();
        // A new adapter is built on every call, including the redraw after a selection change, so
        // the list always reflects the entities passed in.
        distanceCoursewareAdapter = new DistanceCoursewareAdapter(this, data, null);
        setLinearAdapter(binding.recyclerView.getRecyclerView(), LinearLayoutManager.VERTICAL, distanceCoursewareAdapter, this);
    }

    @Override
    public void getAdapterData(List<PhotoEntity> list) {
        super.getAdapterData(list);
        if (adapter == null) {
            adapter = new SelectCoursewareAdapter(this, adapterData, null,2);
            setGridAdapter(binding.recyclerView2, 2, adapter, this);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getItem(View view, List list, int position) {
        if(view.getId()==R.id.layout_select_type){
            // This leaves exactly one row selected; for example, with four rows and position 2,
            // only index 2 ends up true.
            for(int i=0;i<dataEntity.size();i++){
                if(i==position){
                    dataEntity.get(i).setSelect(true);
                }else {
                    dataEntity.get(i).setSelect(false);
                }
            }
            refreshUI(dataEntity);
            // Only the tapped entity is stored, as a type-2 container, so each classroom key holds
            // one saved choice and each tap overwrites the last.
            if(dataEntity.size()>0){//保存选中的课件
                PhotoContainersEntity photoContainersEntity=new PhotoContainersEntity();
                photoContainersEntity.setType(2);
                photoContainersEntity.setDistanceCoursewareEntity(dataEntity.get(position));
                String photoContainersEntityStr=new Gson().toJson(photoContainersEntity);
                SharedPreferencesUtil.saveStringData(getIntent().getStringExtra("classroomNumber"),photoContainersEntityStr);
            }
        }
    }

    @Override
    public void getHttpError(String api, String error) {
        binding.recyclerView.stopRefreshLoad();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so a cancelled return also reloads the grid from
        // whatever is saved.
        if(requestCode==101){
            String photoContainersEntityStr=SharedPreferencesUtil.getStringData(getIntent().getStringExtra("classroomNumber"),"");
            LogUtils.i("返回码",requestCode+"____"+getIntent().getStringExtra("classroomNumber")+"----"+photoContainersEntityStr);

            // A missing or empty saved string falls back to an empty list, so the grid still goes
            // through getAdapterData and is created or cleared.
            if(!TextUtils.isEmpty(photoContainersEntityStr)){
                PhotoContainersEntity photoContainersEntity= new Gson().fromJson(photoContainersEntityStr, PhotoContainersEntity.class);
                getAdapterData(photoContainersEntity.getPhotoEntities());
            }else {
                ArrayList<PhotoEntity> photos=new ArrayList<>();
                getAdapterData(photos);
            }
        }
    }
}
