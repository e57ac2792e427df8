/*
 * Concrete photo_item binding: the constructor collects the root, the checkbox and the image into
 * three slots, clears the root's and the checkbox's tags, and schedules a first pass. setViewModel
 * marks bit 0 dirty and requests a rebind; executeBindings then reads isCheck from the model and
 * sets the checkbox, leaving it unchecked when no model is set.
 */
package com.telvadex.wisdompen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvadex.wisdompen.BR;
import com.telvadex.wisdompen.R;

public class PhotoItemBindingImpl extends PhotoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_1 is listed here; the root is always slot 0, and the checkbox takes slot 1
        // through its own binding tag because it receives the isCheck value.
        sViewsWithIds.put(R.id.iv_1, 2);
    }
    @NonNull
    private final com.telvadex.wisdompen.view.PhotoView mboundView0;

    public PhotoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.checkbox.setTag(null);
        // Its declared type is PhotoView; it is kept as a field so its tag can be cleared.
        this.mboundView0 = (com.telvadex.wisdompen.view.PhotoView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            setViewModel((com.telvadex.wisdompen.entity.PhotoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0 (0x1) marks the view model as changed. notifyPropertyChanged(BR.viewModel) informs
     * listeners on this binding before the rebind is scheduled.
     */
    public void setViewModel(@Nullable com.telvadex.wisdompen.entity.PhotoEntity ViewModel) {
        // The model is stored before the flag is set under the lock, so a pass that sees the bit
        // also sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setViewModel that arrives during
            // this pass sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvadex.wisdompen.entity.PhotoEntity viewModel = mViewModel;
        boolean viewModelIsCheck = false;

        // Mask 0x3 covers both the model bit and the full-rebind bit. Right after construction the
        // flags are 0x2 and no model is set, so the checkbox is set to false; after setViewModel
        // with isCheck true, the flags are 0x1 and the checkbox becomes checked.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCheck
                    viewModelIsCheck = viewModel.isCheck();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter calls setChecked only when the state differs, so a rebind with an
            // unchanged value does not fire the checkbox's change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelIsCheck);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
