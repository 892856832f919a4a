/*
 * Holds the views of dialog_history_transfer_point that the app fills: a close button, two images
 * and five text views. inflate creates the views from the layout, with or without a parent, and
 * bind wraps a tree that already exists. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated versions. The subclass sets the eight final fields once
 * through the protected constructor, which takes them sorted by field name.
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
 * Typed holder for the views of R.layout.dialog_history_transfer_point that the app reads.
 */
public abstract class DialogHistoryTransferPointBinding extends ViewDataBinding {
  /**
   * Slot 8, the last id mapped, yet it arrives as the first argument.
   */
  @NonNull
  public final TextView btnClose;

  /**
   * imgCampaign is slot 2 and ivBg is slot 1, so name order swaps them against slot order.
   */
  @NonNull
  public final ImageView imgCampaign;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvCampaignName;

  @NonNull
  public final TextView tvPoint;

  /**
   * tvTransactionId, tvTransferOn and tvTypePoint hold slots 7, 6 and 5; name order reverses them.
   */
  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final TextView tvTransferOn;

  @NonNull
  public final TextView tvTypePoint;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogHistoryTransferPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnClose, ImageView imgCampaign, ImageView ivBg,
      TextView tvCampaignName, TextView tvPoint, TextView tvTransactionId, TextView tvTransferOn,
      TextView tvTypePoint) {
    // The subclass passes 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imgCampaign = imgCampaign;
    this.ivBg = ivBg;
    this.tvCampaignName = tvCampaignName;
    this.tvPoint = tvPoint;
    this.tvTransactionId = tvTransactionId;
    this.tvTransferOn = tvTransferOn;
    this.tvTypePoint = tvTypePoint;
  }

  @NonNull
  public static DialogHistoryTransferPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching: the caller places the returned root.
   */
  @NonNull
  @Deprecated
  public static DialogHistoryTransferPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogHistoryTransferPointBinding>inflateInternal(inflater, R.layout.dialog_history_transfer_point, null, false, component);
  }

  /**
   * root supplies layout parameters, and with attachToRoot true the inflated tree is also added to
   * it.
   */
  @NonNull
  public static DialogHistoryTransferPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHistoryTransferPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHistoryTransferPointBinding>inflateInternal(inflater, R.layout.dialog_history_transfer_point, root, attachToRoot, component);
  }

  /**
   * For a tree that is already inflated; the view must be the root of this layout.
   */
  @NonNull
  public static DialogHistoryTransferPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHistoryTransferPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_history_transfer_point.
    return (DialogHistoryTransferPointBinding)bind(component, view, R.layout.dialog_history_transfer_point);
  }
}
