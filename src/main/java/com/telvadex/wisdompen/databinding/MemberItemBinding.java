/*
 * Declares the binding for the member_item layout: back, head and mic ImageViews, a name TextView,
 * and a nullable ClassroomUserInfoEntity.UserListBean view model. The concrete subclass binds the
 * model's user name into tvName. The static inflate and bind overloads all name
 * R.layout.member_item and cast the result to this type. The component-less overloads pass
 * DataBindingUtil's default component through.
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
 * Binding for R.layout.member_item, holding ivBack, ivHead, ivMic and tvName and a
 * ClassroomUserInfoEntity.UserListBean view model.
 */
public abstract class MemberItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ClassroomUserInfoEntity.UserListBean mViewModel;

  protected MemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivHead, ImageView ivMic, TextView tvName) {
    // The subclass passes 0 local fields, so changes inside the bean are not observed; only a new
    // setViewModel call refreshes the name.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivMic = ivMic;
    // The subclass passes bindings[1] to [4] in this same order, matching its id table.
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable ClassroomUserInfoEntity.UserListBean viewModel);

  @Nullable
  public ClassroomUserInfoEntity.UserListBean getViewModel() {
    // Returns the last stored bean, or null before the first setViewModel.
    return mViewModel;
  }

  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates member_item and returns its binding; attachToRoot true adds the view to root
    // immediately.
    return ViewDataBinding.<MemberItemBinding>inflateInternal(inflater, R.layout.member_item, root, attachToRoot, component);
  }

  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to place the view.
    return ViewDataBinding.<MemberItemBinding>inflateInternal(inflater, R.layout.member_item, null, false, component);
  }

  public static MemberItemBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, possibly null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the member_item layout.
    return (MemberItemBinding)bind(component, view, R.layout.member_item);
  }
}
