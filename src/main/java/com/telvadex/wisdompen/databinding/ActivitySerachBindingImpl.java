/*
 * Concrete binding for activity_serach: mapBindings walks the inflated tree into ten slots, with
 * the root LinearLayout at 0 and the nine id-tagged views at 1 to 9. The private constructor hands
 * those views to the base class. mDirtyFlags, guarded by the instance lock, is set by
 * invalidateAll, tested by hasPendingBindings and zeroed by executeBindings, which touches no
 * view.
 */
package com.telvadex.wisdompen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telvadex.wisdompen.BR;
import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.entity.MainEntity;
import com.telvadex.wisdompen.view.ContainsEmojiEditTextView;
import com.telvadex.wisdompen.view.HeadFooterRecyclerView;

public class ActivitySerachBindingImpl extends ActivitySerachBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the ids' order here; 9 ids plus the root's slot 0 give the 10 passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_text, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.et_1, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.layout_time, 5);
        sViewsWithIds.put(R.id.tv_start, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.tv_end, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivitySerachBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySerachBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base parameters: et_1's slot 3 comes first and tv_start's
        // slot 6 last. The 0 means no fields are observed.
        super(bindingComponent, root, 0, (ContainsEmojiEditTextView) bindings[3], (ImageView) bindings[2], (RelativeLayout) bindings[1], (RelativeLayout) bindings[5], (View) bindings[7], (HeadFooterRecyclerView) bindings[9], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with 0x2, so a single pending state remains.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MainEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MainEntity ViewModel) {
        // No dirty bit or rebind follows, so no view changes here.
        this.mViewModel = ViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can call for a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
