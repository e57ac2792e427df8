/*
 * Gives typed access to the views of the activity_pen_deatails layout and carries a nullable
 * BaseEntity view model. The static inflate and bind factories go through ViewDataBinding, which
 * builds the binding registered for that layout. That binding passes the views to the protected
 * constructor, which stores them in final fields. Unlike the curriculum binding, the root view has
 * no field here.
 */
package com.telvadex.wisdompen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.view.MagnifyRelativeLayout;
import com.telvadex.wisdompen.view.MyRelativeLayout;
import com.telvadex.wisdompen.view.WorkImageView;
import com.telvadex.wisdompen.view.WorkView;

public abstract class ActivityPenDeatailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHistoryCheck;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivScrollBar;

  /**
   * The layout must declare exactly WorkImageView at this id, because the subclass casts to that
   * type when it builds the binding.
   */
  @NonNull
  public final WorkImageView ivStem;

  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final MagnifyRelativeLayout magnifyRelativeLayout;

  @NonNull
  public final MyRelativeLayout myLinearLayout;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final WorkView workView;

  @Bindable
  protected BaseEntity mViewModel;

  /**
   * Parameters are ordered alphabetically by field name. The subclass's casts must follow this
   * order, not the order of the id table.
   */
  protected ActivityPenDeatailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHistoryCheck, ImageView ivLeft, ImageView ivPlay, ImageView ivRight,
      ImageView ivScrollBar, WorkImageView ivStem, RelativeLayout layoutBackground,
      LinearLayout layoutLeft, MagnifyRelativeLayout magnifyRelativeLayout,
      MyRelativeLayout myLinearLayout, TextView tvContext, TextView tvPage, WorkView workView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHistoryCheck = ivHistoryCheck;
    this.ivLeft = ivLeft;
    this.ivPlay = ivPlay;
    this.ivRight = ivRight;
    this.ivScrollBar = ivScrollBar;
    this.ivStem = ivStem;
    this.layoutBackground = layoutBackground;
    this.layoutLeft = layoutLeft;
    this.magnifyRelativeLayout = magnifyRelativeLayout;
    this.myLinearLayout = myLinearLayout;
    this.tvContext = tvContext;
    this.tvPage = tvPage;
    this.workView = workView;
  }

  /**
   * Abstract so the subclass decides whether assigning the model triggers any view update.
   */
  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    // Returns the last value set, or null.
    return mViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated view is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPenDeatailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPenDeatailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic cast is unchecked, so R.layout.activity_pen_deatails must map to this binding
    // type.
    return ViewDataBinding.<ActivityPenDeatailsBinding>inflateInternal(inflater, R.layout.activity_pen_deatails, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityPenDeatailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPenDeatailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPenDeatailsBinding>inflateInternal(inflater, R.layout.activity_pen_deatails, null, false, component);
  }

  /**
   * Binds an existing view tree, which must be the root of activity_pen_deatails.
   */
  public static ActivityPenDeatailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPenDeatailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplies this layout's resource id so the base class builds the matching binding, which is
    // then cast.
    return (ActivityPenDeatailsBinding)bind(component, view, R.layout.activity_pen_deatails);
  }
}
