/*
 * Declares the binding for the main_item layout, exposing a delete TextView, a RelativeLayout and
 * a topic TextView, plus a nullable MainItemEntity view model. The static inflate and bind
 * overloads resolve the layout through R.layout.main_item and return the concrete subclass cast to
 * this type. The component-less overloads pass DataBindingUtil's default component.
 */
package com.telvadex.wisdompen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.entity.MainItemEntity;

/**
 * Binding for R.layout.main_item, holding btDelete, layoutMain and tvTopic and a MainItemEntity
 * view model.
 */
public abstract class MainItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btDelete;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView tvTopic;

  @Bindable
  protected MainItemEntity mViewModel;

  protected MainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btDelete, RelativeLayout layoutMain, TextView tvTopic) {
    // The subclass passes 0 local fields, so nothing on this binding is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.layoutMain = layoutMain;
    // The subclass supplies these as bindings[3], [1] and [2] in this parameter order, matching
    // slots bt_delete 3, layout_main 1 and tv_topic 2.
    this.tvTopic = tvTopic;
  }

  public abstract void setViewModel(@Nullable MainItemEntity viewModel);

  @Nullable
  public MainItemEntity getViewModel() {
    // Returns the last stored MainItemEntity, or null if setViewModel was never called.
    return mViewModel;
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates main_item and returns its binding; attachToRoot true also adds the
    // view to root.
    return ViewDataBinding.<MainItemBinding>inflateInternal(inflater, R.layout.main_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the view to a
    // container itself.
    return ViewDataBinding.<MainItemBinding>inflateInternal(inflater, R.layout.main_item, null, false, component);
  }

  public static MainItemBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's current default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the main_item layout.
    return (MainItemBinding)bind(component, view, R.layout.main_item);
  }
}
