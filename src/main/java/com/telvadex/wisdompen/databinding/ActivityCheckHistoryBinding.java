/*
 * Declares the typed view fields and view-model slot for the check-history layout, leaving
 * setViewModel to a concrete subclass. Every inflate overload ends in inflateInternal with
 * R.layout.activity_check_history. The short forms pass DataBindingUtil.getDefaultComponent() as
 * the component. The bind overloads instead wrap a view that already exists and cast the library's
 * result to this type.
 */
package com.telvadex.wisdompen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.entity.MainEntity;

/**
 * Binding for R.layout.activity_check_history, holding layoutBackground and recyclerView and a
 * MainEntity view model.
 */
public abstract class ActivityCheckHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the view model written by the subclass's setViewModel, and is null until one is set.
   */
  @Bindable
  protected MainEntity mViewModel;

  /**
   * The view fields are final and set only here, from the array the concrete subclass built, so
   * they never change after construction.
   */
  protected ActivityCheckHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutBackground, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBackground = layoutBackground;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable MainEntity viewModel);

  @Nullable
  public MainEntity getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is also added to root; when false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckHistoryBinding>inflateInternal(inflater, R.layout.activity_check_history, root, attachToRoot, component);
  }

  /**
   * No parent is given and attachToRoot is false, so the returned binding's root is not yet in any
   * view hierarchy.
   */
  @NonNull
  public static ActivityCheckHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckHistoryBinding>inflateInternal(inflater, R.layout.activity_check_history, null, false, component);
  }

  public static ActivityCheckHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_check_history layout.
    return (ActivityCheckHistoryBinding)bind(component, view, R.layout.activity_check_history);
  }
}
