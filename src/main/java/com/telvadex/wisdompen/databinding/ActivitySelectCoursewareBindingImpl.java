/*
 * Fills the activity_select_courseware binding: mapBindings gathers four slots, with the root
 * RelativeLayout at 0 and the id-tagged views at 1 to 3. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock. executeBindings only clears the mask,
 * and no view reads the stored view model.
 */
package com.telvadex.wisdompen.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.wisdompen.BR;
import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.entity.MainEntity;

public class ActivitySelectCoursewareBindingImpl extends ActivitySelectCoursewareBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 3 after the root's slot 0, giving the 4 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_url, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.layout_select, 3);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * -1 sets every bit, so the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1;

    public ActivitySelectCoursewareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySelectCoursewareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base parameter order: layout_select's slot 3 comes first and tv_url's
        // slot 1 last.
        super(bindingComponent, root, 0, (TextView) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with the lone 0x2 bit.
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
        // Just stores the value; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
