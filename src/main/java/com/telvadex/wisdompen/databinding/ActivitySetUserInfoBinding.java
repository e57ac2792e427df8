/*
 * Base binding for activity_set_user_info, holding its six id-tagged views (three LogInLayoutView
 * fields, an ImageView and two TextViews) plus the MainEntity view model. Callers get an instance
 * from inflate or bind. Overloads without a component pass DataBindingUtil's default to the
 * deprecated ones, which go to ViewDataBinding with this layout's id.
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

public abstract class ActivitySetUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final LogInLayoutView etClass;
    @NonNull
    public final LogInLayoutView etName;
    @NonNull
    public final LogInLayoutView etSchool;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvIcon;
    @Bindable
    protected MainEntity mViewModel;

    /**
     * Parameters take the fields in alphabetical order, so the subclass must order its slots to
     * match.
     */
    protected ActivitySetUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LogInLayoutView etClass, LogInLayoutView etName, LogInLayoutView etSchool, ImageView ivIcon, TextView tvConfirm, TextView tvIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etClass = etClass;
        this.etName = etName;
        this.etSchool = etSchool;
        this.ivIcon = ivIcon;
        this.tvConfirm = tvConfirm;
        this.tvIcon = tvIcon;
    }

    public MainEntity getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implemented by the subclass, which only stores the value.
     */
    public abstract void setViewModel(@Nullable MainEntity viewModel);

    @NonNull
    public static ActivitySetUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given but attachToRoot is false, root only supplies layout params for the
        // new view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySetUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetUserInfoBinding>inflateInternal(inflater, R.layout.activity_set_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySetUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the view comes back detached.
        return ViewDataBinding.<ActivitySetUserInfoBinding>inflateInternal(inflater, R.layout.activity_set_user_info, null, false, component);
    }

    public static ActivitySetUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of activity_set_user_info.
        return (ActivitySetUserInfoBinding) bind(component, view, R.layout.activity_set_user_info);
    }
}
