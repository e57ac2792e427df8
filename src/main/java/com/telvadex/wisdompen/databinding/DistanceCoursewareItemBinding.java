/*
 * Gives typed access to three views of the distance_courseware_item layout and carries a
 * DistanceCoursewareEntity for a subclass to bind. Inflating or binding both reach ViewDataBinding
 * with R.layout.distance_courseware_item. The icon and the selection container are left for
 * callers to drive, and the file name is bound into tv1.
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
import com.telvadex.wisdompen.entity.DistanceCoursewareEntity;

/**
 * Binding for R.layout.distance_courseware_item, holding iv1, layoutSelectType and tv1 and a
 * DistanceCoursewareEntity view model.
 */
public abstract class DistanceCoursewareItemBinding extends ViewDataBinding {
  /**
   * Filled from the view with id iv_1. No binding expression writes to it.
   */
  @NonNull
  public final ImageView iv1;

  /**
   * The RelativeLayout with id layout_select_type. Callers show or hide it, or attach listeners to
   * it, directly through this field.
   */
  @NonNull
  public final RelativeLayout layoutSelectType;

  /**
   * Also the target of the file-name binding, so text set here directly is overwritten on the next
   * pass.
   */
  @NonNull
  public final TextView tv1;

  /**
   * Null until setViewModel is called. The file name is read from it on each pass.
   */
  @Bindable
  protected DistanceCoursewareEntity mViewModel;

  /**
   * The parameter order is iv1, layoutSelectType, tv1. The subclass passes slots 1, 3 and 2 to
   * match it.
   */
  protected DistanceCoursewareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, RelativeLayout layoutSelectType, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.layoutSelectType = layoutSelectType;
    this.tv1 = tv1;
  }

  public abstract void setViewModel(@Nullable DistanceCoursewareEntity viewModel);

  @Nullable
  public DistanceCoursewareEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DistanceCoursewareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DistanceCoursewareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout params and the item is not added to
    // it.
    return ViewDataBinding.<DistanceCoursewareItemBinding>inflateInternal(inflater, R.layout.distance_courseware_item, root, attachToRoot, component);
  }

  @NonNull
  public static DistanceCoursewareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DistanceCoursewareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_ attributes do not become layout params.
    return ViewDataBinding.<DistanceCoursewareItemBinding>inflateInternal(inflater, R.layout.distance_courseware_item, null, false, component);
  }

  public static DistanceCoursewareItemBinding bind(@NonNull View view) {
    // The view must already be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DistanceCoursewareItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the distance_courseware_item layout.
    return (DistanceCoursewareItemBinding)bind(component, view, R.layout.distance_courseware_item);
  }
}
