/*
 * Declares the typed binding for the dialog_alert_app layout: nine public final view fields, a
 * constructor that fills them, and static inflate and bind entry points. Overloads without a
 * component fetch DataBindingUtil's default component and defer to the overload that takes one.
 * DialogAlertAppBindingImpl and its Sw560dp and Sw720dp counterparts all feed this constructor
 * from the same slot table. So each field names the same view whichever of them backs an instance.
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
 * Typed holder for the views of R.layout.dialog_alert_app that the app reads.
 */
public abstract class DialogAlertAppBinding extends ViewDataBinding {
  /**
   * Declared as plain View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * ivBg and ivDialog are separate ImageViews, mapped from slots 1 and 4 by each Impl.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDialog;

  /**
   * tvContent and tvCustomContent are distinct views, from slots 5 and 6.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCustomContent;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvSuperTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogAlertAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivBg, ImageView ivDialog, TextView tvContent,
      TextView tvCustomContent, TextView tvNegative, TextView tvPositive, TextView tvSuperTitle,
      TextView tvTitle) {
    // These final fields are written only here, each from its argument as received.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivBg = ivBg;
    this.ivDialog = ivDialog;
    this.tvContent = tvContent;
    this.tvCustomContent = tvCustomContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvSuperTitle = tvSuperTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent; the default component is null unless one was set.
   */
  @NonNull
  public static DialogAlertAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogAlertAppBinding>inflateInternal(inflater, R.layout.dialog_alert_app, null, false, component);
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static DialogAlertAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlertAppBinding>inflateInternal(inflater, R.layout.dialog_alert_app, root, attachToRoot, component);
  }

  /**
   * Reuses an already inflated dialog_alert_app root rather than inflating a new one.
   */
  @NonNull
  public static DialogAlertAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_alert_app.
    return (DialogAlertAppBinding)bind(component, view, R.layout.dialog_alert_app);
  }
}
