/*
 * Backs the create-curriculum binding by mapping its LinearLayout root and six child views into
 * seven slots. The public constructor hands the root to mapBindings. The private one casts slots 1
 * to 6 into the base fields, tags the root and calls invalidateAll to request the first rebind.
 * mDirtyFlags is the only mutable state besides the view model: invalidateAll sets it to 0x2,
 * hasPendingBindings tests it and executeBindings clears it.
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
 * Concrete binding with no expressions; 7 slots, the LinearLayout root at 0.
 */
public class ActivityCreateCurriculumBindingImpl extends ActivityCreateCurriculumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this put order, 1 to 6, with the root at 0. Six ids therefore make the 7
        // passed to mapBindings.
        sViewsWithIds.put(R.id.login_id, 1);
        sViewsWithIds.put(R.id.login_topic, 2);
        sViewsWithIds.put(R.id.login_time, 3);
        sViewsWithIds.put(R.id.iv_check1, 4);
        sViewsWithIds.put(R.id.iv_check2, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateCurriculumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCreateCurriculumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's name order, so the slot sequence is 4, 5, 1, 3,
        // 2, 6. Swapping two login slots would bind the wrong LogInLayoutView without error, since
        // both casts succeed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.telvadex.wisdompen.view.LogInLayoutView) bindings[1]
            , (com.telvadex.wisdompen.view.LogInLayoutView) bindings[3]
            , (com.telvadex.wisdompen.view.LogInLayoutView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers already ran after super, so this overwrites the all-ones start value
        // with 0x2.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.telvadex.wisdompen.entity.MainEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvadex.wisdompen.entity.MainEntity ViewModel) {
        // Stored only: no expression reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs during a rebind. With no expressions it writes no view and only clears the flags, so
     * hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
