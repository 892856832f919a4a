/*
 * Abstract binding for dialog_alert_force_app that exposes no view fields, only the root held by
 * ViewDataBinding. Each inflate and bind overload without a component fills in DataBindingUtil's
 * default component and forwards to its deprecated sibling, which calls the library with this
 * layout's id. The concrete subclass is what those calls return.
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
 * Binding of R.layout.dialog_alert_force_app. The app reads none of its views.
 */
public abstract class DialogAlertForceAppBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; a subclass passes the component, the root and a local field count
   * straight through.
   */
  protected DialogAlertForceAppBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAlertForceAppBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null when none was set; it is forwarded as is.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertForceAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogAlertForceAppBinding>inflateInternal(inflater, R.layout.dialog_alert_force_app, null, false, component);
  }

  @NonNull
  public static DialogAlertForceAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root null there is no parent to attach to, so attachToRoot has no effect and only the
    // returned root holds the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertForceAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it only when attachToRoot is true, and returns
    // the binding mapped to this layout id.
    return ViewDataBinding.<DialogAlertForceAppBinding>inflateInternal(inflater, R.layout.dialog_alert_force_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertForceAppBinding bind(@NonNull View view) {
    // Forwards with the default component, for a view tree that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertForceAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_alert_force_app.
    return (DialogAlertForceAppBinding)bind(component, view, R.layout.dialog_alert_force_app);
  }
}
