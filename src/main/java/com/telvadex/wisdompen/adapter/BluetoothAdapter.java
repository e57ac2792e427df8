/*
 * Lists BluetoothDevice objects in a RecyclerView. Each row is inflated from bluetooth_item
 * through the base adapter's createViewBinding and receives its device as the binding's view
 * model. No views are handed to setOnViewClicks.
 */
package com.telvadex.wisdompen.adapter;

import android.bluetooth.BluetoothDevice;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.BluetoothItemBinding;
import com.telvadex.wisdompen.mvp.view.BaseActivity;

import java.util.List;

public class BluetoothAdapter extends BaseRecyclerViewAdapter<BluetoothDevice, BluetoothItemBinding> {


    public BluetoothAdapter(BaseActivity mActivity, List datas, SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        super(mActivity, datas, onRefreshListener);
    }

    @Override
    public void bindingItemViewModel(BluetoothItemBinding binding, int position) {
        // The device is the only value put on the row; no view is set directly.
        binding.setViewModel(mDatas.get(position));

    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.bluetooth_item);
    }


}
