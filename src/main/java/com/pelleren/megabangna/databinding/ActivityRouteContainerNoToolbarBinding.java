/*
 * Entry points for the activity_route_container_no_toolbar binding, which exposes no views beyond
 * its root. Static inflate and bind calls pass this layout's id to ViewDataBinding, which creates
 * the concrete subclass. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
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
 * Views of R.layout.activity_route_container_no_toolbar: the container that the route activities
 * fill with their fragment.
 */
public abstract class ActivityRouteContainerNoToolbarBinding extends ViewDataBinding {
  /**
   * Protected so that only the subclass builds it; the local field count goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityRouteContainerNoToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRouteContainerNoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; when attachToRoot is true the inflated view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRouteContainerNoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRouteContainerNoToolbarBinding>inflateInternal(inflater, R.layout.activity_route_container_no_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRouteContainerNoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRouteContainerNoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without parent layout params and stays detached.
    return ViewDataBinding.<ActivityRouteContainerNoToolbarBinding>inflateInternal(inflater, R.layout.activity_route_container_no_toolbar, null, false, component);
  }

  @NonNull
  public static ActivityRouteContainerNoToolbarBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout; the cast in the two-argument form relies on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRouteContainerNoToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRouteContainerNoToolbarBinding)bind(component, view, R.layout.activity_route_container_no_toolbar);
  }
}
