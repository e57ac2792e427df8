/*
 * Holds typed references to eight views of the activity_binding_mobile layout: four
 * LogInLayoutView inputs, an ImageView and three TextViews, along with a MainEntity view model.
 * Its static factories inflate that layout or bind an existing view, and every path hands the same
 * layout id to ViewDataBinding. The concrete subclass must implement setViewModel, and
 * getViewModel returns the stored field. The field order in the constructor is the order the
 * subclass must follow when it passes views from its lookup array.
 */
package com.telvadex.wisdompen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.entity.MainEntity;
import com.telvadex.wisdompen.view.LogInLayoutView;

public abstract class ActivityBindingMobileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView layoutConfirm;

  @NonNull
  public final LogInLayoutView logInlayoutViewCode;

  @NonNull
  public final LogInLayoutView logInlayoutViewEmail;

  @NonNull
  public final LogInLayoutView logInlayoutViewPsw;

  @NonNull
  public final LogInLayoutView logInlayoutViewUser;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvWx;

  @Bindable
  protected MainEntity mViewModel;

  /**
   * The parameters arrive in alphabetical field order, not in layout order, so any subclass must
   * pass views by matching name and not by their position in the hierarchy.
   */
  protected ActivityBindingMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWx, TextView layoutConfirm, LogInLayoutView logInlayoutViewCode,
      LogInLayoutView logInlayoutViewEmail, LogInLayoutView logInlayoutViewPsw,
      LogInLayoutView logInlayoutViewUser, TextView tvEmail, TextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWx = ivWx;
    this.layoutConfirm = layoutConfirm;
    this.logInlayoutViewCode = logInlayoutViewCode;
    this.logInlayoutViewEmail = logInlayoutViewEmail;
    this.logInlayoutViewPsw = logInlayoutViewPsw;
    this.logInlayoutViewUser = logInlayoutViewUser;
    this.tvEmail = tvEmail;
    this.tvWx = tvWx;
  }

  public abstract void setViewModel(@Nullable MainEntity viewModel);

  @Nullable
  public MainEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindingMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindingMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_binding_mobile under root; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityBindingMobileBinding>inflateInternal(inflater, R.layout.activity_binding_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindingMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is detached, and layout params that a parent would supply
    // are not applied.
    return ViewDataBinding.<ActivityBindingMobileBinding>inflateInternal(inflater, R.layout.activity_binding_mobile, null, false, component);
  }

  public static ActivityBindingMobileBinding bind(@NonNull View view) {
    // Uses the same default component as the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_binding_mobile layout, because the binding
    // is found through that layout id.
    return (ActivityBindingMobileBinding)bind(component, view, R.layout.activity_binding_mobile);
  }
}
