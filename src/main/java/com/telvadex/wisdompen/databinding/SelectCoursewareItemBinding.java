/*
 * Declares the binding for the select_courseware_item layout, exposing an iv1 ImageView, an
 * ivDelete ImageView and a nullable PhotoEntity view model. All inflate overloads delegate to
 * inflateInternal with R.layout.select_courseware_item. The bind overloads hand the view to the
 * base bind with that layout id. When no component is given, DataBindingUtil's default component
 * is used.
 */
package com.telvadex.wisdompen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.entity.PhotoEntity;

/**
 * Binding for R.layout.select_courseware_item, holding iv1 and ivDelete and a PhotoEntity view
 * model.
 */
public abstract class SelectCoursewareItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivDelete;

  @Bindable
  protected PhotoEntity mViewModel;

  protected SelectCoursewareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView ivDelete) {
    // The subclass passes 0 here, so no observable fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    // The subclass fills these from bindings[1] and bindings[2], matching iv_1 and iv_delete in
    // its id table.
    this.ivDelete = ivDelete;
  }

  public abstract void setViewModel(@Nullable PhotoEntity viewModel);

  @Nullable
  public PhotoEntity getViewModel() {
    // Returns the PhotoEntity last stored by setViewModel, or null.
    return mViewModel;
  }

  @NonNull
  public static SelectCoursewareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectCoursewareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; with attachToRoot true the view is also added to it.
    return ViewDataBinding.<SelectCoursewareItemBinding>inflateInternal(inflater, R.layout.select_courseware_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectCoursewareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectCoursewareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the view is returned detached and its root layout params are not
    // resolved.
    return ViewDataBinding.<SelectCoursewareItemBinding>inflateInternal(inflater, R.layout.select_courseware_item, null, false, component);
  }

  public static SelectCoursewareItemBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectCoursewareItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the select_courseware_item layout.
    return (SelectCoursewareItemBinding)bind(component, view, R.layout.select_courseware_item);
  }
}
