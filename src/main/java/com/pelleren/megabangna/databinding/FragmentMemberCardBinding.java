/*
 * Holds typed references to the views of the fragment_member_card layout and to five nested
 * bindings for its included layouts: card front, card back, card tier, profile header and toolbar.
 * The static inflate overloads inflate that layout by resource id, and the bind overloads wrap a
 * view tree already inflated from it. Either way the object returned is a concrete subclass, which
 * fills these fields through the protected constructor. Every field is final, so each reference is
 * fixed once the binding exists.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

public abstract class FragmentMemberCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnKidcard;

  @NonNull
  public final LinearLayout btnSwitchCard;

  /**
   * Nested binding for the back face of the card; its views are reached through its own fields.
   */
  @NonNull
  public final FlashCardLayoutBackBinding cardBack;

  /**
   * Nested binding for the front face, the counterpart of cardBack.
   */
  @NonNull
  public final FlashCardLayoutFrontBinding cardFront;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * Typed as a plain ConstraintLayout; nothing in this class switches between cardFront and
   * cardBack.
   */
  @NonNull
  public final ConstraintLayout easyFlipView;

  /**
   * A Guideline only positions constrained views and draws nothing, so it is held here for layout
   * adjustments rather than for content.
   */
  @NonNull
  public final Guideline guidelineCurve;

  @NonNull
  public final ImageView iconHeader;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final ImageView imgJustForYou;

  @NonNull
  public final ImageView imgMyHistory;

  @NonNull
  public final ImageView imgMyProfile;

  @NonNull
  public final ImageView imgThird;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LayoutMyCardUserTierBinding layoutCardTier;

  @NonNull
  public final LinearLayoutCompat layoutKidCard;

  @NonNull
  public final LinearLayoutCompat layoutLastView;

  @NonNull
  public final ConstraintLayout layoutMyHistory;

  @NonNull
  public final ConstraintLayout layoutMyProfile;

  /**
   * Nested binding of the included header layout, typed by its own binding class.
   */
  @NonNull
  public final LayoutHeaderMarketListOldBinding layoutProfile;

  /**
   * Uses the same binding type as the market detail screen's toolbar, so both layouts include the
   * same toolbar layout.
   */
  @NonNull
  public final LayoutToolbarMarketDetailReBinding layoutToolbar;

  @NonNull
  public final LinearLayout lnCardCitizenId;

  @NonNull
  public final TextView statusInactive;

  @NonNull
  public final TextView tvCitizenCard;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFirstShortcut;

  @NonNull
  public final TextView tvMyHistory;

  @NonNull
  public final TextView tvMyProfile;

  @NonNull
  public final TextView tvSwitchText;

  @NonNull
  public final TextView tvThird;

  /**
   * Plain View with no widget type, together with vSpace2.
   */
  @NonNull
  public final View vSpace1;

  @NonNull
  public final View vSpace2;

  @NonNull
  public final LinearLayoutCompat viewActivate;

  @NonNull
  public final ConstraintLayout viewCoupon;

  @NonNull
  public final ConstraintLayout viewJustForYou;

  @NonNull
  public final ConstraintLayout viewNotification;

  /**
   * Arguments are stored by position, and many share a type, so a subclass that passes two
   * TextViews or ImageViews in the wrong order still compiles but binds the wrong views.
   */
  protected FragmentMemberCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnKidcard, LinearLayout btnSwitchCard, FlashCardLayoutBackBinding cardBack,
      FlashCardLayoutFrontBinding cardFront, ConstraintLayout constraintLayout4,
      ConstraintLayout easyFlipView, Guideline guidelineCurve, ImageView iconHeader,
      ImageView imageView3, ImageView imgCoupon, ImageView imgJustForYou, ImageView imgMyHistory,
      ImageView imgMyProfile, ImageView imgThird, ImageView ivBg,
      LayoutMyCardUserTierBinding layoutCardTier, LinearLayoutCompat layoutKidCard,
      LinearLayoutCompat layoutLastView, ConstraintLayout layoutMyHistory,
      ConstraintLayout layoutMyProfile, LayoutHeaderMarketListOldBinding layoutProfile,
      LayoutToolbarMarketDetailReBinding layoutToolbar, LinearLayout lnCardCitizenId,
      TextView statusInactive, TextView tvCitizenCard, TextView tvFirst, TextView tvFirstShortcut,
      TextView tvMyHistory, TextView tvMyProfile, TextView tvSwitchText, TextView tvThird,
      View vSpace1, View vSpace2, LinearLayoutCompat viewActivate, ConstraintLayout viewCoupon,
      ConstraintLayout viewJustForYou, ConstraintLayout viewNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKidcard = btnKidcard;
    this.btnSwitchCard = btnSwitchCard;
    this.cardBack = cardBack;
    this.cardFront = cardFront;
    this.constraintLayout4 = constraintLayout4;
    this.easyFlipView = easyFlipView;
    this.guidelineCurve = guidelineCurve;
    this.iconHeader = iconHeader;
    this.imageView3 = imageView3;
    this.imgCoupon = imgCoupon;
    this.imgJustForYou = imgJustForYou;
    this.imgMyHistory = imgMyHistory;
    this.imgMyProfile = imgMyProfile;
    this.imgThird = imgThird;
    this.ivBg = ivBg;
    this.layoutCardTier = layoutCardTier;
    this.layoutKidCard = layoutKidCard;
    this.layoutLastView = layoutLastView;
    this.layoutMyHistory = layoutMyHistory;
    this.layoutMyProfile = layoutMyProfile;
    this.layoutProfile = layoutProfile;
    this.layoutToolbar = layoutToolbar;
    this.lnCardCitizenId = lnCardCitizenId;
    this.statusInactive = statusInactive;
    this.tvCitizenCard = tvCitizenCard;
    this.tvFirst = tvFirst;
    this.tvFirstShortcut = tvFirstShortcut;
    this.tvMyHistory = tvMyHistory;
    this.tvMyProfile = tvMyProfile;
    this.tvSwitchText = tvSwitchText;
    this.tvThird = tvThird;
    this.vSpace1 = vSpace1;
    this.vSpace2 = vSpace2;
    this.viewActivate = viewActivate;
    this.viewCoupon = viewCoupon;
    this.viewJustForYou = viewJustForYou;
    this.viewNotification = viewNotification;
  }

  /**
   * Uses the default DataBindingComponent and inflates with no parent, so no container layout
   * params are applied.
   */
  @NonNull
  public static FragmentMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_member_card detached from any parent; component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberCardBinding>inflateInternal(inflater, R.layout.fragment_member_card, null, false, component);
  }

  /**
   * root supplies the layout params, and when attachToRoot is true the inflated tree is also added
   * to root.
   */
  @NonNull
  public static FragmentMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component.
   */
  @NonNull
  @Deprecated
  public static FragmentMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberCardBinding>inflateInternal(inflater, R.layout.fragment_member_card, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from fragment_member_card, using the default component.
   */
  public static FragmentMemberCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from fragment_member_card, the layout id the base bind call is
   * keyed by.
   */
  @Deprecated
  public static FragmentMemberCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMemberCardBinding)bind(component, view, R.layout.fragment_member_card);
  }
}
