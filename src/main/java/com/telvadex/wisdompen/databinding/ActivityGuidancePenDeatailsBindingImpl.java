/*
 * Concrete binding for activity_guidance_pen_deatails. A static table maps each view id to a slot
 * index, mapBindings walks the inflated view tree once to fill a 31-slot array, and the private
 * constructor casts each slot to its view type and passes it to the parent. Slot 0 holds the root
 * view, and slots 1 to 30 come from the table. The only binding state is a dirty-flag word guarded
 * by the instance lock: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is non-zero. No view property is written from the view
 * model, so a rebind changes nothing on screen.
 */
package com.telvadex.wisdompen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvadex.wisdompen.BR;
import com.telvadex.wisdompen.R;

public class ActivityGuidancePenDeatailsBindingImpl extends ActivityGuidancePenDeatailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is an index into the bindings array; it must be unique and below the 31
        // given to mapBindings, with 0 left for the root. For example, R.id.tv_page maps to 8, so
        // bindings[8] is cast to TextView and passed on as tvPage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aVChatTextureViewRenderer, 1);
        sViewsWithIds.put(R.id.magnifyRelativeLayout, 2);
        sViewsWithIds.put(R.id.myLinearLayout, 3);
        sViewsWithIds.put(R.id.iv_stem, 4);
        sViewsWithIds.put(R.id.workView, 5);
        sViewsWithIds.put(R.id.drawingBoardView, 6);
        sViewsWithIds.put(R.id.iv_scroll_bar, 7);
        sViewsWithIds.put(R.id.tv_page, 8);
        sViewsWithIds.put(R.id.iv_left, 9);
        sViewsWithIds.put(R.id.iv_right, 10);
        sViewsWithIds.put(R.id.layout_bottom, 11);
        sViewsWithIds.put(R.id.layout_switch, 12);
        sViewsWithIds.put(R.id.iv_bottom, 13);
        sViewsWithIds.put(R.id.layout_compere, 14);
        sViewsWithIds.put(R.id.iv_all_select, 15);
        sViewsWithIds.put(R.id.tv_compere_name, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.draw_layout, 18);
        sViewsWithIds.put(R.id.layout_color, 19);
        sViewsWithIds.put(R.id.tv_revocation, 20);
        sViewsWithIds.put(R.id.tv_draw, 21);
        sViewsWithIds.put(R.id.iv_select_color, 22);
        sViewsWithIds.put(R.id.iv_black_line, 23);
        sViewsWithIds.put(R.id.iv_blue_line, 24);
        sViewsWithIds.put(R.id.iv_yellow_line, 25);
        sViewsWithIds.put(R.id.iv_red_line, 26);
        sViewsWithIds.put(R.id.layout_background, 27);
        sViewsWithIds.put(R.id.layout_left, 28);
        sViewsWithIds.put(R.id.left_iv, 29);
        sViewsWithIds.put(R.id.tv_context, 30);
    }

    public ActivityGuidancePenDeatailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one more than the highest table slot (30), which leaves index 0 for the root;
        // mapping a view to slot 31 would require raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityGuidancePenDeatailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // drawLayout is the second view argument but reads bindings[18]. The 0 means no local
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.netease.nimlib.sdk.avchat.video.AVChatTextureViewRenderer) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.telvadex.wisdompen.view.DrawingBoardView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (com.telvadex.wisdompen.view.WorkImageView) bindings[4]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[29]
            , (com.telvadex.wisdompen.view.MagnifyRelativeLayout) bindings[2]
            , (com.telvadex.wisdompen.view.MyRelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (com.telvadex.wisdompen.view.WorkView) bindings[5]
            );
        // Clears any tag on the root view before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction, 0x2L is the only non-zero value this class writes, and any
                // non-zero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use for their writes,
        // so it sees their updates consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel so the caller knows the variable was
        // not taken; a value of the wrong type for viewModel throws ClassCastException at the
        // cast.
        boolean variableSet = true;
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
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered zero local fields to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view property depends on the view
            // model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
