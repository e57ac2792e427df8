/*
 * Supplies the concrete binding for activity_binding_mobile: it looks up eight views by id, passes
 * them to the parent and records whether a rebind is pending. The constructor maps the hierarchy
 * into a nine-slot array, reorders the entries to match the parent's parameter list, tags the root
 * and calls invalidateAll. invalidateAll sets a dirty bit and requests a rebind, and
 * executeBindings later clears that bit without touching any view. Each read and write of
 * mDirtyFlags holds the instance lock.
 */
package com.telvadex.wisdompen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvadex.wisdompen.BR;
import com.telvadex.wisdompen.R;

public class ActivityBindingMobileBindingImpl extends ActivityBindingMobileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_email, 1);
        sViewsWithIds.put(R.id.tv_wx, 2);
        sViewsWithIds.put(R.id.logInlayoutView_user, 3);
        sViewsWithIds.put(R.id.logInlayoutView_code, 4);
        sViewsWithIds.put(R.id.logInlayoutView_email, 5);
        sViewsWithIds.put(R.id.logInlayoutView_psw, 6);
        sViewsWithIds.put(R.id.iv_wx, 7);
        sViewsWithIds.put(R.id.layout_confirm, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Begins with every bit set, so hasPendingBindings returns true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityBindingMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 9 covers the root plus the eight ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBindingMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are remapped by name. For example, ivWx comes first in the parent's signature but
        // iv_wx was given slot 7, and logInlayoutViewUser comes sixth but sits in slot 3. If the
        // map changes, these indexes must change with it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.telvadex.wisdompen.view.LogInLayoutView) bindings[4]
            , (com.telvadex.wisdompen.view.LogInLayoutView) bindings[5]
            , (com.telvadex.wisdompen.view.LogInLayoutView) bindings[6]
            , (com.telvadex.wisdompen.view.LogInLayoutView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero flag, so hasPendingBindings stays true until executeBindings has
                // run.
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
        // Accepts only BR.viewModel and returns false for any other id. A value that is not a
        // MainEntity throws ClassCastException at the cast.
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
        // Only assigns the field; nothing is marked dirty and no rebind is scheduled.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, since the local field count
        // passed to the parent is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroes the flags under the lock, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
