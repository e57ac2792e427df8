/*
 * Gives typed access to the guidance_pen_deatails_item layout's head and selection images, and
 * carries one ClassroomUserInfoEntity.UserListBean for a subclass to bind. The static factories
 * inflate a new root or wrap an existing one through ViewDataBinding with
 * R.layout.guidance_pen_deatails_item. Callers drive the two images directly through the fields.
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
import com.telvadex.wisdompen.entity.ClassroomUserInfoEntity;

/**
 * Binding for R.layout.guidance_pen_deatails_item, holding ivHead and ivSelect and a
 * ClassroomUserInfoEntity.UserListBean view model.
 */
public abstract class GuidancePenDeatailsItemBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor. Image loading for the user's head picture goes through
   * this reference.
   */
  @NonNull
  public final ImageView ivHead;

  /**
   * A separate final image. Callers toggle its state directly, because it is passed in apart from
   * the view model.
   */
  @NonNull
  public final ImageView ivSelect;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it is null until a user is
   * set.
   */
  @Bindable
  protected ClassroomUserInfoEntity.UserListBean mViewModel;

  /**
   * The parameter order is ivHead, then ivSelect. A subclass must pass its views in this order.
   */
  protected GuidancePenDeatailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, ImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivSelect = ivSelect;
  }

  /**
   * Accepts null to clear the bound user.
   */
  public abstract void setViewModel(@Nullable ClassroomUserInfoEntity.UserListBean viewModel);

  @Nullable
  public ClassroomUserInfoEntity.UserListBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GuidancePenDeatailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuidancePenDeatailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout params, as a list
    // adapter needs.
    return ViewDataBinding.<GuidancePenDeatailsItemBinding>inflateInternal(inflater, R.layout.guidance_pen_deatails_item, root, attachToRoot, component);
  }

  @NonNull
  public static GuidancePenDeatailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuidancePenDeatailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item's layout_ attributes do not become layout params.
    return ViewDataBinding.<GuidancePenDeatailsItemBinding>inflateInternal(inflater, R.layout.guidance_pen_deatails_item, null, false, component);
  }

  public static GuidancePenDeatailsItemBinding bind(@NonNull View view) {
    // Wraps a view that is already the root of this layout, without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuidancePenDeatailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the guidance_pen_deatails_item layout.
    return (GuidancePenDeatailsItemBinding)bind(component, view, R.layout.guidance_pen_deatails_item);
  }
}
