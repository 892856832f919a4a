/*
 * Creates or wraps a tree of the view_holder_dashboard_rotate_re layout without exposing any of
 * its child views. Callers reach the tree only through the root view that ViewDataBinding keeps,
 * via getRoot(). The static methods follow the same pattern as the other bindings: inflate builds
 * a new tree, and bind wraps an existing one through the library with this layout's id.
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
 * Only the binding mapper names view_holder_dashboard_rotate_re; no code reads a
 * view of it, so it holds no view fields.
 */
public abstract class ViewHolderDashboardRotateReBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so the subclass has nothing to pass beyond the root.
   */
  protected ViewHolderDashboardRotateReBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component registered on DataBindingUtil, which is null when none has been
   * set.
   */
  @NonNull
  public static ViewHolderDashboardRotateReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDashboardRotateReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is optional. attachToRoot decides whether the new view is added to it or only uses its
    // layout parameters.
    return ViewDataBinding.<ViewHolderDashboardRotateReBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_rotate_re, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the caller must attach the resulting root view.
   */
  @NonNull
  public static ViewHolderDashboardRotateReBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDashboardRotateReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderDashboardRotateReBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_rotate_re, null, false, component);
  }

  /**
   * The view must be the top of a view_holder_dashboard_rotate_re tree, since the layout id below,
   * not the view, decides the binding class.
   */
  public static ViewHolderDashboardRotateReBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderDashboardRotateReBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderDashboardRotateReBinding)bind(component, view, R.layout.view_holder_dashboard_rotate_re);
  }
}
