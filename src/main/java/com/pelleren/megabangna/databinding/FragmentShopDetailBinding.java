/*
 * Holds the shop detail screen's views: ivBg and imgShop images, the tvName, tvAddress and
 * tvCampaignDetail text views, btnViewMap, the layoutPhoneNo row with tvPhoneNo, and the toolbar
 * as a nested binding. Each inflate and bind overload resolves through ViewDataBinding with
 * R.layout.fragment_shop_detail, which yields the concrete binding that assigns these fields.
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
 * Views of R.layout.fragment_shop_detail that ShopDetailFragment reads.
 */
public abstract class FragmentShopDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnViewMap;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout layoutPhoneNo;

  /**
   * The toolbar is an included layout, so this field is a binding object; its views are reached
   * through it, and its root view through getRoot().
   */
  @NonNull
  public final LayoutToolbarMarketDetailReBinding layoutToolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCampaignDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNo;

  /**
   * Parameter order is alphabetical by field and must match the subclass call. Five of the fields
   * are TextViews (btnViewMap, tvAddress, tvCampaignDetail, tvName, tvPhoneNo), so a reordering
   * would compile and bind text to the wrong view.
   */
  protected FragmentShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnViewMap, ImageView imgShop, ImageView ivBg, LinearLayout layoutPhoneNo,
      LayoutToolbarMarketDetailReBinding layoutToolbar, TextView tvAddress,
      TextView tvCampaignDetail, TextView tvName, TextView tvPhoneNo) {
    // The subclass passes 1, one observed slot for the nested toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewMap = btnViewMap;
    this.imgShop = imgShop;
    this.ivBg = ivBg;
    this.layoutPhoneNo = layoutPhoneNo;
    this.layoutToolbar = layoutToolbar;
    this.tvAddress = tvAddress;
    this.tvCampaignDetail = tvCampaignDetail;
    this.tvName = tvName;
    this.tvPhoneNo = tvPhoneNo;
  }

  /**
   * Default-component inflate. If attachToRoot is true, the tree is added to root and root's
   * layout params apply.
   */
  @NonNull
  public static FragmentShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together, so every field, the nested toolbar included, is set
    // on return.
    return ViewDataBinding.<FragmentShopDetailBinding>inflateInternal(inflater, R.layout.fragment_shop_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopDetailBinding>inflateInternal(inflater, R.layout.fragment_shop_detail, null, false, component);
  }

  /**
   * Takes a view already inflated from R.layout.fragment_shop_detail; pass its root.
   */
  @NonNull
  public static FragmentShopDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result to this type.
    return (FragmentShopDetailBinding)bind(component, view, R.layout.fragment_shop_detail);
  }
}
