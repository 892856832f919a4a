/*
 * Gives the custom_navigation_main_item layout a binding type and the static calls that create
 * one. Each overload without a component argument reads DataBindingUtil's default component and
 * defers to the overload that takes one. That overload either asks ViewDataBinding to inflate the
 * layout by id or asks DataBindingUtil to bind an existing root. No view fields are declared, so
 * callers get only the root and the base binding behaviour.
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
 * Root of R.layout.custom_navigation_main_item; the app reads none of its views.
 */
public abstract class CustomNavigationMainItemBinding extends ViewDataBinding {
  /**
   * Passes the local field count through unchanged; the Impl passes 0 because it observes nothing.
   */
  protected CustomNavigationMainItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only lends layout params and the caller still adds the returned
   * view.
   */
  @NonNull
  public static CustomNavigationMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomNavigationMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomNavigationMainItemBinding>inflateInternal(inflater, R.layout.custom_navigation_main_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomNavigationMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomNavigationMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomNavigationMainItemBinding>inflateInternal(inflater, R.layout.custom_navigation_main_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating it again.
   */
  @NonNull
  public static CustomNavigationMainItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomNavigationMainItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomNavigationMainItemBinding)bind(component, view, R.layout.custom_navigation_main_item);
  }
}
