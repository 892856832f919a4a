/*
 * Declares the four views of dialog_alert_condition_app_re as public final fields: three text
 * views and one image view. It also provides static inflate and bind entry points for that layout.
 * Inflation goes through ViewDataBinding.inflateInternal with this layout id, and bind goes
 * through the library's lookup on an existing view. The protected constructor takes the views in
 * alphabetical field order, and a subclass fills them once.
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
 * Typed holder for the views of R.layout.dialog_alert_condition_app_re that the app reads.
 */
public abstract class DialogAlertConditionAppReBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the annotation lets callers skip null checks.
   */
  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvTitle;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogAlertConditionAppReBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNegative, TextView btnPositive, ImageView ivBg,
      TextView tvTitle) {
    // Must run before any field assignment, and it forwards the observed-field count to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivBg = ivBg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAlertConditionAppReBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component so both routes end in the same inflate call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertConditionAppReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogAlertConditionAppReBinding>inflateInternal(inflater, R.layout.dialog_alert_condition_app_re, null, false, component);
  }

  @NonNull
  public static DialogAlertConditionAppReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated view
    // also becomes its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertConditionAppReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlertConditionAppReBinding>inflateInternal(inflater, R.layout.dialog_alert_condition_app_re, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertConditionAppReBinding bind(@NonNull View view) {
    // Uses the default component; callers pass a view inflated from dialog_alert_condition_app_re.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertConditionAppReBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_alert_condition_app_re.
    return (DialogAlertConditionAppReBinding)bind(component, view, R.layout.dialog_alert_condition_app_re);
  }
}
