/*
 * Gives callers a typed handle on the classroom-details layout, with setViewModel left to a
 * concrete subclass. The four inflate overloads all reach inflateInternal with
 * R.layout.activity_classroom_details. The two without a component pass
 * DataBindingUtil.getDefaultComponent(). The two bind overloads attach to a view that is already
 * inflated and cast the library's result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.entity.MainEntity;

/**
 * Binding for R.layout.activity_classroom_details, holding recyclerView and tvTitle and a
 * MainEntity view model.
 */
public abstract class ActivityClassroomDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MainEntity mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the subclass shown
   * passes 0. The two views are assigned once and stay fixed.
   */
  protected ActivityClassroomDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable MainEntity viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called.
   */
  @Nullable
  public MainEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityClassroomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes unchanged to inflateInternal; the shorter overload supplies the
   * default one.
   */
  @Deprecated
  @NonNull
  public static ActivityClassroomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassroomDetailsBinding>inflateInternal(inflater, R.layout.activity_classroom_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassroomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassroomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached.
    return ViewDataBinding.<ActivityClassroomDetailsBinding>inflateInternal(inflater, R.layout.activity_classroom_details, null, false, component);
  }

  /**
   * Uses the default component, then defers to the overload below.
   */
  public static ActivityClassroomDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassroomDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_classroom_details layout.
    return (ActivityClassroomDetailsBinding)bind(component, view, R.layout.activity_classroom_details);
  }
}
