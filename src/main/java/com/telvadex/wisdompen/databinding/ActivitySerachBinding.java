/*
 * Declares the binding for activity_serach: nine id-tagged views held as public final fields,
 * filled once by the subclass constructor, plus the MainEntity view model. The static inflate
 * overloads that take no component use DataBindingUtil's default one and defer to the deprecated
 * forms, which call inflateInternal with this layout. bind casts what ViewDataBinding.bind returns
 * for a view of that layout.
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
import com.telvadex.wisdompen.view.ContainsEmojiEditTextView;
import com.telvadex.wisdompen.view.HeadFooterRecyclerView;

/**
 * Base binding for activity_serach; the class name follows the layout's own spelling.
 */
public abstract class ActivitySerachBinding extends ViewDataBinding {
    @NonNull
    public final ContainsEmojiEditTextView et1;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final RelativeLayout layoutText;
    @NonNull
    public final RelativeLayout layoutTime;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final HeadFooterRecyclerView recyclerView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvStart;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel.
     */
    @Bindable
    protected MainEntity mViewModel;

    /**
     * Parameters come in alphabetical field order, not layout order, so the subclass must pass its
     * slots to match.
     */
    protected ActivitySerachBinding(Object _bindingComponent, View _root, int _localFieldCount, ContainsEmojiEditTextView et1, ImageView ivSearch, RelativeLayout layoutText, RelativeLayout layoutTime, View line, HeadFooterRecyclerView recyclerView, TextView tvCancel, TextView tvEnd, TextView tvStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.et1 = et1;
        this.ivSearch = ivSearch;
        this.layoutText = layoutText;
        this.layoutTime = layoutTime;
        this.line = line;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvEnd = tvEnd;
        this.tvStart = tvStart;
    }

    public MainEntity getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable MainEntity viewModel);

    @NonNull
    public static ActivitySerachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root or attachToRoot false leaves the new view detached; with a root and true,
        // the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySerachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySerachBinding>inflateInternal(inflater, R.layout.activity_serach, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySerachBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySerachBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new view gets no layout params from one.
        return ViewDataBinding.<ActivitySerachBinding>inflateInternal(inflater, R.layout.activity_serach, null, false, component);
    }

    public static ActivitySerachBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySerachBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of activity_serach.
        return (ActivitySerachBinding) bind(component, view, R.layout.activity_serach);
    }
}
