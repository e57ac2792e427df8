/*
 * Supplies the concrete binding for activity_add_curriculum: it finds its views by id, hands them
 * to the abstract parent and keeps track of whether a rebind is pending. The constructor maps the
 * hierarchy into an array, fills the parent's fields from it, tags the root and then calls
 * invalidateAll. invalidateAll marks the binding dirty and asks the library to schedule
 * executeBindings. executeBindings binds no expressions and only clears mDirtyFlags, so
 * hasPendingBindings turns false once it has run.
 */
package com.telvadex.wisdompen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvadex.wisdompen.BR;
import com.telvadex.wisdompen.R;

public class ActivityAddCurriculumBindingImpl extends ActivityAddCurriculumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_id, 1);
        sViewsWithIds.put(R.id.login_name, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.iv_check1, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts at -1 with every bit set, so the binding counts as pending even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddCurriculumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers the root at index 0 plus the four mapped views at indexes 1
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddCurriculumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which agrees with onFieldChange returning
        // false. The parent expects ivCheck1 first, and ivCheck1 sits at index 4 of the array.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.telvadex.wisdompen.view.LogInLayoutView) bindings[1]
            , (com.telvadex.wisdompen.view.LogInLayoutView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, then setRootTag stores
        // this binding on the root view so later lookups return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags to 0.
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
        // Only the viewModel id is accepted; any other id returns false so the caller knows
        // nothing was set. A value that is not a MainEntity fails at the cast with
        // ClassCastException.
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
        // Only the reference is stored; the flags are not marked and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the only work done here, because the layout has no
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
