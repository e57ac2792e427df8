/*
 * Declares the typed view holder for the activity_reserve_classroom layout: thirteen final view
 * references plus a bindable MainEntity view model. The views include three ImageViews, two
 * RelativeLayout containers and three LogInLayoutView fields. The static inflate and bind
 * factories pass R.layout.activity_reserve_classroom to ViewDataBinding, which creates the
 * concrete subclass. That subclass must implement setViewModel, while getViewModel reads the
 * protected field here.
 */
package com.telvadex.wisdompen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.entity.MainEntity;
import com.telvadex.wisdompen.view.LogInLayoutView;

public abstract class ActivityReserveClassroomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck1;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final RelativeLayout layoutCourseware;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final LogInLayoutView loginId;

  @NonNull
  public final LogInLayoutView loginTime;

  @NonNull
  public final LogInLayoutView loginTopic;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCourseware;

  @NonNull
  public final TextView tvCourseware2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Protected so the implementing class can assign it in setViewModel; stays null until then.
   */
  @Bindable
  protected MainEntity mViewModel;

  /**
   * Argument order matters: several neighbouring parameters share a type, such as loginId,
   * loginTime and loginTopic or the five TextViews, so passing them out of order compiles but
   * wires the wrong views.
   */
  protected ActivityReserveClassroomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivCheck1, ImageView ivCheck2,
      RelativeLayout layoutCourseware, RelativeLayout layoutTime, LogInLayoutView loginId,
      LogInLayoutView loginTime, LogInLayoutView loginTopic, TextView tvConfirm, TextView tvCourseware,
      TextView tvCourseware2, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.layoutCourseware = layoutCourseware;
    this.layoutTime = layoutTime;
    this.loginId = loginId;
    this.loginTime = loginTime;
    this.loginTopic = loginTopic;
    this.tvConfirm = tvConfirm;
    this.tvCourseware = tvCourseware;
    this.tvCourseware2 = tvCourseware2;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable MainEntity viewModel);

  @Nullable
  public MainEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReserveClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component; the result is
    // attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReserveClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReserveClassroomBinding>inflateInternal(inflater, R.layout.activity_reserve_classroom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReserveClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReserveClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is inflated without a parent and must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<ActivityReserveClassroomBinding>inflateInternal(inflater, R.layout.activity_reserve_classroom, null, false, component);
  }

  public static ActivityReserveClassroomBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReserveClassroomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general ViewDataBinding returned by the library to this layout's binding type.
    return (ActivityReserveClassroomBinding)bind(component, view, R.layout.activity_reserve_classroom);
  }
}
