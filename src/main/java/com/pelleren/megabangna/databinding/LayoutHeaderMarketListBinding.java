/*
 * Holds typed references to the id-bearing views of the layout_header_market_list layout. These
 * include the profile image, the name, point and expiry labels, the coupon, search and
 * notification controls, the dashboard buttons, and an included tier card. The included card is
 * exposed not as a view but as its own ViewHolderDashboardTierBinding, so callers reach its views
 * through that nested binding. Instances come from the inflate overloads, which create a new view
 * tree, or from bind, which wraps an existing root. Every route goes through ViewDataBinding with
 * the same layout id, and the variants without a component use DataBindingUtil's default one.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;
import com.pelleren.sdk.utils.widget.image.CircleImageView;

public abstract class LayoutHeaderMarketListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final ImageView imgDashboardKidCard;

  @NonNull
  public final ImageView imgDashboardMain;

  @NonNull
  public final ImageView imgNotification;

  /**
   * Typed as the sdk's CircleImageView, so the subclass must cast the matching slot to that class,
   * or construction fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivLogoMegaSmileRewardHome;

  @NonNull
  public final LinearLayoutCompat layoutBtnDashboard;

  /**
   * Nested binding for the included tier card layout. That binding owns the card's views and
   * pending state, and the subclass forwards invalidation, lifecycle and execution to it.
   */
  @NonNull
  public final ViewHolderDashboardTierBinding layoutCardTier;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat7;

  @NonNull
  public final LinearLayout lnCoupon;

  @NonNull
  public final LinearLayoutCompat lnDashboardKidCard;

  @NonNull
  public final LinearLayoutCompat lnDashboardMain;

  @NonNull
  public final LinearLayoutCompat lnPoint;

  @NonNull
  public final LinearLayout lnSearch;

  @NonNull
  public final TextView notificationBadge;

  @NonNull
  public final TextView statusInactive;

  @NonNull
  public final TextView tvExpireData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final LinearLayoutCompat viewActivate;

  @NonNull
  public final LinearLayoutCompat viewCardTier;

  @NonNull
  public final FrameLayout viewNotification;

  @NonNull
  public final LinearLayout viewPoints;

  /**
   * Receives every view already resolved. Parameters follow the alphabetical field order, not the
   * order of the views in the tree, so a subclass must pass each view in the matching position.
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected LayoutHeaderMarketListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout2, ImageView imgCoupon,
      ImageView imgDashboardKidCard, ImageView imgDashboardMain, ImageView imgNotification,
      CircleImageView imgProfile, ImageView imgSearch, ImageView ivLogoMegaSmileRewardHome,
      LinearLayoutCompat layoutBtnDashboard, ViewHolderDashboardTierBinding layoutCardTier,
      ConstraintLayout layoutHeader, LinearLayoutCompat linearLayoutCompat2,
      LinearLayoutCompat linearLayoutCompat7, LinearLayout lnCoupon,
      LinearLayoutCompat lnDashboardKidCard, LinearLayoutCompat lnDashboardMain,
      LinearLayoutCompat lnPoint, LinearLayout lnSearch, TextView notificationBadge,
      TextView statusInactive, TextView tvExpireData, TextView tvName, TextView tvPoint,
      TextView tvPoints, LinearLayoutCompat viewActivate, LinearLayoutCompat viewCardTier,
      FrameLayout viewNotification, LinearLayout viewPoints) {
    // The base constructor runs before any field is set. Each final field below is assigned
    // exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.imgCoupon = imgCoupon;
    this.imgDashboardKidCard = imgDashboardKidCard;
    this.imgDashboardMain = imgDashboardMain;
    this.imgNotification = imgNotification;
    this.imgProfile = imgProfile;
    this.imgSearch = imgSearch;
    this.ivLogoMegaSmileRewardHome = ivLogoMegaSmileRewardHome;
    this.layoutBtnDashboard = layoutBtnDashboard;
    // The nested binding is stored as given. Linking it to this binding as its container is left
    // to the subclass.
    this.layoutCardTier = layoutCardTier;
    this.layoutHeader = layoutHeader;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.linearLayoutCompat7 = linearLayoutCompat7;
    this.lnCoupon = lnCoupon;
    this.lnDashboardKidCard = lnDashboardKidCard;
    this.lnDashboardMain = lnDashboardMain;
    this.lnPoint = lnPoint;
    this.lnSearch = lnSearch;
    this.notificationBadge = notificationBadge;
    this.statusInactive = statusInactive;
    this.tvExpireData = tvExpireData;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvPoints = tvPoints;
    this.viewActivate = viewActivate;
    this.viewCardTier = viewCardTier;
    this.viewNotification = viewNotification;
    this.viewPoints = viewPoints;
  }

  @NonNull
  public static LayoutHeaderMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. For example, with a parent and attachToRoot false, the header
    // takes its layout parameters from root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflating overloads end here or in the two-argument variant, so both build a tree from
    // R.layout.layout_header_market_list.
    return ViewDataBinding.<LayoutHeaderMarketListBinding>inflateInternal(inflater, R.layout.layout_header_market_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderMarketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree has no parent and is not attached, so the caller must place the binding's root into
    // a hierarchy.
    return ViewDataBinding.<LayoutHeaderMarketListBinding>inflateInternal(inflater, R.layout.layout_header_market_list, null, false, component);
  }

  public static LayoutHeaderMarketListBinding bind(@NonNull View view) {
    // Wraps an existing root with the default component instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderMarketListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout, because the library picks the binding class
    // by layout id. The cast depends on that match.
    return (LayoutHeaderMarketListBinding)bind(component, view, R.layout.layout_header_market_list);
  }
}
