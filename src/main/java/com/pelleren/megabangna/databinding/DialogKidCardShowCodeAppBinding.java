/*
 * Gives typed access to fourteen views of dialog_kid_card_show_code_app: a close button, two rows,
 * two images and nine text views. The inflate overloads create the views from that layout, and the
 * bind overloads wrap a tree that is already built. Each overload without a component hands
 * DataBindingUtil's default component to its deprecated twin. The subclass sets every final field
 * once through the protected constructor, whose parameters follow field-name order rather than the
 * slot order of the view map.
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
 * Typed holder for the views of R.layout.dialog_kid_card_show_code_app that the app reads.
 */
public abstract class DialogKidCardShowCodeAppBinding extends ViewDataBinding {
  /**
   * Slot 1 and the first argument; after this the two orders part, so contentTop is slot 6 but
   * comes second.
   */
  @NonNull
  public final TextView btnClosed;

  @NonNull
  public final LinearLayout contentTop;

  @NonNull
  public final ImageView imgCampaign;

  /**
   * Slot 10 in the subclass's view array.
   */
  @NonNull
  public final ImageView imgShowcode;

  /**
   * Slot 13, next to tvTimer at slot 14.
   */
  @NonNull
  public final LinearLayout layoutTimer;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvCampaignName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final TextView tvRedeemOn;

  @NonNull
  public final TextView tvShowcode;

  /**
   * Maps the id tv_showcode_2 at slot 12, just after tvShowcode at slot 11.
   */
  @NonNull
  public final TextView tvShowcode2;

  @NonNull
  public final TextView tvTimer;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogKidCardShowCodeAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnClosed, LinearLayout contentTop, ImageView imgCampaign,
      ImageView imgShowcode, LinearLayout layoutTimer, TextView tvBarcode, TextView tvCampaignName,
      TextView tvCode, TextView tvPoint, TextView tvQrCode, TextView tvRedeemOn,
      TextView tvShowcode, TextView tvShowcode2, TextView tvTimer) {
    // Each argument is assigned by position, and many share the TextView type, so a misordered
    // call would still compile and silently swap views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClosed = btnClosed;
    this.contentTop = contentTop;
    this.imgCampaign = imgCampaign;
    this.imgShowcode = imgShowcode;
    this.layoutTimer = layoutTimer;
    this.tvBarcode = tvBarcode;
    this.tvCampaignName = tvCampaignName;
    this.tvCode = tvCode;
    this.tvPoint = tvPoint;
    this.tvQrCode = tvQrCode;
    this.tvRedeemOn = tvRedeemOn;
    this.tvShowcode = tvShowcode;
    this.tvShowcode2 = tvShowcode2;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static DialogKidCardShowCodeAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching: the caller places the returned root.
   */
  @NonNull
  @Deprecated
  public static DialogKidCardShowCodeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogKidCardShowCodeAppBinding>inflateInternal(inflater, R.layout.dialog_kid_card_show_code_app, null, false, component);
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogKidCardShowCodeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKidCardShowCodeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogKidCardShowCodeAppBinding>inflateInternal(inflater, R.layout.dialog_kid_card_show_code_app, root, attachToRoot, component);
  }

  /**
   * For a tree that is already inflated; the view must be this layout's root.
   */
  @NonNull
  public static DialogKidCardShowCodeAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKidCardShowCodeAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_kid_card_show_code_app.
    return (DialogKidCardShowCodeAppBinding)bind(component, view, R.layout.dialog_kid_card_show_code_app);
  }
}
