/*
 * Declares the binding for the image_item layout: one public ImageView, iv1, plus a nullable
 * PhotoEntity view model that the concrete subclass stores. Every inflate and bind overload ends
 * in inflateInternal or the base bind with R.layout.image_item. Overloads without a component
 * argument fill in DataBindingUtil's default component.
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
 * Binding for R.layout.image_item, holding iv1 and a PhotoEntity view model.
 */
public abstract class ImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @Bindable
  protected PhotoEntity mViewModel;

  protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1) {
    // The local field count is passed straight to ViewDataBinding; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
  }

  public abstract void setViewModel(@Nullable PhotoEntity viewModel);

  @Nullable
  public PhotoEntity getViewModel() {
    // Returns the value setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a non-null root also supplies
    // layout params.
    return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, R.layout.image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is inflated detached and its root
    // layout params are not resolved against any parent.
    return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, R.layout.image_item, null, false, component);
  }

  public static ImageItemBinding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil, which can be null if none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the image_item layout.
    return (ImageItemBinding)bind(component, view, R.layout.image_item);
  }
}
