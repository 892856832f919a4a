/*
 * Declares non-null references to the views of the dialog_show_code_app layout, together with
 * static factories that inflate that layout or bind a view that already holds it. A subclass
 * passes each view once through the protected constructor, after which the fields never change;
 * there are no variables, so callers set text, images and web content on the views themselves.
 * Each plain factory forwards DataBindingUtil's default component to its deprecated twin, which
 * calls ViewDataBinding to do the work.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

public abstract class DialogShowCodeAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnCopyCode;

  @NonNull
  public final LinearLayout containFlash;

  @NonNull
  public final LinearLayout containReward;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final LinearLayout contentTop;

  @NonNull
  public final ImageView imgAgency;

  @NonNull
  public final ImageView imgCampaign;

  @NonNull
  public final ImageView imgShowcode;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ConstraintLayout layoutImg;

  @NonNull
  public final CardView layoutRoot;

  /**
   * Typed as LinearLayoutCompat, unlike the plain LinearLayout fields, so code reaching it must
   * use that AppCompat type.
   */
  @NonNull
  public final LinearLayoutCompat layoutShowcode2;

  @NonNull
  public final LinearLayout layoutTimer;

  @NonNull
  public final TextView tvAgencyName;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvCampaignName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExpireIn;

  @NonNull
  public final TextView tvFlashCampaignName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final TextView tvRedeemOn;

  @NonNull
  public final TextView tvShowcode;

  @NonNull
  public final TextView tvShowcode2;

  @NonNull
  public final TextView tvTimer;

  /**
   * Held as a plain reference; this class loads nothing into it, so content and settings are up to
   * the caller.
   */
  @NonNull
  public final WebView webView;

  /**
   * Parameters follow alphabetical field order, btnClose first and webView last, regardless of
   * where views sit in the layout; each of the 29 is stored without a check, so a subclass must
   * pass them in exactly this order.
   */
  protected DialogShowCodeAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, TextView btnCopyCode, LinearLayout containFlash,
      LinearLayout containReward, LinearLayout content, ConstraintLayout contentRoot,
      LinearLayout contentTop, ImageView imgAgency, ImageView imgCampaign, ImageView imgShowcode,
      ImageView ivBg, ConstraintLayout layoutImg, CardView layoutRoot,
      LinearLayoutCompat layoutShowcode2, LinearLayout layoutTimer, TextView tvAgencyName,
      TextView tvBarcode, TextView tvCampaignName, TextView tvCode, TextView tvDescription,
      TextView tvExpireIn, TextView tvFlashCampaignName, TextView tvPoint, TextView tvQrCode,
      TextView tvRedeemOn, TextView tvShowcode, TextView tvShowcode2, TextView tvTimer,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCopyCode = btnCopyCode;
    this.containFlash = containFlash;
    this.containReward = containReward;
    this.content = content;
    this.contentRoot = contentRoot;
    this.contentTop = contentTop;
    this.imgAgency = imgAgency;
    this.imgCampaign = imgCampaign;
    this.imgShowcode = imgShowcode;
    this.ivBg = ivBg;
    this.layoutImg = layoutImg;
    this.layoutRoot = layoutRoot;
    this.layoutShowcode2 = layoutShowcode2;
    this.layoutTimer = layoutTimer;
    this.tvAgencyName = tvAgencyName;
    this.tvBarcode = tvBarcode;
    this.tvCampaignName = tvCampaignName;
    this.tvCode = tvCode;
    this.tvDescription = tvDescription;
    this.tvExpireIn = tvExpireIn;
    this.tvFlashCampaignName = tvFlashCampaignName;
    this.tvPoint = tvPoint;
    this.tvQrCode = tvQrCode;
    this.tvRedeemOn = tvRedeemOn;
    this.tvShowcode = tvShowcode;
    this.tvShowcode2 = tvShowcode2;
    this.tvTimer = tvTimer;
    this.webView = webView;
  }

  @NonNull
  public static DialogShowCodeAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowCodeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is unattached for the
    // caller to place.
    return ViewDataBinding.<DialogShowCodeAppBinding>inflateInternal(inflater, R.layout.dialog_show_code_app, null, false, component);
  }

  @NonNull
  public static DialogShowCodeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowCodeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given parent supplies layout params; attachToRoot decides whether the new view is also
    // added to it.
    return ViewDataBinding.<DialogShowCodeAppBinding>inflateInternal(inflater, R.layout.dialog_show_code_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowCodeAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowCodeAppBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for an existing view under this layout id; the
    // result is cast to this type.
    return (DialogShowCodeAppBinding)bind(component, view, R.layout.dialog_show_code_app);
  }
}
