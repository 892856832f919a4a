/*
 * Gives typed ways to inflate R.layout.layout_toolbar_detail or attach a binding to an existing
 * copy of it. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and each bind overload ends in ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), so every path reaches the same two calls.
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
 * Root of R.layout.layout_toolbar_detail; the app reads none of its views.
 */
public abstract class LayoutToolbarDetailBinding extends ViewDataBinding {
  protected LayoutToolbarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutToolbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarDetailBinding>inflateInternal(inflater, R.layout.layout_toolbar_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view's layout_ attributes are not resolved until the caller
    // adds the view somewhere.
    return ViewDataBinding.<LayoutToolbarDetailBinding>inflateInternal(inflater, R.layout.layout_toolbar_detail, null, false, component);
  }

  @NonNull
  public static LayoutToolbarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for this layout id being a
    // LayoutToolbarDetailBinding.
    return (LayoutToolbarDetailBinding)bind(component, view, R.layout.layout_toolbar_detail);
  }
}
