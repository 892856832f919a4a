/*
 * Gives typed access to five views of the dialog_app_wristband_register_success layout. Callers
 * get an instance from one of the inflate overloads or from bind. The overloads without a
 * component argument add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones,
 * so each path ends in inflateInternal or the inherited bind. The view references arrive once
 * through the protected constructor and are never reassigned.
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
 * Typed holder for the views of R.layout.dialog_app_wristband_register_success that the app reads.
 */
public abstract class DialogAppWristbandRegisterSuccessBinding extends ViewDataBinding {
  /**
   * Typed as TextView despite the button-style name. The subclass casts its slot to TextView, so
   * the layout element must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnDisagree;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTitle;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogAppWristbandRegisterSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAgree, TextView btnDisagree, ImageView ivBg,
      TextView tvHeader, TextView tvTitle) {
    // The superclass must be built first. It keeps the root and the count of observed local
    // fields, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.ivBg = ivBg;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAppWristbandRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppWristbandRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogAppWristbandRegisterSuccessBinding>inflateInternal(inflater, R.layout.dialog_app_wristband_register_success, null, false, component);
  }

  @NonNull
  public static DialogAppWristbandRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root is not
    // yet in the hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppWristbandRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppWristbandRegisterSuccessBinding>inflateInternal(inflater, R.layout.dialog_app_wristband_register_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppWristbandRegisterSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppWristbandRegisterSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_app_wristband_register_success.
    return (DialogAppWristbandRegisterSuccessBinding)bind(component, view, R.layout.dialog_app_wristband_register_success);
  }
}
