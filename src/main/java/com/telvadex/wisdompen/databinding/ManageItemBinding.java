/*
 * Declares the binding for the manage_item layout: three ImageViews (head, mic, shift-out) and a
 * name TextView, plus a nullable ClassroomUserInfoEntity.UserListBean view model. All inflate
 * paths go through inflateInternal with R.layout.manage_item, and bind checks the given view
 * against that layout through the base bind. Overloads missing a component argument substitute
 * DataBindingUtil's default component.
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
import com.telvadex.wisdompen.entity.ClassroomUserInfoEntity;

/**
 * Binding for R.layout.manage_item, holding ivHead, ivMic, ivShiftOut and tvName and a
 * ClassroomUserInfoEntity.UserListBean view model.
 */
public abstract class ManageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivShiftOut;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ClassroomUserInfoEntity.UserListBean mViewModel;

  protected ManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, ImageView ivMic, ImageView ivShiftOut, TextView tvName) {
    // _localFieldCount is 0 from the subclass, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivMic = ivMic;
    this.ivShiftOut = ivShiftOut;
    // The subclass fills these from bindings[1], [3], [4] and [2], so the parameter order here and
    // its slot table must stay in step.
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable ClassroomUserInfoEntity.UserListBean viewModel);

  @Nullable
  public ClassroomUserInfoEntity.UserListBean getViewModel() {
    // Holds whatever setViewModel stored last; null until then.
    return mViewModel;
  }

  @NonNull
  public static ManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates manage_item under root; when attachToRoot is false the view is returned unattached
    // but can still take root's layout params.
    return ViewDataBinding.<ManageItemBinding>inflateInternal(inflater, R.layout.manage_item, root, attachToRoot, component);
  }

  @NonNull
  public static ManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached for the caller to add.
    return ViewDataBinding.<ManageItemBinding>inflateInternal(inflater, R.layout.manage_item, null, false, component);
  }

  public static ManageItemBinding bind(@NonNull View view) {
    // Relies on DataBindingUtil's default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the manage_item layout.
    return (ManageItemBinding)bind(component, view, R.layout.manage_item);
  }
}
