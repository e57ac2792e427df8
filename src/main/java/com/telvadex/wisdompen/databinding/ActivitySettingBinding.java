/*
 * Declares the abstract binding type for the activity_setting layout. It exposes twenty-three
 * final view references, assigned once in the constructor, and a protected MainEntity view-model
 * slot. Static inflate overloads create the layout through inflateInternal with
 * R.layout.activity_setting, and bind attaches to a root that is already inflated. The convenience
 * forms fill in DataBindingUtil's default component. ActivitySettingBindingImpl maps the layout's
 * views into the constructor's long parameter list and stores the view model.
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

/**
 * Binding for R.layout.activity_setting, holding ivAmendName, ivUserHead, layoutBack,
 * layoutBindingEmail, layoutChangePhone, layoutChangePsw, layoutClassroom, layoutFeedback,
 * layoutProtocol, layoutSchool, layoutSelectPen, line1, line2, quitLogin, tvClassroom,
 * tvElectricalQuantity, tvModify, tvPenName, tvPhone, tvPhoneTitle, tvSchool, tvUpload and
 * tvUserName and a MainEntity view model.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Every view field is final and refers to a view inside the inflated tree, so changes made
   * through it show on screen directly.
   */
  @NonNull
  public final ImageView ivAmendName;

  @NonNull
  public final ImageView ivUserHead;

  /**
   * The row fields are RelativeLayout containers, so callers can attach click handling to a whole
   * row rather than to its text.
   */
  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final RelativeLayout layoutBindingEmail;

  @NonNull
  public final RelativeLayout layoutChangePhone;

  @NonNull
  public final RelativeLayout layoutChangePsw;

  @NonNull
  public final RelativeLayout layoutClassroom;

  @NonNull
  public final RelativeLayout layoutFeedback;

  @NonNull
  public final RelativeLayout layoutProtocol;

  @NonNull
  public final RelativeLayout layoutSchool;

  @NonNull
  public final RelativeLayout layoutSelectPen;

  /**
   * line1 and line2 are typed only as View, so only base View methods such as setVisibility are
   * available on them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView quitLogin;

  @NonNull
  public final TextView tvClassroom;

  @NonNull
  public final TextView tvElectricalQuantity;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvPenName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected MainEntity mViewModel;

  /**
   * The parameter order is fixed and must match the cast order in ActivitySettingBindingImpl. Two
   * parameters of the same type in swapped positions would compile but bind the wrong views.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAmendName, ImageView ivUserHead, RelativeLayout layoutBack,
      RelativeLayout layoutBindingEmail, RelativeLayout layoutChangePhone,
      RelativeLayout layoutChangePsw, RelativeLayout layoutClassroom,
      RelativeLayout layoutFeedback, RelativeLayout layoutProtocol, RelativeLayout layoutSchool,
      RelativeLayout layoutSelectPen, View line1, View line2, TextView quitLogin,
      TextView tvClassroom, TextView tvElectricalQuantity, TextView tvModify, TextView tvPenName,
      TextView tvPhone, TextView tvPhoneTitle, TextView tvSchool, TextView tvUpload,
      TextView tvUserName) {
    // _localFieldCount comes from the subclass as 0, so no observables are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAmendName = ivAmendName;
    this.ivUserHead = ivUserHead;
    this.layoutBack = layoutBack;
    this.layoutBindingEmail = layoutBindingEmail;
    this.layoutChangePhone = layoutChangePhone;
    this.layoutChangePsw = layoutChangePsw;
    this.layoutClassroom = layoutClassroom;
    this.layoutFeedback = layoutFeedback;
    this.layoutProtocol = layoutProtocol;
    this.layoutSchool = layoutSchool;
    this.layoutSelectPen = layoutSelectPen;
    this.line1 = line1;
    this.line2 = line2;
    this.quitLogin = quitLogin;
    this.tvClassroom = tvClassroom;
    this.tvElectricalQuantity = tvElectricalQuantity;
    this.tvModify = tvModify;
    this.tvPenName = tvPenName;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSchool = tvSchool;
    this.tvUpload = tvUpload;
    this.tvUserName = tvUserName;
  }

  public abstract void setViewModel(@Nullable MainEntity viewModel);

  @Nullable
  public MainEntity getViewModel() {
    // Null until setViewModel stores a value; storing one triggers no rebind.
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters for the inflated root.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // For use without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so no parent layout parameters apply.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_setting layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
