/*
 * Abstract binding for the layout dialog_alert_disconnect_wristband_app: it holds five final view
 * references and offers static factories that return the concrete binding. Each inflate or bind
 * overload without a component fills in DataBindingUtil's default component and forwards to its
 * deprecated sibling. That sibling calls the library with this layout's id. The views reach the
 * protected constructor from a subclass that maps them out of the inflated tree, so the fields are
 * set once and stay fixed for the life of the binding.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Typed holder for the views of R.layout.dialog_alert_disconnect_wristband_app that the app reads.
 */
public abstract class DialogAlertDisconnectWristbandAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvDevices;

  @NonNull
  public final TextView tvNegative;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogAlertDisconnectWristbandAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, TextView tvContent1, TextView tvContent2,
      TextView tvDevices, TextView tvNegative) {
    // The super call has to come first in Java, so the base class is set up before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvDevices = tvDevices;
    this.tvNegative = tvNegative;
  }

  @NonNull
  public static DialogAlertDisconnectWristbandAppBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was set process-wide through DataBindingUtil; it may be
    // null, and it is forwarded unchanged.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertDisconnectWristbandAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogAlertDisconnectWristbandAppBinding>inflateInternal(inflater, R.layout.dialog_alert_disconnect_wristband_app, null, false, component);
  }

  /**
   * Use this overload when the root needs a parent's layout params; with attachToRoot false, the
   * parent only supplies those params and does not receive the view.
   */
  @NonNull
  public static DialogAlertDisconnectWristbandAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertDisconnectWristbandAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding the library maps to
    // this layout id, typed here by the explicit type argument.
    return ViewDataBinding.<DialogAlertDisconnectWristbandAppBinding>inflateInternal(inflater, R.layout.dialog_alert_disconnect_wristband_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertDisconnectWristbandAppBinding bind(@NonNull View view) {
    // Same default-component forwarding as the inflate overloads, but it works on a view tree that
    // is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertDisconnectWristbandAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_alert_disconnect_wristband_app.
    return (DialogAlertDisconnectWristbandAppBinding)bind(component, view, R.layout.dialog_alert_disconnect_wristband_app);
  }
}
