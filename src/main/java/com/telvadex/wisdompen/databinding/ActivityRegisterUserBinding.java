/*
 * Exposes the views of the activity_register_user layout, a TextView and three LogInLayoutView
 * fields, together with a MainEntity view model slot. Instances come from the inflate and bind
 * factories, which all resolve R.layout.activity_register_user through ViewDataBinding. The
 * concrete subclass implements setViewModel, and getViewModel returns what it stored.
 */
package com.telvadex.wisdompen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.entity.MainEntity;
import com.telvadex.wisdompen.view.LogInLayoutView;

public abstract class ActivityRegisterUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView layoutRegister;

  @NonNull
  public final LogInLayoutView logInlayoutViewCode;

  @NonNull
  public final LogInLayoutView logInlayoutViewPsw;

  @NonNull
  public final LogInLayoutView logInlayoutViewUser;

  /**
   * Null until setViewModel is called, so getViewModel can return null.
   */
  @Bindable
  protected MainEntity mViewModel;

  /**
   * Three parameters share the LogInLayoutView type, so the Code, Psw and User views must be
   * passed in exactly this order; a swap compiles but wires the wrong fields.
   */
  protected ActivityRegisterUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutRegister, LogInLayoutView logInlayoutViewCode, LogInLayoutView logInlayoutViewPsw,
      LogInLayoutView logInlayoutViewUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRegister = layoutRegister;
    this.logInlayoutViewCode = logInlayoutViewCode;
    this.logInlayoutViewPsw = logInlayoutViewPsw;
    this.logInlayoutViewUser = logInlayoutViewUser;
  }

  public abstract void setViewModel(@Nullable MainEntity viewModel);

  @Nullable
  public MainEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterUserBinding>inflateInternal(inflater, R.layout.activity_register_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller is responsible for attaching the returned
    // root.
    return ViewDataBinding.<ActivityRegisterUserBinding>inflateInternal(inflater, R.layout.activity_register_user, null, false, component);
  }

  public static ActivityRegisterUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view tree for this layout rather than inflating a new one; the library
    // result is cast to this type.
    return (ActivityRegisterUserBinding)bind(component, view, R.layout.activity_register_user);
  }
}
