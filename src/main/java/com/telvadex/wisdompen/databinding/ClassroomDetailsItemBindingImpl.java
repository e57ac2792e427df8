/*
 * Binds one classroom member row: the ImageView is found by id and exposed, and the TextView is
 * found by tag and kept private. setViewModel stores the bean, sets bit 0x1 and requests a rebind.
 * executeBindings clears the flags and writes getUserName() into the TextView, or null when no
 * bean is set.
 */
package com.telvadex.wisdompen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvadex.wisdompen.BR;
import com.telvadex.wisdompen.R;

/**
 * Concrete binding: the TextView (slot 2) shows the member's userName; the LinearLayout root at 0.
 */
public class ClassroomDetailsItemBindingImpl extends ClassroomDetailsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_1 is mapped by id, to slot 1. The TextView at slot 2 has no entry here and is
        // placed through its binding tag.
        sViewsWithIds.put(R.id.iv_1, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ClassroomDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, iv_1 at 1 and the name TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClassroomDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 goes to the superclass. Slots 0 and 2 stay in this class's private fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Both tags are cleared after mapping, because they were only needed to place the views in
        // slots.
        this.mboundView2.setTag(null);
        // Stores this binding on the root, so bind on the same view returns it.
        setRootTag(root);
        // Sets the flags to 0x2 and schedules a first pass, which writes null text while no bean
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any other id. A value of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.telvadex.wisdompen.entity.ClassroomDetailsEntity.ClassroomDetailViewModelListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvadex.wisdompen.entity.ClassroomDetailsEntity.ClassroomDetailViewModelListBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, flags at 0x2 after construction become 0x3 here, and they drop to 0
            // when executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        // Only schedules the pass. The text changes when executeBindings runs, not during this
        // call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before reading the bean, so a setter that runs meanwhile sets a fresh bit
            // for another pass.
            mDirtyFlags = 0;
        }
        // No bit is tested: every pass rewrites the text from the current bean, including one
        // triggered only by invalidateAll.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mViewModel == null ? null : mViewModel.getUserName());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
