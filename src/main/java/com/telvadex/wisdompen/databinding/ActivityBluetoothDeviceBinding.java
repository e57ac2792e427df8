/*
 * Holds typed references to the activity_bluetooth_device layout's search ImageView, RecyclerView
 * and a RelativeLayout named tvFlush, along with a BaseEntity view model. This one uses BaseEntity
 * where the other bindings here use MainEntity. Its static factories inflate the layout or bind an
 * existing view, and every path passes the activity_bluetooth_device id to ViewDataBinding.
 * Subclasses implement setViewModel, and getViewModel returns the stored field.
 */
package com.telvadex.wisdompen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.entity.BaseEntity;

/**
 * Any adapter or layout manager for recyclerView must be set by the caller, since this type
 * assigns none.
 */
public abstract class ActivityBluetoothDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout tvFlush;

  /**
   * Typed as BaseEntity, so setVariable in the subclass casts to that type; it stays null until
   * set.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * The views are passed in already found, and the final fields keep them fixed for the binding's
   * life.
   */
  protected ActivityBluetoothDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSearch, RecyclerView recyclerView,
      RelativeLayout tvFlush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.tvFlush = tvFlush;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityBluetoothDeviceBinding>inflateInternal(inflater, R.layout.activity_bluetooth_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityBluetoothDeviceBinding>inflateInternal(inflater, R.layout.activity_bluetooth_device, null, false, component);
  }

  public static ActivityBluetoothDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBluetoothDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from activity_bluetooth_device, because
    // the lookup is made by that id.
    return (ActivityBluetoothDeviceBinding)bind(component, view, R.layout.activity_bluetooth_device);
  }
}
