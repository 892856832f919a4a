/*
 * Holds typed, final references to the widgets of the fragment_reward_list_kid_card layout, so
 * fragment code can reach them directly without searching the view tree. Callers get an instance
 * only through the static inflate or bind methods, and each one passes this class's layout id into
 * ViewDataBinding's inflateInternal or bind. A concrete subclass then fills every field once,
 * through the protected constructor. The layout declares no variables, so after construction the
 * object only serves as a set of view handles.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelleren.megabangna.R;
import com.pelleren.megabangna.ui.profile.component.ProfileCardLayout;
import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentRewardListKidCardBinding extends ViewDataBinding {

  /**
   * Every field below is annotated NonNull because each maps to a view that the layout always
   * contains, so callers use it without a null check.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayoutCompat btnGird;

  @NonNull
  public final LinearLayoutCompat btnList;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * The subclass passes the root view (mapping slot 0) here, so this FlowLayout is the same view
   * that getRoot returns.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView iconHeader;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageViewReward;

  @NonNull
  public final ImageView imgCoupon;

  /**
   * imgGird and imgList are the icons for the two view-mode buttons btnGird and btnList; keep the
   * names exactly as written, because fragment code refers to them by these names.
   */
  @NonNull
  public final ImageView imgGird;

  @NonNull
  public final ImageView imgList;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final LinearLayoutCompat layoutChangeTypeView;

  /**
   * A custom view type, not a nested binding, so its children are reached through
   * ProfileCardLayout itself rather than through a binding object.
   */
  @NonNull
  public final ProfileCardLayout layoutProfile;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ConstraintLayout linearLayoutCompat10;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat7;

  @NonNull
  public final LinearLayout lnCoupon;

  @NonNull
  public final TextView notificationBadge;

  @NonNull
  public final RecyclerView recyclerReward;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewNotification;

  /**
   * The parameters follow the order the subclass passes them in. Many of them share a type (ten
   * ImageViews, several LinearLayoutCompats), so swapping two still compiles but silently attaches
   * the wrong widget to a field.
   */
  protected FragmentRewardListKidCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, LinearLayoutCompat btnGird, LinearLayoutCompat btnList,
      ConstraintLayout constraintLayout9, FlowLayout flowLayout, ImageView iconHeader,
      ImageView imageView15, ImageView imageViewReward, ImageView imgCoupon, ImageView imgGird,
      ImageView imgList, ImageView imgNotification, LinearLayoutCompat layoutChangeTypeView,
      ProfileCardLayout layoutProfile, ConstraintLayout layoutToolbar, LinearLayout linearLayout5,
      ConstraintLayout linearLayoutCompat10, LinearLayoutCompat linearLayoutCompat7,
      LinearLayout lnCoupon, TextView notificationBadge, RecyclerView recyclerReward,
      RecyclerView recyclerViewMenu, SwipeRefreshLayout swipeRefresh, TextView tvNoResult,
      TextView tvTitle, FrameLayout viewNotification) {
    // _localFieldCount sizes the base class's table of observed objects. The subclass passes 0
    // because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnGird = btnGird;
    this.btnList = btnList;
    this.constraintLayout9 = constraintLayout9;
    this.flowLayout = flowLayout;
    this.iconHeader = iconHeader;
    this.imageView15 = imageView15;
    this.imageViewReward = imageViewReward;
    this.imgCoupon = imgCoupon;
    this.imgGird = imgGird;
    this.imgList = imgList;
    this.imgNotification = imgNotification;
    this.layoutChangeTypeView = layoutChangeTypeView;
    this.layoutProfile = layoutProfile;
    this.layoutToolbar = layoutToolbar;
    this.linearLayout5 = linearLayout5;
    this.linearLayoutCompat10 = linearLayoutCompat10;
    this.linearLayoutCompat7 = linearLayoutCompat7;
    this.lnCoupon = lnCoupon;
    this.notificationBadge = notificationBadge;
    this.recyclerReward = recyclerReward;
    this.recyclerViewMenu = recyclerViewMenu;
    this.swipeRefresh = swipeRefresh;
    this.tvNoResult = tvNoResult;
    this.tvTitle = tvTitle;
    this.viewNotification = viewNotification;
  }

  /**
   * Uses the app-wide default binding component, so callers don't need to supply one.
   */
  @NonNull
  public static FragmentRewardListKidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is used for layout params. attachToRoot adds the inflated tree to root, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static FragmentRewardListKidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this class to fragment_reward_list_kid_card. inflateInternal builds the
    // matching concrete binding for that layout.
    return ViewDataBinding.<FragmentRewardListKidCardBinding>inflateInternal(inflater, R.layout.fragment_reward_list_kid_card, root, attachToRoot, component);
  }

  /**
   * Inflates a detached tree with no parent, so the root's layout params are not resolved against
   * any container.
   */
  @NonNull
  public static FragmentRewardListKidCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardListKidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and false attach mean the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentRewardListKidCardBinding>inflateInternal(inflater, R.layout.fragment_reward_list_kid_card, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, for example one a fragment got from its
   * own inflater.
   */
  public static FragmentRewardListKidCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardListKidCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_reward_list_kid_card; bind is given
    // this layout id to build the right binding.
    return (FragmentRewardListKidCardBinding)bind(component, view, R.layout.fragment_reward_list_kid_card);
  }
}
