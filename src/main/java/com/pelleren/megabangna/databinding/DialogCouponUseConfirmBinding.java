/*
 * Exposes the eight views of dialog_coupon_use_confirm that code reads: a row, a background image
 * and six text views. The inflate overloads create the tree from that layout, and the bind
 * overloads adopt a tree that already exists. Each short overload adds DataBindingUtil's default
 * component and forwards to the deprecated form that does the work. The fields are final, and the
 * subclass sets them once through the protected constructor, in field-name order.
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
 * Typed holder for the views of R.layout.dialog_coupon_use_confirm that the app reads.
 */
public abstract class DialogCouponUseConfirmBinding extends ViewDataBinding {
  /**
   * Mapped at slot 3, but it comes first in the constructor because parameters are sorted by field
   * name.
   */
  @NonNull
  public final LinearLayout contentUseWithin;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvCannotCancel;

  @NonNull
  public final TextView tvExpireWithin;

  /**
   * Slot 5 and fifth parameter: one of the two places where slot order and name order agree.
   */
  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPleaseUseAt;

  /**
   * Slot 8, the last id mapped, and also the last parameter.
   */
  @NonNull
  public final TextView tvPositive;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogCouponUseConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentUseWithin, ImageView ivBg, TextView tvCannotCancel,
      TextView tvExpireWithin, TextView tvMinutes, TextView tvNegative, TextView tvPleaseUseAt,
      TextView tvPositive) {
    // The subclass passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentUseWithin = contentUseWithin;
    this.ivBg = ivBg;
    this.tvCannotCancel = tvCannotCancel;
    this.tvExpireWithin = tvExpireWithin;
    this.tvMinutes = tvMinutes;
    this.tvNegative = tvNegative;
    this.tvPleaseUseAt = tvPleaseUseAt;
    this.tvPositive = tvPositive;
  }

  @NonNull
  public static DialogCouponUseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, layout attributes on the root that need a parent are not resolved during
   * inflation.
   */
  @NonNull
  @Deprecated
  public static DialogCouponUseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogCouponUseConfirmBinding>inflateInternal(inflater, R.layout.dialog_coupon_use_confirm, null, false, component);
  }

  @NonNull
  public static DialogCouponUseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the overload above, and both call inflateInternal with the
   * same layout id.
   */
  @NonNull
  @Deprecated
  public static DialogCouponUseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCouponUseConfirmBinding>inflateInternal(inflater, R.layout.dialog_coupon_use_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCouponUseConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reached from bind(view) with the default component.
   */
  @Deprecated
  public static DialogCouponUseConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_coupon_use_confirm.
    return (DialogCouponUseConfirmBinding)bind(component, view, R.layout.dialog_coupon_use_confirm);
  }
}
