/*
 * Declares the abstract binding type for the activity_main layout. It holds final view references
 * assigned once in the constructor, a protected MainEntity view-model slot, and static factories.
 * The inflate overloads either call inflateInternal on R.layout.activity_main or delegate to the
 * form that does, using DataBindingUtil's default component. bind attaches to a root that is
 * already inflated. ActivityMainBindingImpl supplies the views from its slot array and implements
 * setViewModel.
 */
package com.telvadex.wisdompen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.entity.MainEntity;
import com.telvadex.wisdompen.view.HeadFooterRecyclerView;

/**
 * Binding for R.layout.activity_main, holding ivConnect, ivIcon, ivSetting, layoutNoHistory,
 * layoutReserve, recyclerView, tvAdd, tvCreate, tvName, tvReserve and tvSearch and a MainEntity
 * view model.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Each view field is the same object that sits in the inflated tree, so listeners or text set on
   * it act on the visible view.
   */
  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout layoutNoHistory;

  @NonNull
  public final LinearLayout layoutReserve;

  @NonNull
  public final HeadFooterRecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReserve;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected MainEntity mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivConnect, ImageView ivIcon, ImageView ivSetting, LinearLayout layoutNoHistory,
      LinearLayout layoutReserve, HeadFooterRecyclerView recyclerView, TextView tvAdd,
      TextView tvCreate, TextView tvName, TextView tvReserve, TextView tvSearch) {
    // _localFieldCount sizes the base class's bookkeeping for observed fields;
    // ActivityMainBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConnect = ivConnect;
    this.ivIcon = ivIcon;
    this.ivSetting = ivSetting;
    this.layoutNoHistory = layoutNoHistory;
    this.layoutReserve = layoutReserve;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
    this.tvCreate = tvCreate;
    this.tvName = tvName;
    this.tvReserve = tvReserve;
    this.tvSearch = tvSearch;
  }

  public abstract void setViewModel(@Nullable MainEntity viewModel);

  @Nullable
  public MainEntity getViewModel() {
    // Returns null until setViewModel has been called, and setting it does not schedule a rebind.
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is also added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view, such as an activity passing the root to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
