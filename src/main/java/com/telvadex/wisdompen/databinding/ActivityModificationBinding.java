/*
 * Declares the abstract binding type for the activity_modification layout. It holds one EditText
 * reference and a MainEntity view-model slot, plus static inflate and bind methods that forward to
 * inflateInternal or the base bind with that layout id. ActivityModificationBindingImpl supplies
 * the EditText from slot 1 and implements setViewModel.
 */
package com.telvadex.wisdompen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.entity.MainEntity;

/**
 * Binding for R.layout.activity_modification, holding et1 and a MainEntity view model.
 */
public abstract class ActivityModificationBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; reading text from it reads the live field in the inflated
   * tree.
   */
  @NonNull
  public final EditText et1;

  @Bindable
  protected MainEntity mViewModel;

  protected ActivityModificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et1) {
    // The subclass passes 0, so no observed fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.et1 = et1;
  }

  public abstract void setViewModel(@Nullable MainEntity viewModel);

  @Nullable
  public MainEntity getViewModel() {
    // Returns null if no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityModificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityModificationBinding>inflateInternal(inflater, R.layout.activity_modification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModificationBinding inflate(@NonNull LayoutInflater inflater) {
    // For use without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityModificationBinding>inflateInternal(inflater, R.layout.activity_modification, null, false, component);
  }

  public static ActivityModificationBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_modification layout.
    return (ActivityModificationBinding)bind(component, view, R.layout.activity_modification);
  }
}
