/*
 * Exposes the six views of the dialog_promo_code_confirm layout as typed final fields. Five of
 * them are TextViews, covering campaign name, discount, error message, back and ok. Callers either
 * inflate the layout or bind a root already inflated from it. Every public overload adds
 * DataBindingUtil's default component and delegates to a deprecated overload, which calls
 * ViewDataBinding's inflateInternal or bind with this layout id. The Impl class resolves the views
 * and calls the protected constructor, which only stores them.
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
 * Typed holder for the views of R.layout.dialog_promo_code_confirm that the app reads.
 */
public abstract class DialogPromoCodeConfirmBinding extends ViewDataBinding {
  /**
   * Slot 1 in the Impl's id table. It is also the first view argument, since ivBg sorts first by
   * name.
   */
  @NonNull
  public final ImageView ivBg;

  /**
   * Slot 5, but passed second, right after ivBg, because the order follows field names.
   */
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCampaignName;

  @NonNull
  public final TextView tvDiscount;

  /**
   * Slot 4; like the other fields, it is non-null and set once in the constructor.
   */
  @NonNull
  public final TextView tvErrMessage;

  @NonNull
  public final TextView tvOk;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogPromoCodeConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, TextView tvBack, TextView tvCampaignName,
      TextView tvDiscount, TextView tvErrMessage, TextView tvOk) {
    // The Impl passes 0, as this layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvBack = tvBack;
    this.tvCampaignName = tvCampaignName;
    this.tvDiscount = tvDiscount;
    this.tvErrMessage = tvErrMessage;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogPromoCodeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is looked up on each call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromoCodeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogPromoCodeConfirmBinding>inflateInternal(inflater, R.layout.dialog_promo_code_confirm, null, false, component);
  }

  @NonNull
  public static DialogPromoCodeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root inflates without parent layout params; a root with attachToRoot true also
    // receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromoCodeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<DialogPromoCodeConfirmBinding>inflateInternal(inflater, R.layout.dialog_promo_code_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPromoCodeConfirmBinding bind(@NonNull View view) {
    // Binds with the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPromoCodeConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_promo_code_confirm.
    return (DialogPromoCodeConfirmBinding)bind(component, view, R.layout.dialog_promo_code_confirm);
  }
}
