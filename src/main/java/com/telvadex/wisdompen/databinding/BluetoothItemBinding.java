/*
 * Carries a BluetoothDevice for the bluetooth_item layout and exposes no views as fields. The
 * static factories inflate a new root or wrap an existing one, and they return the binding typed
 * for this layout so callers can set the device.
 */
package com.telvadex.wisdompen.databinding;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.wisdompen.R;

/**
 * Binding for R.layout.bluetooth_item, holding only a BluetoothDevice view model.
 */
public abstract class BluetoothItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read by getViewModel; null means no device is
   * shown.
   */
  @Bindable
  protected BluetoothDevice mViewModel;

  /**
   * No view arguments are taken, because no view in this layout is exposed by id.
   */
  protected BluetoothItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the device and requests a rebind, so the displayed name follows the latest
   * call.
   */
  public abstract void setViewModel(@Nullable BluetoothDevice viewModel);

  @Nullable
  public BluetoothDevice getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BluetoothItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BluetoothItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a RecyclerView parent and attachToRoot false, the item gets the parent's layout params
    // and is left for the adapter to attach.
    return ViewDataBinding.<BluetoothItemBinding>inflateInternal(inflater, R.layout.bluetooth_item, root, attachToRoot, component);
  }

  @NonNull
  public static BluetoothItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BluetoothItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes do not become layout params.
    return ViewDataBinding.<BluetoothItemBinding>inflateInternal(inflater, R.layout.bluetooth_item, null, false, component);
  }

  public static BluetoothItemBinding bind(@NonNull View view) {
    // The view must already be the root of bluetooth_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BluetoothItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the bluetooth_item layout.
    return (BluetoothItemBinding)bind(component, view, R.layout.bluetooth_item);
  }
}
