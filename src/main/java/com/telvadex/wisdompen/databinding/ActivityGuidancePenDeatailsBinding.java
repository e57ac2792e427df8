/*
 * Holds typed references to the views of the activity_guidance_pen_deatails layout and a nullable
 * BaseEntity view model. It also offers static factories that build an instance either by
 * inflating that layout or by attaching to a view that is already inflated. The inflate and bind
 * overloads without a component argument pass DataBindingUtil's default component to their
 * component-taking counterparts, which call into ViewDataBinding to create the concrete subclass.
 * Views are assigned once in the protected constructor; only the view model can be replaced later,
 * through setViewModel in a subclass.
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
import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.view.DrawingBoardView;
import com.telvadex.wisdompen.view.MagnifyRelativeLayout;
import com.telvadex.wisdompen.view.MyRelativeLayout;
import com.telvadex.wisdompen.view.WorkImageView;
import com.telvadex.wisdompen.view.WorkView;

/**
 * Abstract so that view lookup and the setViewModel behaviour live in a subclass; callers obtain
 * instances through inflate or bind.
 */
public abstract class ActivityGuidancePenDeatailsBinding extends ViewDataBinding {
  /**
   * Each view is a public final field, so its reference is fixed for the lifetime of the binding
   * and callers use it directly instead of looking it up by id.
   */
  @NonNull
  public final AVChatTextureViewRenderer aVChatTextureViewRenderer;

  @NonNull
  public final RelativeLayout drawLayout;

  @NonNull
  public final DrawingBoardView drawingBoardView;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final ImageView ivBlackLine;

  @NonNull
  public final ImageView ivBlueLine;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRedLine;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivScrollBar;

  @NonNull
  public final ImageView ivSelectColor;

  /**
   * Declared with the app's WorkImageView type rather than ImageView, so callers reach that type's
   * methods without a cast.
   */
  @NonNull
  public final WorkImageView ivStem;

  @NonNull
  public final ImageView ivYellowLine;

  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutColor;

  @NonNull
  public final LinearLayout layoutCompere;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final RelativeLayout layoutSwitch;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final MagnifyRelativeLayout magnifyRelativeLayout;

  /**
   * Declared as MyRelativeLayout, so only that type's methods are available on this field without
   * a cast.
   */
  @NonNull
  public final MyRelativeLayout myLinearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled by the subclass from slot 0 of its bindings array, which is the layout's root view
   * rather than a view found through the id table.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvCompereName;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final ImageView tvDraw;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final ImageView tvRevocation;

  @NonNull
  public final WorkView workView;

  /**
   * Bound variable for the layout; it stays null until setViewModel stores a value, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * Views arrive positionally, so the subclass must pass them in exactly this order; swapping two
   * arguments of the same type, such as two ImageViews, would still compile but would wire the
   * wrong view to a field.
   */
  protected ActivityGuidancePenDeatailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AVChatTextureViewRenderer aVChatTextureViewRenderer,
      RelativeLayout drawLayout, DrawingBoardView drawingBoardView, ImageView ivAllSelect,
      ImageView ivBlackLine, ImageView ivBlueLine, ImageView ivBottom, ImageView ivLeft,
      ImageView ivRedLine, ImageView ivRight, ImageView ivScrollBar, ImageView ivSelectColor,
      WorkImageView ivStem, ImageView ivYellowLine, RelativeLayout layoutBackground,
      RelativeLayout layoutBottom, RelativeLayout layoutColor, LinearLayout layoutCompere,
      LinearLayout layoutLeft, RelativeLayout layoutSwitch, ImageView leftIv,
      MagnifyRelativeLayout magnifyRelativeLayout, MyRelativeLayout myLinearLayout,
      RecyclerView recyclerView, RelativeLayout rootLayout, TextView tvCompereName,
      TextView tvContext, ImageView tvDraw, TextView tvPage, ImageView tvRevocation,
      WorkView workView) {
    // The parent receives the component, the root view and the number of locally observed fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.aVChatTextureViewRenderer = aVChatTextureViewRenderer;
    this.drawLayout = drawLayout;
    this.drawingBoardView = drawingBoardView;
    this.ivAllSelect = ivAllSelect;
    this.ivBlackLine = ivBlackLine;
    this.ivBlueLine = ivBlueLine;
    this.ivBottom = ivBottom;
    this.ivLeft = ivLeft;
    this.ivRedLine = ivRedLine;
    this.ivRight = ivRight;
    this.ivScrollBar = ivScrollBar;
    this.ivSelectColor = ivSelectColor;
    this.ivStem = ivStem;
    this.ivYellowLine = ivYellowLine;
    this.layoutBackground = layoutBackground;
    this.layoutBottom = layoutBottom;
    this.layoutColor = layoutColor;
    this.layoutCompere = layoutCompere;
    this.layoutLeft = layoutLeft;
    this.layoutSwitch = layoutSwitch;
    this.leftIv = leftIv;
    this.magnifyRelativeLayout = magnifyRelativeLayout;
    this.myLinearLayout = myLinearLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.tvCompereName = tvCompereName;
    this.tvContext = tvContext;
    this.tvDraw = tvDraw;
    this.tvPage = tvPage;
    this.tvRevocation = tvRevocation;
    this.workView = workView;
  }

  /**
   * Left abstract so the subclass decides what storing a new view model does; the subclass in this
   * program only keeps the reference.
   */
  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component; with attachToRoot false the parent only supplies layout
   * parameters to the inflated root.
   */
  @NonNull
  public static ActivityGuidancePenDeatailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGuidancePenDeatailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id, so renaming the layout file changes this R.layout reference
    // and the bind lookup below.
    return ViewDataBinding.<ActivityGuidancePenDeatailsBinding>inflateInternal(inflater, R.layout.activity_guidance_pen_deatails, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and does not attach, so the caller must place the root view itself.
   */
  @NonNull
  public static ActivityGuidancePenDeatailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGuidancePenDeatailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag make this the no-container form of the four-argument
    // variant.
    return ViewDataBinding.<ActivityGuidancePenDeatailsBinding>inflateInternal(inflater, R.layout.activity_guidance_pen_deatails, null, false, component);
  }

  /**
   * For a view tree that is already inflated; the view passed is expected to be the root of this
   * layout, because its layout id goes along with it.
   */
  @NonNull
  public static ActivityGuidancePenDeatailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGuidancePenDeatailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The ViewDataBinding lookup is keyed by this layout's id, and its result is cast to this
    // type.
    return (ActivityGuidancePenDeatailsBinding)bind(component, view, R.layout.activity_guidance_pen_deatails);
  }
}
