/*
 * Base binding for activity_select_courseware: it holds the layout's three id-tagged views as
 * public final fields, plus the MainEntity view model, and offers static inflate and bind entry
 * points. The three-argument inflate and the one-argument forms fill in DataBindingUtil's default
 * component and pass to the deprecated overloads. Those overloads call inflateInternal or bind
 * with this layout's id.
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

public abstract class ActivitySelectCoursewareBinding extends ViewDataBinding {
    @NonNull
    public final TextView layoutSelect;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvUrl;
    @Bindable
    protected MainEntity mViewModel;

    /**
     * The subclass finds and casts the views before passing them in; the local field count goes
     * straight to ViewDataBinding.
     */
    protected ActivitySelectCoursewareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView layoutSelect, RecyclerView recyclerView, TextView tvUrl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSelect = layoutSelect;
        this.recyclerView = recyclerView;
        this.tvUrl = tvUrl;
    }

    public MainEntity getViewModel() {
        return this.mViewModel;
    }

    /**
     * Left to the subclass, which stores the value in mViewModel.
     */
    public abstract void setViewModel(@Nullable MainEntity viewModel);

    @NonNull
    public static ActivitySelectCoursewareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectCoursewareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectCoursewareBinding>inflateInternal(inflater, R.layout.activity_select_courseware, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectCoursewareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated view comes back detached and gets no
        // layout params from a parent.
        return ViewDataBinding.<ActivitySelectCoursewareBinding>inflateInternal(inflater, R.layout.activity_select_courseware, null, false, component);
    }

    public static ActivitySelectCoursewareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectCoursewareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of activity_select_courseware.
        return (ActivitySelectCoursewareBinding) bind(component, view, R.layout.activity_select_courseware);
    }
}
