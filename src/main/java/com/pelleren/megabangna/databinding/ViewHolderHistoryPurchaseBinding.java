/*
 * Gives typed access to sixteen views of the purchase history item: four LinearLayoutCompat
 * sections (action, message, parcel and the outer contentView), one image, and eleven text views.
 * The static inflate overloads build the tree from R.layout.view_holder_history_purchase, and the
 * bind overloads wrap a tree built from it. Each overload without a component forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(), and that twin makes the
 * ViewDataBinding call. The subclass passes every view once through the protected constructor, and
 * the final fields then stay fixed for the binding's life.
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
 * The views of view_holder_history_purchase that its holder reads: contentAction, contentMessage,
 * contentParcel, contentView, img, tvAction, tvAgencyName, tvDate, tvDateTime, tvMessage, tvName,
 * tvParcel, tvParcelHeader, tvPoint, tvPointType and tvPrice.
 */
public abstract class ViewHolderHistoryPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentAction;

  @NonNull
  public final LinearLayoutCompat contentMessage;

  @NonNull
  public final LinearLayoutCompat contentParcel;

  @NonNull
  public final LinearLayoutCompat contentView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAgencyName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParcel;

  @NonNull
  public final TextView tvParcelHeader;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointType;

  @NonNull
  public final TextView tvPrice;

  /**
   * The sixteen view parameters are in field-name order. A subclass passing views by position must
   * match it exactly: eleven share the TextView type, so a mix-up would still compile but fill the
   * wrong field.
   */
  protected ViewHolderHistoryPurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat contentAction, LinearLayoutCompat contentMessage,
      LinearLayoutCompat contentParcel, LinearLayoutCompat contentView, ImageView img,
      TextView tvAction, TextView tvAgencyName, TextView tvDate, TextView tvDateTime,
      TextView tvMessage, TextView tvName, TextView tvParcel, TextView tvParcelHeader,
      TextView tvPoint, TextView tvPointType, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentAction = contentAction;
    this.contentMessage = contentMessage;
    this.contentParcel = contentParcel;
    this.contentView = contentView;
    this.img = img;
    this.tvAction = tvAction;
    this.tvAgencyName = tvAgencyName;
    this.tvDate = tvDate;
    this.tvDateTime = tvDateTime;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvParcel = tvParcel;
    this.tvParcelHeader = tvParcelHeader;
    this.tvPoint = tvPoint;
    this.tvPointType = tvPointType;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ViewHolderHistoryPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderHistoryPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root. With false, root, if not null, is used only for
    // layout parameters.
    return ViewDataBinding.<ViewHolderHistoryPurchaseBinding>inflateInternal(inflater, R.layout.view_holder_history_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderHistoryPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderHistoryPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false.
    return ViewDataBinding.<ViewHolderHistoryPurchaseBinding>inflateInternal(inflater, R.layout.view_holder_history_purchase, null, false, component);
  }

  public static ViewHolderHistoryPurchaseBinding bind(@NonNull View view) {
    // Forwards with DataBindingUtil.getDefaultComponent(), as the inflate overloads without a
    // component do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderHistoryPurchaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result, so view must have been inflated from this layout.
    return (ViewHolderHistoryPurchaseBinding)bind(component, view, R.layout.view_holder_history_purchase);
  }
}
