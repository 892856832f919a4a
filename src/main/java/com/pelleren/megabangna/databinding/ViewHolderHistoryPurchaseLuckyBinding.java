/*
 * Gives typed access to nine views of the lucky purchase history item: a LinearLayoutCompat named
 * contentBaht, an image and seven text views. The views come either from inflating
 * R.layout.view_holder_history_purchase_lucky or from binding a view already inflated from it,
 * both through ViewDataBinding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. A subclass supplies all nine views
 * through the protected constructor, and the final fields never change after it.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * The views of view_holder_history_purchase_lucky that its holder reads: contentBaht, img,
 * tvAction, tvDate, tvDateTime, tvName, tvPoint, tvPrice and tvReceive.
 */
public abstract class ViewHolderHistoryPurchaseLuckyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentBaht;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReceive;

  /**
   * The view parameters are in field-name order, from contentBaht through tvReceive. Since seven
   * share the TextView type, a misplaced argument compiles but fills the wrong field.
   */
  protected ViewHolderHistoryPurchaseLuckyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat contentBaht, ImageView img, TextView tvAction,
      TextView tvDate, TextView tvDateTime, TextView tvName, TextView tvPoint, TextView tvPrice,
      TextView tvReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBaht = contentBaht;
    this.img = img;
    this.tvAction = tvAction;
    this.tvDate = tvDate;
    this.tvDateTime = tvDateTime;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvPrice = tvPrice;
    this.tvReceive = tvReceive;
  }

  @NonNull
  public static ViewHolderHistoryPurchaseLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderHistoryPurchaseLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the item to root and only borrowing root's layout
    // parameters.
    return ViewDataBinding.<ViewHolderHistoryPurchaseLuckyBinding>inflateInternal(inflater, R.layout.view_holder_history_purchase_lucky, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderHistoryPurchaseLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderHistoryPurchaseLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the view is neither attached nor given parent
    // layout parameters.
    return ViewDataBinding.<ViewHolderHistoryPurchaseLuckyBinding>inflateInternal(inflater, R.layout.view_holder_history_purchase_lucky, null, false, component);
  }

  public static ViewHolderHistoryPurchaseLuckyBinding bind(@NonNull View view) {
    // Forwards with DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderHistoryPurchaseLuckyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, which requires view to have come from this layout.
    return (ViewHolderHistoryPurchaseLuckyBinding)bind(component, view, R.layout.view_holder_history_purchase_lucky);
  }
}
