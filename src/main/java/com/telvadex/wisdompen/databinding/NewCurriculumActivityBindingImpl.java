/*
 * Concrete binding for new_curriculum_activity. A static table maps view ids to slot numbers,
 * which lets mapBindings collect all 59 views in one tree walk; the constructor then passes each
 * slot, cast to its type, to the parent constructor. Afterwards the root's tag is cleared, the
 * binding is attached to the root, and invalidateAll schedules a first pass. setViewModel only
 * stores the reference and executeBindings only clears the dirty flags, so this class writes no
 * view property from the model.
 */
package com.telvadex.wisdompen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvadex.wisdompen.BR;
import com.telvadex.wisdompen.R;

public class NewCurriculumActivityBindingImpl extends NewCurriculumActivityBinding  {

    /**
     * Null tells mapBindings there are no included sub-layouts to wrap in bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot where mapBindings stores that view; slots 1 to 58 come from
     * this table and slot 0 is the root, which is why 59 slots are requested.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers only have to agree with the indexes the private constructor reads. For
        // example, iv_back goes to slot 13, bindings[13] is the fourth view argument, and the
        // parent stores it as ivBack.
        sViewsWithIds.put(R.id.magnifyRelativeLayout, 1);
        sViewsWithIds.put(R.id.myLinearLayout, 2);
        sViewsWithIds.put(R.id.iv_stem, 3);
        sViewsWithIds.put(R.id.workView, 4);
        sViewsWithIds.put(R.id.iv_scroll_bar, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.connect_pen, 7);
        sViewsWithIds.put(R.id.layout_bottom, 8);
        sViewsWithIds.put(R.id.layout_switch, 9);
        sViewsWithIds.put(R.id.iv_bottom, 10);
        sViewsWithIds.put(R.id.layout_compere, 11);
        sViewsWithIds.put(R.id.layout_head, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.iv_head, 14);
        sViewsWithIds.put(R.id.iv_mic, 15);
        sViewsWithIds.put(R.id.tv_compere_name, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.aVChatTextureViewRenderer, 18);
        sViewsWithIds.put(R.id.layout_share, 19);
        sViewsWithIds.put(R.id.webView, 20);
        sViewsWithIds.put(R.id.recyclerView_left, 21);
        sViewsWithIds.put(R.id.iv_left_drawer, 22);
        sViewsWithIds.put(R.id.iv_recycler, 23);
        sViewsWithIds.put(R.id.drawingBoardView, 24);
        sViewsWithIds.put(R.id.tv_close_share, 25);
        sViewsWithIds.put(R.id.layout_web, 26);
        sViewsWithIds.put(R.id.layout_loc, 27);
        sViewsWithIds.put(R.id.layout_local_video, 28);
        sViewsWithIds.put(R.id.tv_draw, 29);
        sViewsWithIds.put(R.id.iv_select_color, 30);
        sViewsWithIds.put(R.id.iv_black_line, 31);
        sViewsWithIds.put(R.id.iv_blue_line, 32);
        sViewsWithIds.put(R.id.iv_yellow_line, 33);
        sViewsWithIds.put(R.id.iv_red_line, 34);
        sViewsWithIds.put(R.id.recyclerView_studies_the_document, 35);
        sViewsWithIds.put(R.id.tv_up, 36);
        sViewsWithIds.put(R.id.tv_down, 37);
        sViewsWithIds.put(R.id.scrollView_setting, 38);
        sViewsWithIds.put(R.id.layout_setting, 39);
        sViewsWithIds.put(R.id.layout_record, 40);
        sViewsWithIds.put(R.id.tv_photos, 41);
        sViewsWithIds.put(R.id.tv_invitation, 42);
        sViewsWithIds.put(R.id.tv_courseware, 43);
        sViewsWithIds.put(R.id.layout_wxshare, 44);
        sViewsWithIds.put(R.id.tv_projection_screen, 45);
        sViewsWithIds.put(R.id.view_location, 46);
        sViewsWithIds.put(R.id.layout_top, 47);
        sViewsWithIds.put(R.id.layout_left, 48);
        sViewsWithIds.put(R.id.layout_manage, 49);
        sViewsWithIds.put(R.id.tv_manage, 50);
        sViewsWithIds.put(R.id.layout_mute, 51);
        sViewsWithIds.put(R.id.iv_top_mic, 52);
        sViewsWithIds.put(R.id.layout_history, 53);
        sViewsWithIds.put(R.id.layout_more, 54);
        sViewsWithIds.put(R.id.tv_title, 55);
        sViewsWithIds.put(R.id.iv_stop, 56);
        sViewsWithIds.put(R.id.layout_video, 57);
        sViewsWithIds.put(R.id.share_videoView, 58);
    }

    /**
     * Walks the tree under root once and returns an array of 59 entries; any slot whose id is not
     * found stays null.
     */
    public NewCurriculumActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Private so the array from mapBindings can be passed through the this(...) call, since Java
     * allows no statement before that call.
     */
    private NewCurriculumActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, so no field listener is
        // registered and onFieldChange has nothing to receive.
        super(bindingComponent, root, 0
            , (com.netease.nimlib.sdk.avchat.video.AVChatTextureViewRenderer) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (com.telvadex.wisdompen.view.DrawingBoardView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[30]
            , (com.telvadex.wisdompen.view.WorkImageView) bindings[3]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[44]
            , (com.telvadex.wisdompen.view.MagnifyRelativeLayout) bindings[1]
            , (com.telvadex.wisdompen.view.MyRelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.telvadex.wisdompen.view.HeadFooterRecyclerView) bindings[21]
            , (com.telvadex.wisdompen.view.HeadFooterRecyclerView) bindings[35]
            , (android.widget.ScrollView) bindings[38]
            , (android.widget.VideoView) bindings[58]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[36]
            , (android.view.View) bindings[46]
            , (android.webkit.WebView) bindings[20]
            , (com.telvadex.wisdompen.view.WorkView) bindings[4]
            );
        // layoutRoom is slot 0, the root; clearing its tag removes the marker mapBindings relied
        // on and frees the plain tag for app code.
        this.layoutRoom.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 1 stands for a full rebind, and it replaces any pending
        // bits; for example, a pending 0x1 becomes 0x2, which is still non-zero, so
        // hasPendingBindings stays true.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind defers executeBindings to the next frame or the main-thread handler, so
        // several invalidations before that point collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so the 64-bit flag word is never read while
        // another thread is writing it.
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
        // Any other variable id returns false so callers know the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.telvadex.wisdompen.entity.MainEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit, sends no notifyPropertyChanged and requests
     * no rebind, so listeners on BR.viewModel hear nothing of the change.
     */
    public void setViewModel(@Nullable com.telvadex.wisdompen.entity.MainEntity ViewModel) {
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
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
