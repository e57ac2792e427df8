/*
 * Gives callers typed access to the create-curriculum layout and its view model, with setViewModel
 * left to a concrete subclass. Each inflate overload ends in inflateInternal with
 * R.layout.activity_create_curriculum. The ones without a component pass
 * DataBindingUtil.getDefaultComponent(). The bind overloads instead wrap a view that is already
 * inflated and cast the library's result to this type.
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

/**
 * Binding for R.layout.activity_create_curriculum, holding ivCheck1, ivCheck2, loginId, loginTime,
 * loginTopic and tvConfirm and a MainEntity view model.
 */
public abstract class ActivityCreateCurriculumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck1;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final LogInLayoutView loginId;

  @NonNull
  public final LogInLayoutView loginTime;

  @NonNull
  public final LogInLayoutView loginTopic;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until set.
   */
  @Bindable
  protected MainEntity mViewModel;

  /**
   * Parameters come alphabetically by field name, not in layout order. The concrete subclass
   * passes slots 4, 5, 1, 3, 2 and 6 here, so loginTime takes slot 3 and loginTopic takes slot 2.
   * The fields are final and fixed after this.
   */
  protected ActivityCreateCurriculumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck1, ImageView ivCheck2, LogInLayoutView loginId, LogInLayoutView loginTime,
      LogInLayoutView loginTopic, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.loginId = loginId;
    this.loginTime = loginTime;
    this.loginTopic = loginTopic;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setViewModel(@Nullable MainEntity viewModel);

  @Nullable
  public MainEntity getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityCreateCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateCurriculumBinding>inflateInternal(inflater, R.layout.activity_create_curriculum, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached.
    return ViewDataBinding.<ActivityCreateCurriculumBinding>inflateInternal(inflater, R.layout.activity_create_curriculum, null, false, component);
  }

  /**
   * Supplies the default component and delegates to the two-argument bind.
   */
  public static ActivityCreateCurriculumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateCurriculumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_create_curriculum layout.
    return (ActivityCreateCurriculumBinding)bind(component, view, R.layout.activity_create_curriculum);
  }
}
