/*
 * Abstract binding for dialog_alert_server_app, holding six final view references: one plain View
 * and five image or text views. Three concrete classes in the document extend it, each with the
 * same slot table and argument order. The inflate and bind factories return the subclass instance
 * the library maps for the inflated view. Overloads without a component substitute
 * DataBindingUtil's default component and delegate to the deprecated overload that takes one.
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
 * Typed holder for the views of R.layout.dialog_alert_server_app that the app reads.
 */
public abstract class DialogAlertServerAppBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogAlertServerAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivBg, TextView tvContent, TextView tvNegative, TextView tvPositive,
      TextView tvTitle) {
    // Assignments follow the alphabetical parameter order: divider, ivBg, tvContent, tvNegative,
    // tvPositive, tvTitle.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivBg = ivBg;
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAlertServerAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null, and creates the view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertServerAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogAlertServerAppBinding>inflateInternal(inflater, R.layout.dialog_alert_server_app, null, false, component);
  }

  @NonNull
  public static DialogAlertServerAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params; the view joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertServerAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with this layout's id passed to inflateInternal.
    return ViewDataBinding.<DialogAlertServerAppBinding>inflateInternal(inflater, R.layout.dialog_alert_server_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertServerAppBinding bind(@NonNull View view) {
    // For a view that is already inflated; the default component is forwarded unchanged.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertServerAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_alert_server_app.
    return (DialogAlertServerAppBinding)bind(component, view, R.layout.dialog_alert_server_app);
  }
}
