/*
 * Gives typed access to the activity_video layout's RecyclerView and carries a MainEntity for a
 * subclass to bind. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_video, and each bind overload ends in ViewDataBinding.bind, so both paths
 * return this same binding type.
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
 * Binding for R.layout.activity_video, holding recyclerView and a MainEntity view model.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it refers to the same view for the whole life
   * of the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected MainEntity mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track.
   */
  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable MainEntity viewModel);

  @Nullable
  public MainEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into layout params; a caller
    // that adds the view to a container later must supply them.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_video layout.
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
