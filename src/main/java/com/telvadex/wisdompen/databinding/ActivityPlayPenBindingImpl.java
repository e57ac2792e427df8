/*
 * Implements the play-pen binding. It resolves the layout's ten id'd views plus the root
 * RelativeLayout into an eleven-slot array, passes them to the parent constructor, tags the root
 * and requests a first rebind. A single dirty-flag word, guarded by the instance lock, tracks
 * whether a rebind is pending. executeBindings only clears that word, because no binding
 * expression uses the BaseEntity view model.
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

public class ActivityPlayPenBindingImpl extends ActivityPlayPenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers index the mapBindings array; e.g. R.id.iv_play maps to 7, so bindings[7] becomes
   * ivPlay in the parent constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.magnifyRelativeLayout, 1);
    sViewsWithIds.put(R.id.myLinearLayout, 2);
    sViewsWithIds.put(R.id.iv_stem, 3);
    sViewsWithIds.put(R.id.workView, 4);
    sViewsWithIds.put(R.id.iv_scroll_bar, 5);
    sViewsWithIds.put(R.id.tv_page, 6);
    sViewsWithIds.put(R.id.iv_play, 7);
    sViewsWithIds.put(R.id.tv_beisu1, 8);
    sViewsWithIds.put(R.id.tv_beisu2, 9);
    sViewsWithIds.put(R.id.tv_beisu3, 10);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityPlayPenBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the ten mapped ids, numbered 1 to 10, plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityPlayPenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 0 means no observable fields are tracked, which is why
    // onFieldChange can return false for every call.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (com.telvadex.wisdompen.view.WorkImageView) bindings[3]
        , (com.telvadex.wisdompen.view.MagnifyRelativeLayout) bindings[1]
        , (com.telvadex.wisdompen.view.MyRelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (com.telvadex.wisdompen.view.WorkView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value marks pending work; executeBindings tests no individual bit, so 0x2
        // just means a rebind is needed.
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
    // Any other variable id returns false.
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
  /**
   * Starts with every bit set so hasPendingBindings reports true even before invalidateAll runs in
   * the constructor.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
