/*
 * Declares the seven views of dialog_alert_delivery_or_draw as public final fields: four text
 * views, two image views and a WebView. It also provides static inflate and bind entry points for
 * that layout. Inflation routes to ViewDataBinding.inflateInternal with this layout id, and bind
 * routes to the library's lookup on an already inflated view. A subclass supplies the views once
 * through the protected constructor, in alphabetical field order.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Typed holder for the views of R.layout.dialog_alert_delivery_or_draw that the app reads.
 */
public abstract class DialogAlertDeliveryOrDrawBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor; the annotation lets callers use it without checking for
   * null.
   */
  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvCampaignName;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRedeemOn;

  /**
   * Typed as android.webkit.WebView, so the layout's view with this id has to be a WebView for the
   * subclass cast to hold.
   */
  @NonNull
  public final WebView wvDisplay;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogAlertDeliveryOrDrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNegative, ImageView img, ImageView ivBg,
      TextView tvCampaignName, TextView tvMsg, TextView tvRedeemOn, WebView wvDisplay) {
    // The superclass call comes first and carries the observed-field count into ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.img = img;
    this.ivBg = ivBg;
    this.tvCampaignName = tvCampaignName;
    this.tvMsg = tvMsg;
    this.tvRedeemOn = tvRedeemOn;
    this.wvDisplay = wvDisplay;
  }

  @NonNull
  public static DialogAlertDeliveryOrDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component so both inflate paths share one route.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertDeliveryOrDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogAlertDeliveryOrDrawBinding>inflateInternal(inflater, R.layout.dialog_alert_delivery_or_draw, null, false, component);
  }

  @NonNull
  public static DialogAlertDeliveryOrDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters; if true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertDeliveryOrDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlertDeliveryOrDrawBinding>inflateInternal(inflater, R.layout.dialog_alert_delivery_or_draw, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertDeliveryOrDrawBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of dialog_alert_delivery_or_draw.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertDeliveryOrDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_alert_delivery_or_draw.
    return (DialogAlertDeliveryOrDrawBinding)bind(component, view, R.layout.dialog_alert_delivery_or_draw);
  }
}
