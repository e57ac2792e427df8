/*
 * Implements the register-user binding. The constructor collects the root LinearLayout and four
 * id'd views into a five-slot array and passes them up by slot. It then tags the root with this
 * binding and requests a first rebind. Rebinds clear mDirtyFlags and nothing else, since no
 * expression in the layout reads the MainEntity view model.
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

public class ActivityRegisterUserBindingImpl extends ActivityRegisterUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * For example, R.id.logInlayoutView_user maps to slot 1, which the private constructor casts and
   * passes as logInlayoutViewUser.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.logInlayoutView_user, 1);
    sViewsWithIds.put(R.id.logInlayoutView_code, 2);
    sViewsWithIds.put(R.id.logInlayoutView_psw, 3);
    sViewsWithIds.put(R.id.layout_register, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityRegisterUserBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: index 0 for the root and 1 to 4 for the mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityRegisterUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (com.telvadex.wisdompen.view.LogInLayoutView) bindings[2]
        , (com.telvadex.wisdompen.view.LogInLayoutView) bindings[3]
        , (com.telvadex.wisdompen.view.LogInLayoutView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The write under the lock pairs with the locked reads and writes in hasPendingBindings
        // and executeBindings, so those methods see the change across threads.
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
      setViewModel((com.telvadex.wisdompen.entity.MainEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.telvadex.wisdompen.entity.MainEntity ViewModel) {
    // Only assigns the field; mDirtyFlags is untouched, so no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field because the binding registers no observable fields (local
    // field count 0).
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
