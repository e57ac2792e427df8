/*
 * Holds typed references to the activity_change_code layout's six EditText fields, et1 to et6, and
 * three TextViews, along with a MainEntity view model. Its static factories inflate that layout or
 * attach to an existing view, and all of them pass the activity_change_code id to ViewDataBinding.
 * A concrete subclass must implement setViewModel and pass the nine views in this constructor's
 * parameter order. getViewModel only returns the stored field.
 */
package com.telvadex.wisdompen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.entity.MainEntity;

public abstract class ActivityChangeCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final EditText et5;

  @NonNull
  public final EditText et6;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MainEntity mViewModel;

  /**
   * The six EditText parameters come first, et1 to et6, followed by the three TextViews. A
   * subclass that swaps two same-typed arguments would compile without error but wire up the wrong
   * views.
   */
  protected ActivityChangeCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et1, EditText et2, EditText et3, EditText et4, EditText et5, EditText et6,
      TextView tvConfirm, TextView tvPhone, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.et6 = et6;
    this.tvConfirm = tvConfirm;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable MainEntity viewModel);

  @Nullable
  public MainEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new view joins root depends on attachToRoot; the binding is returned in both
    // cases.
    return ViewDataBinding.<ActivityChangeCodeBinding>inflateInternal(inflater, R.layout.activity_change_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so it must be attached by the caller.
    return ViewDataBinding.<ActivityChangeCodeBinding>inflateInternal(inflater, R.layout.activity_change_code, null, false, component);
  }

  public static ActivityChangeCodeBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_change_code layout, because the binding is looked
    // up by that id.
    return (ActivityChangeCodeBinding)bind(component, view, R.layout.activity_change_code);
  }
}
