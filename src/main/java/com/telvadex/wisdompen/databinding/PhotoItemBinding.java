/*
 * Binding for one photo_item view: it exposes the checkbox, the image and a PhotoEntity model, and
 * builds instances by inflating photo_item or by binding an inflated root, both through
 * ViewDataBinding. PhotoItemBindingImpl supplies the views to the protected constructor and
 * implements setViewModel, which leads to the model's check state being written to the checkbox.
 */
package com.telvadex.wisdompen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.entity.PhotoEntity;

public abstract class PhotoItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final ImageView iv1;
    @Bindable
    protected PhotoEntity mViewModel;

    protected PhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkbox, ImageView iv1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.iv1 = iv1;
    }

    public abstract void setViewModel(@Nullable PhotoEntity viewModel);

    @Nullable
    public PhotoEntity getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned root to a parent itself.
     */
    @NonNull
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PhotoItemBinding>inflateInternal(inflater, R.layout.photo_item, root, attachToRoot, component);
    }

    @NonNull
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PhotoItemBinding>inflateInternal(inflater, R.layout.photo_item, null, false, component);
    }

    /**
     * The view must be a photo_item root, because its tags are how the checkbox and the image are
     * found.
     */
    public static PhotoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PhotoItemBinding)bind(component, view, R.layout.photo_item);
    }
}
