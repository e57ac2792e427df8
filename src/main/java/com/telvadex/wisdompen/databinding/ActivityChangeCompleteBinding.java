/*
 * Abstract data-binding type for R.layout.activity_change_complete, exposing the layout's tvPhone
 * view and a MainEntity view-model slot. The concrete subclass supplies the setter for that slot.
 * Every inflate and bind overload ends in ViewDataBinding with this layout id, and the shorter
 * forms fill in DataBindingUtil's default component. The library picks the concrete binding class
 * for the layout.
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

/**
 * Binding for R.layout.activity_change_complete, holding tvPhone and a MainEntity view model.
 */
public abstract class ActivityChangeCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPhone;

  @Bindable
  protected MainEntity mViewModel;

  protected ActivityChangeCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPhone) {
    // _localFieldCount tells the base class how many observable fields to track;
    // ActivityChangeCompleteBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhone = tvPhone;
  }

  public abstract void setViewModel(@Nullable MainEntity viewModel);

  @Nullable
  public MainEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeCompleteBinding>inflateInternal(inflater, R.layout.activity_change_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<ActivityChangeCompleteBinding>inflateInternal(inflater, R.layout.activity_change_complete, null, false, component);
  }

  public static ActivityChangeCompleteBinding bind(@NonNull View view) {
    // bind does not inflate: it creates the binding for an already inflated view and casts the
    // library's result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_change_complete layout.
    return (ActivityChangeCompleteBinding)bind(component, view, R.layout.activity_change_complete);
  }
}
