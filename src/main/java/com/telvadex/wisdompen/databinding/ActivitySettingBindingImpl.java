/*
 * Builds the concrete settings-screen binding. It maps twenty-three view ids to slots 1 to 23,
 * with the root LinearLayout at slot 0, and casts every slot into the ActivitySettingBinding
 * constructor in that constructor's parameter order. The dirty flag, guarded by the instance lock,
 * is the only state that changes: invalidateAll sets it and schedules a pass, executeBindings
 * clears it, and hasPendingBindings reads it. Only the viewModel id is accepted by setVariable.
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
 * Concrete binding with no expressions; 24 slots, the LinearLayout root at 0.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout's order, not the constructor's. For example, layout_back is slot
        // 1 and quit_login is slot 23.
        sViewsWithIds.put(R.id.layout_back, 1);
        sViewsWithIds.put(R.id.iv_userHead, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.iv_amend_name, 4);
        sViewsWithIds.put(R.id.layout_school, 5);
        sViewsWithIds.put(R.id.tv_school, 6);
        sViewsWithIds.put(R.id.layout_classroom, 7);
        sViewsWithIds.put(R.id.tv_classroom, 8);
        sViewsWithIds.put(R.id.tv_phone_title, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.layout_change_phone, 12);
        sViewsWithIds.put(R.id.tv_modify, 13);
        sViewsWithIds.put(R.id.line2, 14);
        sViewsWithIds.put(R.id.layout_change_psw, 15);
        sViewsWithIds.put(R.id.layout_binding_email, 16);
        sViewsWithIds.put(R.id.layout_select_pen, 17);
        sViewsWithIds.put(R.id.tv_pen_name, 18);
        sViewsWithIds.put(R.id.tv_electrical_quantity, 19);
        sViewsWithIds.put(R.id.tv_upload, 20);
        sViewsWithIds.put(R.id.layout_feedback, 21);
        sViewsWithIds.put(R.id.layout_protocol, 22);
        sViewsWithIds.put(R.id.quit_login, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 is the highest slot, 23, plus one for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are arranged to match the superclass parameters, not slot order. For example,
        // ivAmendName, the first parameter, comes from bindings[4], and tvUserName, the last, from
        // bindings[3]. A layout change that moves an id needs its slot and this cast list to
        // agree.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Releases the root's tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Attaches this binding to root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Called last so the first scheduled pass sees all fields assigned.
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
        // Other ids return false and leave state unchanged; a non-MainEntity value throws on the
        // cast.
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
        // No local fields were registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
