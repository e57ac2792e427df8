/*
 * Shows classroom detail entries in a list, binding each ClassroomDetailViewModelListBean to a
 * classroom_details_item row and marking its write state with a coloured dot.
 */
package com.telvadex.wisdompen.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.ClassroomDetailsItemBinding;
import com.telvadex.wisdompen.entity.ClassroomDetailsEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;

import java.util.List;

public class ClassroomDetailsAdapter extends BaseRecyclerViewAdapter<ClassroomDetailsEntity.ClassroomDetailViewModelListBean, ClassroomDetailsItemBinding> {

    public ClassroomDetailsAdapter(BaseActivity mActivity, List datas, SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        super(mActivity, datas, onRefreshListener);
    }

    @Override
    public void bindingItemViewModel(ClassroomDetailsItemBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // A value of exactly 1 picks lv_dot; any other value, such as 0 or 2, picks red_dot. Both
        // branches set an image, so a recycled row never keeps the previous item's dot.
        binding.iv1.setImageResource(mDatas.get(position).getIsWrite() == 1 ? R.mipmap.lv_dot : R.mipmap.red_dot);
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.classroom_details_item);
    }

}
