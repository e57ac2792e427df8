/*
 * Shows a BluetoothDevice's name in the item's TextView. setViewModel stores the device, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then clears the flags and writes getName()
 * into the TextView, or null when no device is set.
 */
package com.telvadex.wisdompen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvadex.wisdompen.BR;

/**
 * Concrete binding: the TextView (slot 1) shows the device's name; the LinearLayout root at 0.
 */
public class BluetoothItemBindingImpl extends BluetoothItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is used, so both the root and the TextView reach their slots through the tags
        // that the layout gives bound views.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public BluetoothItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the name TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BluetoothItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Both tags are cleared once mapping has used them to place the views.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit 0x2 set, so the first pass runs even before a device
        // is set and shows null text.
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
            setViewModel((android.bluetooth.BluetoothDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable android.bluetooth.BluetoothDevice ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new device. For example, after construction the flags are 0x2;
            // setting a device makes them 0x3, and the next executeBindings resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        // Several setViewModel calls made before the pass runs collapse into one executeBindings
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
            mDirtyFlags = 0;
        }
        // No flag bit is tested, so any pass, including one caused only by invalidateAll, reads
        // getName() again. The name is not cached, so a renamed device shows only after another
        // rebind.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mViewModel == null ? null : mViewModel.getName());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
