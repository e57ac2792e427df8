/*
 * Declares the abstract binding type for the activity_manage layout. The constructor assigns nine
 * final view references once, a protected MainEntity slot holds the view model, and static inflate
 * and bind methods create or attach instances. Each convenience overload fills in
 * DataBindingUtil's default component and forwards to a form that calls inflateInternal or the
 * base bind with R.layout.activity_manage. ActivityManageBindingImpl supplies the view arguments
 * from its slot array and stores the view model.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.entity.MainEntity;

/**
 * Binding for R.layout.activity_manage, holding ivHornClose, ivMyMic, ivPenClose, layoutHornClose,
 * layoutMymic, layoutPenClose, lineLayoutBottom, recyclerView and tvPenClose and a MainEntity view
 * model.
 */
public abstract class ActivityManageBinding extends ViewDataBinding {
  /**
   * View fields are final and set only in the constructor, so each binding instance refers to one
   * inflated tree for its whole life.
   */
  @NonNull
  public final ImageView ivHornClose;

  @NonNull
  public final ImageView ivMyMic;

  @NonNull
  public final ImageView ivPenClose;

  @NonNull
  public final LinearLayout layoutHornClose;

  @NonNull
  public final LinearLayout layoutMymic;

  @NonNull
  public final LinearLayout layoutPenClose;

  @NonNull
  public final LinearLayout lineLayoutBottom;

  /**
   * Typed as a plain RecyclerView, so no layout-specific subclass methods are available through
   * this field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPenClose;

  @Bindable
  protected MainEntity mViewModel;

  protected ActivityManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHornClose, ImageView ivMyMic, ImageView ivPenClose, LinearLayout layoutHornClose,
      LinearLayout layoutMymic, LinearLayout layoutPenClose, LinearLayout lineLayoutBottom,
      RecyclerView recyclerView, TextView tvPenClose) {
    // The subclass passes 0 local fields, so nothing is observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHornClose = ivHornClose;
    this.ivMyMic = ivMyMic;
    this.ivPenClose = ivPenClose;
    this.layoutHornClose = layoutHornClose;
    this.layoutMymic = layoutMymic;
    this.layoutPenClose = layoutPenClose;
    this.lineLayoutBottom = lineLayoutBottom;
    this.recyclerView = recyclerView;
    this.tvPenClose = tvPenClose;
  }

  public abstract void setViewModel(@Nullable MainEntity viewModel);

  @Nullable
  public MainEntity getViewModel() {
    // Returns the stored reference; changing it does not refresh any view.
    return mViewModel;
  }

  @NonNull
  public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root, if given, only
    // provides layout parameters.
    return ViewDataBinding.<ActivityManageBinding>inflateInternal(inflater, R.layout.activity_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component for use without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root gets no parent-derived layout parameters.
    return ViewDataBinding.<ActivityManageBinding>inflateInternal(inflater, R.layout.activity_manage, null, false, component);
  }

  public static ActivityManageBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_manage layout.
    return (ActivityManageBinding)bind(component, view, R.layout.activity_manage);
  }
}
