/*
 * Static entry points for the activity_route_container binding, plus the included toolbar binding
 * that callers reach through layoutToolbar. Each inflate and bind call hands this layout's id to
 * ViewDataBinding, which builds the concrete subclass. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and forward to their deprecated twins, so both
 * routes end in the same call.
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
 * Views of R.layout.activity_route_container: the toolbar above the container that the route
 * activities fill with their fragment.
 */
public abstract class ActivityRouteContainerBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, set once by the subclass constructor; the toolbar's
   * own views are reached through it rather than through this class.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  protected ActivityRouteContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
  }

  @NonNull
  public static ActivityRouteContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends its layout params to the inflated view; with attachToRoot true the tree is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRouteContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRouteContainerBinding>inflateInternal(inflater, R.layout.activity_route_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRouteContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRouteContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no parent layout params are applied and the root
    // comes back detached.
    return ViewDataBinding.<ActivityRouteContainerBinding>inflateInternal(inflater, R.layout.activity_route_container, null, false, component);
  }

  @NonNull
  public static ActivityRouteContainerBinding bind(@NonNull View view) {
    // Works on a view tree already inflated from activity_route_container; use inflate to create
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRouteContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (ActivityRouteContainerBinding)bind(component, view, R.layout.activity_route_container);
  }
}
