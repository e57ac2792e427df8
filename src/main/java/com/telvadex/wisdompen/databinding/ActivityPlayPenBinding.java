/*
 * Declares the typed view holder for the activity_play_pen layout: ten final view fields, among
 * them WorkImageView, WorkView, MagnifyRelativeLayout and MyRelativeLayout types, plus a bindable
 * BaseEntity view model. The inflate and bind factories all hand R.layout.activity_play_pen to
 * ViewDataBinding, which produces the concrete subclass. That subclass implements setViewModel,
 * and getViewModel returns the protected field it sets.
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
import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.view.MagnifyRelativeLayout;
import com.telvadex.wisdompen.view.MyRelativeLayout;
import com.telvadex.wisdompen.view.WorkImageView;
import com.telvadex.wisdompen.view.WorkView;

public abstract class ActivityPlayPenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivScrollBar;

  @NonNull
  public final WorkImageView ivStem;

  @NonNull
  public final MagnifyRelativeLayout magnifyRelativeLayout;

  @NonNull
  public final MyRelativeLayout myLinearLayout;

  @NonNull
  public final TextView tvBeisu1;

  @NonNull
  public final TextView tvBeisu2;

  @NonNull
  public final TextView tvBeisu3;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final WorkView workView;

  /**
   * Kept in the base class so getViewModel works for any subclass; only the subclass's
   * setViewModel assigns it, and it is null until then.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * Parameter order must match the argument order of the subclass constructor, since several
   * parameters share a type; a swap, for example among the consecutive tvBeisu1 to tvBeisu3
   * TextViews, would compile but assign the wrong views.
   */
  protected ActivityPlayPenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, ImageView ivScrollBar, WorkImageView ivStem,
      MagnifyRelativeLayout magnifyRelativeLayout, MyRelativeLayout myLinearLayout, TextView tvBeisu1,
      TextView tvBeisu2, TextView tvBeisu3, TextView tvPage, WorkView workView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivScrollBar = ivScrollBar;
    this.ivStem = ivStem;
    this.magnifyRelativeLayout = magnifyRelativeLayout;
    this.myLinearLayout = myLinearLayout;
    this.tvBeisu1 = tvBeisu1;
    this.tvBeisu2 = tvBeisu2;
    this.tvBeisu3 = tvBeisu3;
    this.tvPage = tvPage;
    this.workView = workView;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPlayPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; when attachToRoot is false, root only
    // supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayPenBinding>inflateInternal(inflater, R.layout.activity_play_pen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayPenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without parent layout params, and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityPlayPenBinding>inflateInternal(inflater, R.layout.activity_play_pen, null, false, component);
  }

  public static ActivityPlayPenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayPenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree, such as one inflated elsewhere with this layout, and casts
    // the general ViewDataBinding result.
    return (ActivityPlayPenBinding)bind(component, view, R.layout.activity_play_pen);
  }
}
