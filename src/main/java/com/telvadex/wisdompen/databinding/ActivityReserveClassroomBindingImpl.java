/*
 * Binds activity_reserve_classroom: the public constructor has mapBindings collect the inflated
 * views into a 14-slot array, and the private one passes slots 1 to 13 to the base class and keeps
 * slot 0 as the root LinearLayout. A dirty mask, read and written under the instance lock, tracks
 * whether a rebind is pending. The MainEntity view model is only stored, so executeBindings just
 * clears the mask.
 */
package com.telvadex.wisdompen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvadex.wisdompen.BR;
import com.telvadex.wisdompen.R;

public class ActivityReserveClassroomBindingImpl extends ActivityReserveClassroomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its slot in the bindings array; slot 0 belongs to the root, so the ids take
        // 1 to 13, which is why 14 is passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.layout_time, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.login_id, 4);
        sViewsWithIds.put(R.id.login_topic, 5);
        sViewsWithIds.put(R.id.login_time, 6);
        sViewsWithIds.put(R.id.layout_courseware, 7);
        sViewsWithIds.put(R.id.tv_courseware2, 8);
        sViewsWithIds.put(R.id.tv_courseware, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.tv_confirm, 11);
        sViewsWithIds.put(R.id.iv_check1, 12);
        sViewsWithIds.put(R.id.iv_check2, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReserveClassroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityReserveClassroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's parameter order, not slot order: slot 10, the iv_back
        // view, comes first. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.telvadex.wisdompen.view.LogInLayoutView) bindings[4]
            , (com.telvadex.wisdompen.view.LogInLayoutView) bindings[6]
            , (com.telvadex.wisdompen.view.LogInLayoutView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so the all-ones starting value shrinks to the single
                // 0x2 bit.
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
            // Any other variable id returns false without changing anything.
            setViewModel((com.telvadex.wisdompen.entity.MainEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvadex.wisdompen.entity.MainEntity ViewModel) {
        // Sets no dirty bit and requests no rebind, so a new view model changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
