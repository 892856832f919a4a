/*
 * Holds typed references to the views of the fragment_market_detail_re layout, plus three nested
 * bindings for its included layouts, so callers reach views through fields instead of lookups by
 * id. The static inflate overloads inflate that layout by resource id through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree already inflated from
 * it. Both return a concrete subclass, which resolves each view and passes it to the protected
 * constructor. The constructor only stores the references, and since every field is final, each
 * one stays fixed for the life of the binding.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.megabangna.R;
import com.pelleren.megabangna.utils.wiget.AppLoopViewPager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.rd.PageIndicatorView;

/**
 * Abstract, so the object handed out by inflate or bind is a subclass such as
 * FragmentMarketDetailReBindingImpl that locates the views and fills these fields.
 */
public abstract class FragmentMarketDetailReBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnArrowLeft;

  @NonNull
  public final ImageView btnArrowRight;

  @NonNull
  public final LinearLayoutCompat btnMore;

  @NonNull
  public final ImageView btnSeeMore;

  @NonNull
  public final TextView btnUseNow;

  @NonNull
  public final LinearLayoutCompat contentConditionCampaign;

  @NonNull
  public final LinearLayoutCompat contentExpDate;

  @NonNull
  public final LinearLayoutCompat contentExpDate2;

  @NonNull
  public final LinearLayoutCompat contentInfo;

  @NonNull
  public final LinearLayoutCompat contentRelatedCampaign;

  @NonNull
  public final FrameLayout flRewardButtons;

  /**
   * Container of the included skip-login layout; its contents are reached through rewardSkipLogin,
   * not through this FrameLayout.
   */
  @NonNull
  public final FrameLayout flSkipLogin;

  @NonNull
  public final ImageView imgBackgroundReward;

  @NonNull
  public final ImageView imgLayoutBottom;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final LinearLayoutCompat layoutArrowLeft;

  @NonNull
  public final LinearLayoutCompat layoutArrowRight;

  @NonNull
  public final ConstraintLayout layoutDescription;

  @NonNull
  public final ConstraintLayout layoutOutOfStock;

  @NonNull
  public final RelativeLayout layoutRecyclerView;

  @NonNull
  public final ConstraintLayout layoutRotate;

  @NonNull
  public final ConstraintLayout layoutSpace;

  /**
   * A nested binding for an included layout rather than a View; its own fields give access to the
   * toolbar's views.
   */
  @NonNull
  public final LayoutToolbarMarketDetailReBinding layoutToolbar;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShimmerFrameLayout parentShimmerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included reward-button layout, hosted inside a container that has no
   * field here.
   */
  @NonNull
  public final LayoutRewardButtonBinding rewardButtons;

  @NonNull
  public final LayoutRewardDetailSkipLoginBinding rewardSkipLogin;

  /**
   * Top-level ConstraintLayout of the layout, the same view the binding treats as its root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout shapeOutOfStock;

  @NonNull
  public final TextView textOutOfStock2;

  @NonNull
  public final TextView tvCampaignDetail;

  @NonNull
  public final TextView tvCampaignName;

  @NonNull
  public final TextView tvConditionCampaign;

  @NonNull
  public final TextView tvConditionCampaignDetail;

  @NonNull
  public final TextView tvExpDate;

  @NonNull
  public final TextView tvExpDate2;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSeeMore;

  /**
   * The app's own AppLoopViewPager type; the cast into this field fails at runtime if the layout
   * declares another view class for this id.
   */
  @NonNull
  public final AppLoopViewPager viewPager;

  /**
   * _localFieldCount is the number of observable local fields the base class tracks, and the
   * subclass passes 3, one per included binding. Arguments are stored by position, and many share
   * a type, so swapping two TextView arguments in the subclass call would still compile but put
   * the wrong view behind a field.
   */
  protected FragmentMarketDetailReBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnArrowLeft, ImageView btnArrowRight, LinearLayoutCompat btnMore,
      ImageView btnSeeMore, TextView btnUseNow, LinearLayoutCompat contentConditionCampaign,
      LinearLayoutCompat contentExpDate, LinearLayoutCompat contentExpDate2,
      LinearLayoutCompat contentInfo, LinearLayoutCompat contentRelatedCampaign,
      FrameLayout flRewardButtons, FrameLayout flSkipLogin, ImageView imgBackgroundReward,
      ImageView imgLayoutBottom, PageIndicatorView indicator, LinearLayoutCompat layoutArrowLeft,
      LinearLayoutCompat layoutArrowRight, ConstraintLayout layoutDescription,
      ConstraintLayout layoutOutOfStock, RelativeLayout layoutRecyclerView,
      ConstraintLayout layoutRotate, ConstraintLayout layoutSpace,
      LayoutToolbarMarketDetailReBinding layoutToolbar, LinearLayoutCompat linearLayoutCompat,
      NestedScrollView nestedScrollView, ShimmerFrameLayout parentShimmerLayout,
      RecyclerView recyclerView, LayoutRewardButtonBinding rewardButtons,
      LayoutRewardDetailSkipLoginBinding rewardSkipLogin, ConstraintLayout rootView,
      FrameLayout shapeOutOfStock, TextView textOutOfStock2, TextView tvCampaignDetail,
      TextView tvCampaignName, TextView tvConditionCampaign, TextView tvConditionCampaignDetail,
      TextView tvExpDate, TextView tvExpDate2, TextView tvOther, TextView tvSeeMore,
      AppLoopViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrowLeft = btnArrowLeft;
    this.btnArrowRight = btnArrowRight;
    this.btnMore = btnMore;
    this.btnSeeMore = btnSeeMore;
    this.btnUseNow = btnUseNow;
    this.contentConditionCampaign = contentConditionCampaign;
    this.contentExpDate = contentExpDate;
    this.contentExpDate2 = contentExpDate2;
    this.contentInfo = contentInfo;
    this.contentRelatedCampaign = contentRelatedCampaign;
    this.flRewardButtons = flRewardButtons;
    this.flSkipLogin = flSkipLogin;
    this.imgBackgroundReward = imgBackgroundReward;
    this.imgLayoutBottom = imgLayoutBottom;
    this.indicator = indicator;
    this.layoutArrowLeft = layoutArrowLeft;
    this.layoutArrowRight = layoutArrowRight;
    this.layoutDescription = layoutDescription;
    this.layoutOutOfStock = layoutOutOfStock;
    this.layoutRecyclerView = layoutRecyclerView;
    this.layoutRotate = layoutRotate;
    this.layoutSpace = layoutSpace;
    this.layoutToolbar = layoutToolbar;
    this.linearLayoutCompat = linearLayoutCompat;
    this.nestedScrollView = nestedScrollView;
    this.parentShimmerLayout = parentShimmerLayout;
    this.recyclerView = recyclerView;
    this.rewardButtons = rewardButtons;
    this.rewardSkipLogin = rewardSkipLogin;
    this.rootView = rootView;
    this.shapeOutOfStock = shapeOutOfStock;
    this.textOutOfStock2 = textOutOfStock2;
    this.tvCampaignDetail = tvCampaignDetail;
    this.tvCampaignName = tvCampaignName;
    this.tvConditionCampaign = tvConditionCampaign;
    this.tvConditionCampaignDetail = tvConditionCampaignDetail;
    this.tvExpDate = tvExpDate;
    this.tvExpDate2 = tvExpDate2;
    this.tvOther = tvOther;
    this.tvSeeMore = tvSeeMore;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default DataBindingComponent and inflates with no parent, so no container layout
   * params are applied to the root.
   */
  @NonNull
  public static FragmentMarketDetailReBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_market_detail_re detached from any parent; component may be null
   * and is handed through to the binding.
   */
  @NonNull
  @Deprecated
  public static FragmentMarketDetailReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketDetailReBinding>inflateInternal(inflater, R.layout.fragment_market_detail_re, null, false, component);
  }

  /**
   * With a parent, root supplies the layout params for the inflated tree, and when attachToRoot is
   * true the tree is also added to root.
   */
  @NonNull
  public static FragmentMarketDetailReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentMarketDetailReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketDetailReBinding>inflateInternal(inflater, R.layout.fragment_market_detail_re, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from fragment_market_detail_re, using the default component.
   */
  public static FragmentMarketDetailReBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketDetailReBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_market_detail_re; the base bind call is keyed
    // by that layout id.
    return (FragmentMarketDetailReBinding)bind(component, view, R.layout.fragment_market_detail_re);
  }
}
