/*
 * Lets the user pick one remote courseware item from a two-column grid and returns it through
 * shared preferences. getAdapterData builds the grid with this activity as the item listener.
 * getItem wraps the chosen entry in a PhotoContainersEntity of type 2, serializes it with Gson,
 * saves the JSON under the classroom number from the launching intent, and then closes the screen.
 */
package com.telvadex.wisdompen.mvp.view;

import android.view.View;

import com.google.gson.Gson;
import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.adapter.DistanceCoursewareAdapter;
import com.telvadex.wisdompen.databinding.ActivityDistanceCoursewareBinding;
import com.telvadex.wisdompen.entity.DistanceCoursewareEntity;
import com.telvadex.wisdompen.entity.PhotoContainersEntity;
import com.telvadex.wisdompen.interfaces.OnRecyclerItemClickListener;
import com.telvadex.wisdompen.mvp.presenter.DistanceCoursewarePresenter;
import com.telvadex.wisdompen.utils.SharedPreferencesUtil;

import java.util.List;

public class DistanceCoursewareActivity extends BaseActivity<Object, DistanceCoursewareEntity, ActivityDistanceCoursewareBinding> implements OnRecyclerItemClickListener {
    @Override
    public void initData() {
        mTitle_bar.setCentreText("远程课件");
        new DistanceCoursewarePresenter(this);
    }

    @Override
    public void getAdapterData(List<DistanceCoursewareEntity> adapterData) {
        super.getAdapterData(adapterData);
        DistanceCoursewareAdapter adapter=new DistanceCoursewareAdapter(this,adapterData,null);
        setGridAdapter(binding.recyclerView,2,adapter,this);
    }

    @Override
    public void getItem(View v, List adapterData, int position) {
        PhotoContainersEntity entity=new PhotoContainersEntity();
        entity.setType(2);
        // The entry is read from this.adapterData rather than the adapterData parameter, so
        // position must index the list held by that field.
        entity.setDistanceCoursewareEntity(this.adapterData.get(position));
        String s=new Gson().toJson(entity);
        // Because the key is the classroom number, a later pick for the same classroom overwrites
        // the earlier JSON.
        SharedPreferencesUtil.saveStringData(getIntent().getStringExtra("classroomNumber"),s);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_distance_courseware;
    }

}
