/*
 * Holds typed references to the views of the activity_add_curriculum layout, one ImageView, two
 * LogInLayoutView fields and one TextView, together with a MainEntity view model. It also offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and both
 * bind overloads end in ViewDataBinding.bind. A concrete subclass must implement setViewModel,
 * while getViewModel only reads back the stored field.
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
import com.telvadex.wisdompen.entity.MainEntity;
import com.telvadex.wisdompen.view.LogInLayoutView;

public abstract class ActivityAddCurriculumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck1;

  @NonNull
  public final LogInLayoutView loginId;

  @NonNull
  public final LogInLayoutView loginName;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected MainEntity mViewModel;

  /**
   * Subclasses pass in views already found in the inflated hierarchy, and because the fields are
   * final those references last as long as the binding.
   */
  protected ActivityAddCurriculumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck1, LogInLayoutView loginId, LogInLayoutView loginName, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck1 = ivCheck1;
    this.loginId = loginId;
    this.loginName = loginName;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setViewModel(@Nullable MainEntity viewModel);

  @Nullable
  public MainEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component registered through DataBindingUtil, which is null if none was
    // ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the binding object is returned
    // in both cases.
    return ViewDataBinding.<ActivityAddCurriculumBinding>inflateInternal(inflater, R.layout.activity_add_curriculum, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<ActivityAddCurriculumBinding>inflateInternal(inflater, R.layout.activity_add_curriculum, null, false, component);
  }

  public static ActivityAddCurriculumBinding bind(@NonNull View view) {
    // Passes the default component on, just as the one-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCurriculumBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the activity_add_curriculum layout id, so the view passed in
    // must be the root of that layout.
    return (ActivityAddCurriculumBinding)bind(component, view, R.layout.activity_add_curriculum);
  }
}
