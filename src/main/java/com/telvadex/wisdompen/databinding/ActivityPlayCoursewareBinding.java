/*
 * Holds typed references to the views of the activity_play_courseware layout and the MainEntity
 * used as its view model. Callers get an instance from the static inflate or bind factories. Each
 * factory passes R.layout.activity_play_courseware to ViewDataBinding, and the library builds the
 * concrete subclass. That subclass supplies setViewModel, while getViewModel reads the shared
 * protected field that setViewModel writes.
 */
package com.telvadex.wisdompen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.entity.MainEntity;
import com.telvadex.wisdompen.view.HeadFooterRecyclerView;

public abstract class ActivityPlayCoursewareBinding extends ViewDataBinding {
  @NonNull
  public final HeadFooterRecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTextSearch;

  @NonNull
  public final TextView tvTimeSearch;

  @Bindable
  protected MainEntity mViewModel;

  /**
   * Each view arrives already looked up from the inflated tree, and the fields are final, so one
   * instance stays tied to one view hierarchy.
   */
  protected ActivityPlayCoursewareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadFooterRecyclerView recyclerView, RecyclerView recyclerView2, TextView tvConfirm,
      TextView tvTextSearch, TextView tvTimeSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.tvConfirm = tvConfirm;
    this.tvTextSearch = tvTextSearch;
    this.tvTimeSearch = tvTimeSearch;
  }

  public abstract void setViewModel(@Nullable MainEntity viewModel);

  @Nullable
  public MainEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPlayCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, making this the usual entry point; attachToRoot
    // behaves as in LayoutInflater, adding the inflated root to root when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayCoursewareBinding>inflateInternal(inflater, R.layout.activity_play_courseware, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayCoursewareBinding>inflateInternal(inflater, R.layout.activity_play_courseware, null, false, component);
  }

  public static ActivityPlayCoursewareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayCoursewareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one; the cast narrows the general
    // ViewDataBinding the library returns.
    return (ActivityPlayCoursewareBinding)bind(component, view, R.layout.activity_play_courseware);
  }
}
