/*
 * Holds typed references to eleven views of the activity_log_in layout and a nullable MainEntity
 * view model, which is set through an abstract setter left to a subclass. Static inflate and bind
 * overloads without a component forward DataBindingUtil's default component to the
 * component-taking versions, which create the concrete subclass through ViewDataBinding. Every
 * view field is final and assigned once in the constructor, so callers read the views directly
 * instead of looking them up by id.
 */
package com.telvadex.wisdompen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.entity.MainEntity;
import com.telvadex.wisdompen.view.LogInLayoutView;

public abstract class ActivityLogInBinding extends ViewDataBinding {
  /**
   * Each view is a public final field, fixed for the lifetime of the binding.
   */
  @NonNull
  public final CheckBox checkbox;

  /**
   * Declared as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView layoutLogIn;

  /**
   * This field and the next use the app's LogInLayoutView type, so that type's methods are
   * reachable without a cast.
   */
  @NonNull
  public final LogInLayoutView logInlayoutViewPsw;

  @NonNull
  public final LogInLayoutView logInlayoutViewUser;

  @NonNull
  public final TextView tvBindingEmail;

  @NonNull
  public final TextView tvChangePsw;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvWx;

  /**
   * Declared as a LinearLayout, unlike the TextView fields around it.
   */
  @NonNull
  public final LinearLayout wxLogin;

  /**
   * Null until setViewModel stores a value; it has the same MainEntity type as the launch layout's
   * binding.
   */
  @Bindable
  protected MainEntity mViewModel;

  /**
   * Views are passed positionally in this order, so a subclass that swapped two TextView arguments
   * would still compile but wire the wrong view to each field.
   */
  protected ActivityLogInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView layoutLogIn, LogInLayoutView logInlayoutViewPsw,
      LogInLayoutView logInlayoutViewUser, TextView tvBindingEmail, TextView tvChangePsw,
      TextView tvName, TextView tvRegister, TextView tvService, TextView tvWx,
      LinearLayout wxLogin) {
    // The parent constructor runs first; then each view field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.layoutLogIn = layoutLogIn;
    this.logInlayoutViewPsw = logInlayoutViewPsw;
    this.logInlayoutViewUser = logInlayoutViewUser;
    this.tvBindingEmail = tvBindingEmail;
    this.tvChangePsw = tvChangePsw;
    this.tvName = tvName;
    this.tvRegister = tvRegister;
    this.tvService = tvService;
    this.tvWx = tvWx;
    this.wxLogin = wxLogin;
  }

  /**
   * Implemented by the subclass, which decides whether storing a value schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MainEntity viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called.
   */
  @Nullable
  public MainEntity getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogInBinding>inflateInternal(inflater, R.layout.activity_log_in, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the root.
   */
  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogInBinding>inflateInternal(inflater, R.layout.activity_log_in, null, false, component);
  }

  /**
   * For an activity_log_in tree that is already inflated.
   */
  @NonNull
  public static ActivityLogInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLogInBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the activity_log_in layout id and casts it to this type.
    return (ActivityLogInBinding)bind(component, view, R.layout.activity_log_in);
  }
}
