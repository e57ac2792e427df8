/*
 * Implements the activity_new_add_curriculum binding. A static table maps each view id to a slot
 * in a 30-element array, mapBindings walks the inflated tree once to fill that array, and the
 * private constructor casts each slot into the parent's typed fields. One long word of dirty flags
 * tracks pending work. The constructor marks the binding dirty and schedules a pass, and
 * executeBindings clears the flags. No view property reads the view model here, so setting it only
 * stores the reference.
 */
package com.telvadex.wisdompen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvadex.wisdompen.BR;
import com.telvadex.wisdompen.R;

public class ActivityNewAddCurriculumBindingImpl extends ActivityNewAddCurriculumBinding  {

    /**
     * Null because this layout has no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each resource id to its slot in the bindings array. Slot 0 has no entry because
        // mapBindings places the root view there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.magnifyRelativeLayout, 1);
        sViewsWithIds.put(R.id.myLinearLayout, 2);
        sViewsWithIds.put(R.id.iv_stem, 3);
        sViewsWithIds.put(R.id.workView, 4);
        sViewsWithIds.put(R.id.iv_scroll_bar, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_page, 7);
        sViewsWithIds.put(R.id.connect_pen, 8);
        sViewsWithIds.put(R.id.layout_bottom, 9);
        sViewsWithIds.put(R.id.layout_switch, 10);
        sViewsWithIds.put(R.id.iv_bottom, 11);
        sViewsWithIds.put(R.id.layout_compere, 12);
        sViewsWithIds.put(R.id.layout_head, 13);
        sViewsWithIds.put(R.id.iv_back, 14);
        sViewsWithIds.put(R.id.iv_head, 15);
        sViewsWithIds.put(R.id.iv_mic, 16);
        sViewsWithIds.put(R.id.tv_compere_name, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.video_layout, 19);
        sViewsWithIds.put(R.id.aVChatTextureViewRenderer, 20);
        sViewsWithIds.put(R.id.layout_top, 21);
        sViewsWithIds.put(R.id.layout_manage, 22);
        sViewsWithIds.put(R.id.tv_manage, 23);
        sViewsWithIds.put(R.id.layout_mute, 24);
        sViewsWithIds.put(R.id.iv_top_mic, 25);
        sViewsWithIds.put(R.id.layout_touping, 26);
        sViewsWithIds.put(R.id.layout_history, 27);
        sViewsWithIds.put(R.id.tv_title, 28);
        sViewsWithIds.put(R.id.iv_stop, 29);
    }

    public ActivityNewAddCurriculumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 30 covers the 29 id slots plus the root at slot 0. Adding an id to the layout
        // needs both a new table entry and a larger count, or the new index falls outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddCurriculumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields. Each cast index must match the table above; for
        // example, aVChatTextureViewRenderer was put at slot 20, so it reads bindings[20].
        super(bindingComponent, root, 0
            , (com.netease.nimlib.sdk.avchat.video.AVChatTextureViewRenderer) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (com.telvadex.wisdompen.view.WorkImageView) bindings[3]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (com.telvadex.wisdompen.view.MagnifyRelativeLayout) bindings[1]
            , (com.telvadex.wisdompen.view.MyRelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.telvadex.wisdompen.view.WorkView) bindings[4]
            );
        // Clears the layout tag that mapBindings used to recognise the root. setRootTag then
        // attaches this binding to the root view, so later lookups by that view return this
        // instance.
        this.layoutRoom.setTag(null);
        setRootTag(root);
        // Leaves the binding pending so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the whole flag word rather than OR-ing into it. Any nonzero value
                // counts as pending work.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this, like invalidateAll and executeBindings, because all three touch the same
        // flag word.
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
        // BR.viewModel is the id produced for the @Bindable mViewModel field. Any other id leaves
        // variableSet false, which tells the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for a non-MainEntity value; null passes through
            // and clears the model.
            setViewModel((com.telvadex.wisdompen.entity.MainEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvadex.wisdompen.entity.MainEntity ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, because no
        // view in this binding reads from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since the constructor registered zero observable fields
        // and there is nothing to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending flag. With no binding expressions to evaluate, this is the
            // entire binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
