/*
 * Implements the courseware binding. The constructor pulls the layout's views out of the inflated
 * tree by id, passes them to the parent's final fields, tags the root and schedules a first
 * rebind. mDirtyFlags is the only mutable state: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it, each under the instance lock. No expression reads the view
 * model, so a rebind does nothing beyond clearing the flags.
 */
package com.telvadex.wisdompen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvadex.wisdompen.BR;
import com.telvadex.wisdompen.R;

public class ActivityPlayCoursewareBindingImpl extends ActivityPlayCoursewareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each view id its slot in the array filled by mapBindings; slot 0 holds the root
   * LinearLayout, so the ids use slots 1 to 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_text_search, 1);
    sViewsWithIds.put(R.id.tv_time_search, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.recyclerView2, 4);
    sViewsWithIds.put(R.id.tv_confirm, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPlayCoursewareBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 6 covers the five id slots plus the root; for example the view with R.id.recyclerView
    // lands in bindings[3] and becomes recyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityPlayCoursewareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.telvadex.wisdompen.view.HeadFooterRecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    // Any other variable id is rejected by returning false.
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
    // Stores the reference for getViewModel without touching mDirtyFlags, so setting it schedules
    // no rebind.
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
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
