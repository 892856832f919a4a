/*
 * Gives typed access to the view_holder_loading layout. It declares no view fields, so only the
 * root held by the base class is reachable. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.view_holder_loading, and bind reaches the library
 * bind with the same id; DataBindingUtil's default component fills in when none is given.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * The views of view_holder_loading that its holder reads (none: the holder shows the layout as it
 * is).
 */
public abstract class ViewHolderLoadingBinding extends ViewDataBinding {
  /**
   * ViewHolderLoadingBindingImpl passes 0 here, reserving no observable slots.
   */
  protected ViewHolderLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewHolderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view stays detached but still takes layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library builds for R.layout.view_holder_loading, typed as this
    // class.
    return ViewDataBinding.<ViewHolderLoadingBinding>inflateInternal(inflater, R.layout.view_holder_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderLoadingBinding>inflateInternal(inflater, R.layout.view_holder_loading, null, false, component);
  }

  public static ViewHolderLoadingBinding bind(@NonNull View view) {
    // The result is cast, so view should be the root of an inflated view_holder_loading.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by the layout id, so a view from another layout will not give this
    // type.
    return (ViewHolderLoadingBinding)bind(component, view, R.layout.view_holder_loading);
  }
}
