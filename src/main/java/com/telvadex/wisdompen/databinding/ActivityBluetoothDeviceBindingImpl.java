/*
 * Supplies the concrete binding for activity_bluetooth_device: it finds three views by id, hands
 * them to the parent and tracks whether a rebind is pending. The constructor maps the views into
 * an array, assigns the parent's fields, tags the root RelativeLayout and calls invalidateAll to
 * mark the binding dirty and request a rebind. executeBindings evaluates nothing and only clears
 * mDirtyFlags, which is what hasPendingBindings reads. Each access to mDirtyFlags takes the
 * instance lock.
 */
package com.telvadex.wisdompen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvadex.wisdompen.BR;
import com.telvadex.wisdompen.R;

public class ActivityBluetoothDeviceBindingImpl extends ActivityBluetoothDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.tv_flush, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
    }
    /**
     * This is a RelativeLayout, unlike the LinearLayout roots of the other bindings, so the cast
     * at construction expects that type.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * The starting value of -1 keeps the binding pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public ActivityBluetoothDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 counts the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBluetoothDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects ivSearch first, which is slot 3, then recyclerView from slot 1 and
        // tvFlush from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root, then setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value causes hasPendingBindings to return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled and the value is cast to BaseEntity; any other id returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.telvadex.wisdompen.entity.BaseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvadex.wisdompen.entity.BaseEntity ViewModel) {
        // Stores the model only, and schedules no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, since the field count passed to
        // the parent is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only effect, so hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
