/*
 * Abstract binding for R.layout.activity_change_psw. It exposes a confirm TextView and two
 * LogInLayoutView fields, filled once by the constructor, plus a MainEntity view model whose
 * setter the concrete subclass supplies. All inflate and bind overloads end in ViewDataBinding
 * with this layout id. The short forms pass DataBindingUtil's default component, and the bind
 * overloads wrap a view that is already inflated.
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

/**
 * Binding for R.layout.activity_change_psw, holding layoutConfirm, logInlayoutViewPsw1 and
 * logInlayoutViewPsw2 and a MainEntity view model.
 */
public abstract class ActivityChangePswBinding extends ViewDataBinding {
  @NonNull
  public final TextView layoutConfirm;

  @NonNull
  public final LogInLayoutView logInlayoutViewPsw1;

  @NonNull
  public final LogInLayoutView logInlayoutViewPsw2;

  @Bindable
  protected MainEntity mViewModel;

  /**
   * The subclass passes the mapped views in this parameter order, which is also the order of the
   * fields above.
   */
  protected ActivityChangePswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutConfirm, LogInLayoutView logInlayoutViewPsw1,
      LogInLayoutView logInlayoutViewPsw2) {
    // The local field count sizes the base class's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutConfirm = layoutConfirm;
    this.logInlayoutViewPsw1 = logInlayoutViewPsw1;
    this.logInlayoutViewPsw2 = logInlayoutViewPsw2;
  }

  public abstract void setViewModel(@Nullable MainEntity viewModel);

  @Nullable
  public MainEntity getViewModel() {
    // Returns the last value given to setViewModel, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only lends layout params; with true, the inflated view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePswBinding>inflateInternal(inflater, R.layout.activity_change_psw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout params until it is
    // attached.
    return ViewDataBinding.<ActivityChangePswBinding>inflateInternal(inflater, R.layout.activity_change_psw, null, false, component);
  }

  public static ActivityChangePswBinding bind(@NonNull View view) {
    // Does not inflate; it wraps the given view using DataBindingUtil's default component, which
    // is null unless the app sets one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePswBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_change_psw layout.
    return (ActivityChangePswBinding)bind(component, view, R.layout.activity_change_psw);
  }
}
