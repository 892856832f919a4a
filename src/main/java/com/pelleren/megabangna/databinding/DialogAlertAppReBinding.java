/*
 * Declares the seven views of dialog_alert_app_re as public final fields and provides the static
 * entry points that build a binding for that layout or look one up. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload ends in the library's
 * bind lookup, so the concrete subclass a caller receives comes from those library calls. A
 * subclass fills every field once, through the protected constructor.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Typed holder for the views of R.layout.dialog_alert_app_re that the app reads.
 */
public abstract class DialogAlertAppReBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor; the annotation lets callers
   * read it without a null check.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageView imgCloseSuccess;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout layoutFail;

  @NonNull
  public final LinearLayout layoutSuccess;

  @NonNull
  public final TextView tvTitleFail;

  @NonNull
  public final TextView tvTitleSuccess;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogAlertAppReBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, ImageView imgCloseSuccess, ImageView ivBg, LinearLayout layoutFail,
      LinearLayout layoutSuccess, TextView tvTitleFail, TextView tvTitleSuccess) {
    // The superclass call has to run first, and it passes the observed-field count on to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imgCloseSuccess = imgCloseSuccess;
    this.ivBg = ivBg;
    this.layoutFail = layoutFail;
    this.layoutSuccess = layoutSuccess;
    this.tvTitleFail = tvTitleFail;
    this.tvTitleSuccess = tvTitleSuccess;
  }

  @NonNull
  public static DialogAlertAppReBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with DataBindingUtil's default component, so both calls
    // share one inflate route.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertAppReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogAlertAppReBinding>inflateInternal(inflater, R.layout.dialog_alert_app_re, null, false, component);
  }

  @NonNull
  public static DialogAlertAppReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view; with
    // true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertAppReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlertAppReBinding>inflateInternal(inflater, R.layout.dialog_alert_app_re, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertAppReBinding bind(@NonNull View view) {
    // Same as the component overload, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertAppReBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_alert_app_re.
    return (DialogAlertAppReBinding)bind(component, view, R.layout.dialog_alert_app_re);
  }
}
