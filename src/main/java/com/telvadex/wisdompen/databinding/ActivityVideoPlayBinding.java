/*
 * Gives typed access to the activity_video_play layout's RecyclerView, upload TextView and
 * VideoView, and carries a MainEntity for a subclass to bind. Inflating or binding both reach
 * ViewDataBinding with R.layout.activity_video_play. The views are fields that callers drive
 * directly, because the subclass writes nothing to them.
 */
package com.telvadex.wisdompen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.entity.MainEntity;

/**
 * Binding for R.layout.activity_video_play, holding recyclerView, tvUpload and videoView and a
 * MainEntity view model.
 */
public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  /**
   * Final, like the other two view fields, so each keeps referring to the view it was given at
   * construction.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the view with id tv_upload.
   */
  @NonNull
  public final TextView tvUpload;

  /**
   * Filled from the view with id videoView. Playback is controlled through this reference, not
   * through the view model.
   */
  @NonNull
  public final VideoView videoView;

  @Bindable
  protected MainEntity mViewModel;

  /**
   * The parameter order is recyclerView, tvUpload, videoView, and the subclass must pass its slots
   * in this order rather than in slot order.
   */
  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvUpload, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvUpload = tvUpload;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable MainEntity viewModel);

  @Nullable
  public MainEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout params and the view
    // is not added to it.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must place getRoot() into a window or container
    // itself.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
  }

  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, for instance by setContentView, without inflating it
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_video_play layout.
    return (ActivityVideoPlayBinding)bind(component, view, R.layout.activity_video_play);
  }
}
