/*
 * Gives typed access to the classroom_details_item layout's ImageView and carries one
 * ClassroomDetailViewModelListBean row for a subclass to bind. The static factories inflate a new
 * root or wrap an existing one through ViewDataBinding with R.layout.classroom_details_item. The
 * image is left to callers, because the view model is bound only to text.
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
import com.telvadex.wisdompen.entity.ClassroomDetailsEntity;

/**
 * Binding for R.layout.classroom_details_item, holding iv1 and a
 * ClassroomDetailsEntity.ClassroomDetailViewModelListBean view model.
 */
public abstract class ClassroomDetailsItemBinding extends ViewDataBinding {
  /**
   * Filled from the view with id iv_1. Image loading goes through this field, not through the view
   * model.
   */
  @NonNull
  public final ImageView iv1;

  /**
   * Null until setViewModel is called. getViewModel returns it unchanged.
   */
  @Bindable
  protected ClassroomDetailsEntity.ClassroomDetailViewModelListBean mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ClassroomDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
  }

  /**
   * The subclass flags a rebind on each call, so setting the same bean again still causes a
   * redraw.
   */
  public abstract void setViewModel(@Nullable ClassroomDetailsEntity.ClassroomDetailViewModelListBean viewModel);

  @Nullable
  public ClassroomDetailsEntity.ClassroomDetailViewModelListBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClassroomDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassroomDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout params, as a
    // RecyclerView adapter needs.
    return ViewDataBinding.<ClassroomDetailsItemBinding>inflateInternal(inflater, R.layout.classroom_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClassroomDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassroomDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item's layout_ attributes are not applied until it is placed in a
    // container.
    return ViewDataBinding.<ClassroomDetailsItemBinding>inflateInternal(inflater, R.layout.classroom_details_item, null, false, component);
  }

  public static ClassroomDetailsItemBinding bind(@NonNull View view) {
    // Wraps an already inflated root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassroomDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the classroom_details_item layout.
    return (ClassroomDetailsItemBinding)bind(component, view, R.layout.classroom_details_item);
  }
}
