/*
 * Holds typed references to the two identified views of the activity_amend_info layout, an
 * emoji-aware edit field and a TextView, along with a MainEntity view model. Its static factories
 * inflate the layout or bind an existing view, and all of them pass the same layout id to
 * ViewDataBinding. The concrete subclass supplies setViewModel, and getViewModel returns whatever
 * that method stored.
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

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.entity.MainEntity;
import com.telvadex.wisdompen.view.ContainsEmojiEditTextView;

public abstract class ActivityAmendInfoBinding extends ViewDataBinding {
  @NonNull
  public final ContainsEmojiEditTextView et2;

  @NonNull
  public final TextView tv1;

  @Bindable
  protected MainEntity mViewModel;

  /**
   * Receives the views already located by the subclass, so et2 and tv1 refer to views inside this
   * binding's root.
   */
  protected ActivityAmendInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainsEmojiEditTextView et2, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et2 = et2;
    this.tv1 = tv1;
  }

  public abstract void setViewModel(@Nullable MainEntity viewModel);

  @Nullable
  public MainEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAmendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAmendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the new view is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<ActivityAmendInfoBinding>inflateInternal(inflater, R.layout.activity_amend_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAmendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAmendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view stays detached until the caller adds
    // it.
    return ViewDataBinding.<ActivityAmendInfoBinding>inflateInternal(inflater, R.layout.activity_amend_info, null, false, component);
  }

  public static ActivityAmendInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmendInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses activity_amend_info, so the view must be the root of a layout inflated from
    // that id.
    return (ActivityAmendInfoBinding)bind(component, view, R.layout.activity_amend_info);
  }
}
