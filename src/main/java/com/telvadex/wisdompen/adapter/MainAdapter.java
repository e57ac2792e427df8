/*
 * Lists MainItemEntity classrooms on the main screen. Each row gets a title, and its delete button
 * and whole row are passed to setOnViewClicks with the row's position.
 */
package com.telvadex.wisdompen.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.MainItemBinding;
import com.telvadex.wisdompen.entity.MainItemEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;

import java.util.List;

public class MainAdapter extends BaseRecyclerViewAdapter<MainItemEntity, MainItemBinding> {
    public MainAdapter(BaseActivity mActivity, List<MainItemEntity> datas, SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        super(mActivity, datas, onRefreshListener);
    }

    @Override
    public void bindingItemViewModel(MainItemBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // TextUtils.isEmpty is true for null or "", so a classroom with no topic shows its number
        // instead. For example, topic "" with number "1024" shows "1024".
        binding.tvTopic.setText(TextUtils.isEmpty(mDatas.get(position).getClassroomTopic())?mDatas.get(position).getClassroomNumber():mDatas.get(position).getClassroomTopic());
        setOnViewClicks(position, binding.btDelete,binding.layoutMain);

    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.main_item);
    }
}
