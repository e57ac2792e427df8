/*
 * Gives typed access to the image and text views of the video_item layout and to a VideoRealm view
 * model. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.video_item. When no component is passed, they use DataBindingUtil's default component.
 * Callers get the abstract type back, while the instance is the concrete subclass registered for
 * that layout id.
 */
package com.telvadex.wisdompen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.entity.realm.VideoRealm;

/**
 * Binding for R.layout.video_item, holding iv1 and tv1 and a VideoRealm view model.
 */
public abstract class VideoItemBinding extends ViewDataBinding {
  /**
   * Resolved from the layout by the subclass and passed into the constructor, so it is set once
   * and cannot be reassigned.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tv1;

  @Bindable
  protected VideoRealm mViewModel;

  /**
   * _localFieldCount is the number of observables the binding watches; the subclass passes 0.
   */
  protected VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.tv1 = tv1;
  }

  public abstract void setViewModel(@Nullable VideoRealm viewModel);

  @Nullable
  public VideoRealm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<VideoItemBinding>inflateInternal(inflater, R.layout.video_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the call below passes root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoItemBinding>inflateInternal(inflater, R.layout.video_item, null, false, component);
  }

  public static VideoItemBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the video_item layout.
    return (VideoItemBinding)bind(component, view, R.layout.video_item);
  }
}
