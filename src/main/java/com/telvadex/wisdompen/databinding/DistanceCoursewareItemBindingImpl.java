/*
 * Binds one courseware row by mapping its three views by id into slots and tracking changes in a
 * dirty-flag word. setViewModel stores the entity, sets bit 0x1 and requests a rebind.
 * executeBindings clears the flags and writes getCloudFileName() into tv1, or null when no entity
 * is set.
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
 * Concrete binding: tv_1 shows the view model's cloudFileName; 4 slots, the LinearLayout root at 0.
 */
public class DistanceCoursewareItemBindingImpl extends DistanceCoursewareItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots iv_1 at 1, tv_1 at 2 and layout_select_type at 3. These indices must
        // match the casts in the private constructor.
        sViewsWithIds.put(R.id.iv_1, 1);
        sViewsWithIds.put(R.id.tv_1, 2);
        sViewsWithIds.put(R.id.layout_select_type, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DistanceCoursewareItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DistanceCoursewareItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes bindings[1], [3], [2] in the superclass order iv1, layoutSelectType, tv1.
        // Swapping slots 2 and 3 would try to cast a TextView to RelativeLayout and throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag served only to locate it during mapping.
        this.mboundView0.setTag(null);
        // Lets a later bind on the same root return this binding.
        setRootTag(root);
        // Starts with flags 0x2 and schedules a pass that sets tv1 to null text until an entity
        // arrives.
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
        // A different id returns false. A value that is not a DistanceCoursewareEntity throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.telvadex.wisdompen.entity.DistanceCoursewareEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvadex.wisdompen.entity.DistanceCoursewareEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // After construction the flags read 0x2, and this call makes them 0x3. Any non-zero
            // value keeps hasPendingBindings true.
            mDirtyFlags |= 0x1L;
        }
        // Calls made before the pass runs share one executeBindings call, which uses the last
        // entity stored.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before reading the entity, so a set made during the pass raises a new bit and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        // Every pass reads the file name again from the current entity. No bit selects which
        // expressions run.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, mViewModel == null ? null : mViewModel.getCloudFileName());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
