/*
 * Gives typed, direct access to the views of the activity_new_add_curriculum layout, plus a
 * nullable MainEntity view model. The static inflate and bind factories go through
 * ViewDataBinding, which builds the binding registered for that layout. That binding hands the
 * views to the protected constructor, which stores each one in a final field. The view fields
 * never change after construction. The view model can be replaced through the abstract
 * setViewModel and read back through getViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.avchat.video.AVChatTextureViewRenderer;
import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.entity.MainEntity;
import com.telvadex.wisdompen.view.MagnifyRelativeLayout;
import com.telvadex.wisdompen.view.MyRelativeLayout;
import com.telvadex.wisdompen.view.WorkImageView;
import com.telvadex.wisdompen.view.WorkView;

/**
 * Declared abstract so a layout-specific subclass supplies setViewModel and decides what, if
 * anything, a variable change does to the views.
 */
public abstract class ActivityNewAddCurriculumBinding extends ViewDataBinding {
  /**
   * The subclass casts the view at this id to the NIM SDK texture renderer, so the layout must
   * declare exactly that class or the cast fails when the binding is built.
   */
  @NonNull
  public final AVChatTextureViewRenderer aVChatTextureViewRenderer;

  @NonNull
  public final TextView connectPen;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivScrollBar;

  @NonNull
  public final WorkImageView ivStem;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final ImageView ivTopMic;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCompere;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutManage;

  @NonNull
  public final LinearLayout layoutMute;

  /**
   * Receives slot 0 of the subclass's bindings array, which is the layout's root view, so this is
   * the same object as getRoot().
   */
  @NonNull
  public final RelativeLayout layoutRoom;

  @NonNull
  public final RelativeLayout layoutSwitch;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout layoutTouping;

  @NonNull
  public final MagnifyRelativeLayout magnifyRelativeLayout;

  @NonNull
  public final MyRelativeLayout myLinearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCompereName;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final WorkView workView;

  @Bindable
  protected MainEntity mViewModel;

  /**
   * Views arrive in alphabetical order of field name, not in layout order, so the subclass must
   * cast each bindings slot to the matching position. _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected ActivityNewAddCurriculumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AVChatTextureViewRenderer aVChatTextureViewRenderer,
      TextView connectPen, ImageView ivBack, ImageView ivBottom, ImageView ivHead, ImageView ivMic,
      ImageView ivScrollBar, WorkImageView ivStem, ImageView ivStop, ImageView ivTopMic,
      RelativeLayout layoutBottom, LinearLayout layoutCompere, RelativeLayout layoutHead,
      LinearLayout layoutHistory, LinearLayout layoutManage, LinearLayout layoutMute,
      RelativeLayout layoutRoom, RelativeLayout layoutSwitch, RelativeLayout layoutTop,
      LinearLayout layoutTouping, MagnifyRelativeLayout magnifyRelativeLayout,
      MyRelativeLayout myLinearLayout, RecyclerView recyclerView, TextView tvCompereName,
      TextView tvManage, TextView tvPage, TextView tvTime, TextView tvTitle,
      RelativeLayout videoLayout, WorkView workView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aVChatTextureViewRenderer = aVChatTextureViewRenderer;
    this.connectPen = connectPen;
    this.ivBack = ivBack;
    this.ivBottom = ivBottom;
    this.ivHead = ivHead;
    this.ivMic = ivMic;
    this.ivScrollBar = ivScrollBar;
    this.ivStem = ivStem;
    this.ivStop = ivStop;
    this.ivTopMic = ivTopMic;
    this.layoutBottom = layoutBottom;
    this.layoutCompere = layoutCompere;
    this.layoutHead = layoutHead;
    this.layoutHistory = layoutHistory;
    this.layoutManage = layoutManage;
    this.layoutMute = layoutMute;
    this.layoutRoom = layoutRoom;
    this.layoutSwitch = layoutSwitch;
    this.layoutTop = layoutTop;
    this.layoutTouping = layoutTouping;
    this.magnifyRelativeLayout = magnifyRelativeLayout;
    this.myLinearLayout = myLinearLayout;
    this.recyclerView = recyclerView;
    this.tvCompereName = tvCompereName;
    this.tvManage = tvManage;
    this.tvPage = tvPage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoLayout = videoLayout;
    this.workView = workView;
  }

  /**
   * Abstract so each subclass chooses whether assigning the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MainEntity viewModel);

  @Nullable
  public MainEntity getViewModel() {
    // Returns the last value passed to setViewModel, or null if it was never set.
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot true the inflated view is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityNewAddCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding registered for it. The
    // generic cast is unchecked, so the resource must map to this binding type.
    return ViewDataBinding.<ActivityNewAddCurriculumBinding>inflateInternal(inflater, R.layout.activity_new_add_curriculum, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityNewAddCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAddCurriculumBinding>inflateInternal(inflater, R.layout.activity_new_add_curriculum, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated instead of inflating a new one. The view must be
   * the root of activity_new_add_curriculum.
   */
  public static ActivityNewAddCurriculumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAddCurriculumBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's resource id so the base class builds the binding for this layout; the
    // result is then cast to this type.
    return (ActivityNewAddCurriculumBinding)bind(component, view, R.layout.activity_new_add_curriculum);
  }
}
