/*
 * Lists whose rows are data-binding layouts share their row binding and click wiring through this
 * base class. RecyclerView calls onCreateViewHolder, which stores the parent and then asks the
 * subclass's newCreateViewHolder for a holder. The subclass answers by calling createViewBinding,
 * which inflates its layout against that stored parent. onBindViewHolder then looks up the binding
 * on the row view and lets the subclass fill it. It also wires a click and a long-click that hand
 * the listener the whole list and the bound position, reading the listener fields only when the
 * tap happens.
 */
package com.telvadex.wisdompen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvadex.wisdompen.interfaces.OnRecyclerItemClickListener;
import com.telvadex.wisdompen.interfaces.OnRecyclerItemLongClickListener;
import com.telvadex.wisdompen.mvp.view.BaseActivity;

import java.util.List;

/**
 * 列表适配器基类: E is the item, B the item's binding. A tap on a row, or on a view the subclass
 * registers with setOnViewClicks, reaches the listener as getItem(view, datas, position).
 */
public abstract class BaseRecyclerViewAdapter<E, B extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public BaseActivity mActivity;
    public List<E> mDatas;
    private OnRecyclerItemClickListener onRecyclerItemClickListener;
    private OnRecyclerItemLongClickListener onRecyclerItemLongClickListener;
    /**
     * Holds the parent from the latest onCreateViewHolder call, so it must be set before
     * createViewBinding runs. Inflating against it without attaching gives the row that parent's
     * layout params.
     */
    private ViewGroup parent;

    public BaseRecyclerViewAdapter(BaseActivity mActivity, List<E> datas, SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        this.mActivity = mActivity;
        this.mDatas = datas;
    }

    public abstract void bindingItemViewModel(B binding, int position);

    /**
     * Subclasses return createViewBinding(layout) here, so the row root carries a binding that
     * onBindViewHolder can look up with DataBindingUtil.getBinding.
     */
    public abstract RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType);

    public RecyclerView.ViewHolder createViewBinding(int layoutRes) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), layoutRes, parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.parent = parent;
        return newCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getBinding finds the binding stored on a root inflated by DataBindingUtil, which
        // createViewBinding provides. The subclass then fills that binding for this position.
        bindingItemViewModel(DataBindingUtil.<B>getBinding(holder.itemView), position);
        setOnViewClicks(position, holder.itemView);
        holder.itemView.setOnLongClickListener(view -> {
            if (onRecyclerItemLongClickListener != null) {
                onRecyclerItemLongClickListener.getLongItem(view, mDatas, position);
            }
            // The long press counts as consumed only when a listener is set, so with none the
            // event carries on as usual.
            return onRecyclerItemLongClickListener != null;
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setOnViewClicks(int position, View... views) {
        for (View view : views) {
            // Each call replaces the view's earlier click listener, so a recycled row keeps one
            // listener tied to its newest position. The listener field is read at tap time, so one
            // set after binding still receives the click.
            view.setOnClickListener(v -> {
                if (onRecyclerItemClickListener != null) {
                    onRecyclerItemClickListener.getItem(v, mDatas, position);
                }
            });
        }
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    public void setOnRecyclerItemLongClickListener(OnRecyclerItemLongClickListener onRecyclerItemLongClickListener) {
        this.onRecyclerItemLongClickListener = onRecyclerItemLongClickListener;
    }
}
