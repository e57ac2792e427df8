/*
 * Gives callers a typed handle on the distance-courseware layout and its MainEntity view model,
 * leaving setViewModel to a concrete subclass. Every inflate path ends in inflateInternal with
 * R.layout.activity_distance_courseware, and the short forms supply
 * DataBindingUtil.getDefaultComponent(). The bind pair wraps an existing view and casts the
 * library's result.
 */
package com.telvadex.wisdompen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.entity.MainEntity;

/**
 * Binding for R.layout.activity_distance_courseware, holding recyclerView and a MainEntity view
 * model.
 */
public abstract class ActivityDistanceCoursewareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected MainEntity mViewModel;

  /**
   * The single recyclerView is fixed here from the subclass's slot 1. _localFieldCount goes
   * straight to the base class.
   */
  protected ActivityDistanceCoursewareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable MainEntity viewModel);

  /**
   * Returns the model last passed to setViewModel, or null if none was set.
   */
  @Nullable
  public MainEntity getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityDistanceCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDistanceCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDistanceCoursewareBinding>inflateInternal(inflater, R.layout.activity_distance_courseware, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDistanceCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDistanceCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root returns unattached.
    return ViewDataBinding.<ActivityDistanceCoursewareBinding>inflateInternal(inflater, R.layout.activity_distance_courseware, null, false, component);
  }

  public static ActivityDistanceCoursewareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistanceCoursewareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_distance_courseware layout.
    return (ActivityDistanceCoursewareBinding)bind(component, view, R.layout.activity_distance_courseware);
  }
}
