/*
 * Exposes each identified view of the kid card detail layout as a typed final field, along with
 * nested bindings for its toolbar and reward-button includes, so callers reach views without
 * lookups. The static inflate methods build the view tree from R.layout.fragment_kid_card_detail,
 * and bind wraps a tree that already exists. In both cases ViewDataBinding creates the concrete
 * binding for that layout. The protected constructor only stores the views that subclass has
 * already located, so the fields are fixed once construction returns.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.megabangna.R;
import com.pelleren.megabangna.utils.wiget.AppLoopViewPager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.rd.PageIndicatorView;

public abstract class FragmentKidCardDetailBinding extends ViewDataBinding {
  /**
   * Each field below is assigned once, in the constructor, from the views the subclass maps; none
   * is reassigned afterwards.
   */
  @NonNull
  public final ImageView btnArrowLeft;

  @NonNull
  public final ImageView btnArrowRight;

  @NonNull
  public final LinearLayoutCompat btnMore;

  @NonNull
  public final ImageView btnSeeMore;

  @NonNull
  public final LinearLayoutCompat contentConditionCampaign;

  @NonNull
  public final LinearLayoutCompat contentExpDate;

  @NonNull
  public final LinearLayoutCompat contentInfo;

  @NonNull
  public final LinearLayoutCompat contentRelatedCampaign;

  @NonNull
  public final ImageView imgLayoutBottom;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final LinearLayoutCompat layoutArrowLeft;

  @NonNull
  public final LinearLayoutCompat layoutArrowRight;

  /**
   * Nested binding for the included reward-button layout rather than a plain view; its own views
   * are reached through it, and the subclass rebinds it and passes the lifecycle owner to it
   * together with this binding.
   */
  @NonNull
  public final LayoutKidCardRewardButtonBinding layoutButton;

  @NonNull
  public final RelativeLayout layoutRecyclerView;

  /**
   * Nested binding for the included toolbar layout; like layoutButton, it is rebound and given the
   * lifecycle owner along with this binding.
   */
  @NonNull
  public final LayoutToolbarKidCardDetailBinding layoutToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShimmerFrameLayout parentShimmerLayout;

  @NonNull
  public final RecyclerView recyclerView;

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
  public final TextView tvOther;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final AppLoopViewPager viewPager;

  /**
   * Views are assigned to fields by position, so this parameter order must match the subclass's
   * argument list; swapping two parameters of the same type, such as two ImageViews, would still
   * compile yet bind the wrong view.
   */
  protected FragmentKidCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnArrowLeft, ImageView btnArrowRight, LinearLayoutCompat btnMore,
      ImageView btnSeeMore, LinearLayoutCompat contentConditionCampaign,
      LinearLayoutCompat contentExpDate, LinearLayoutCompat contentInfo,
      LinearLayoutCompat contentRelatedCampaign, ImageView imgLayoutBottom,
      PageIndicatorView indicator, LinearLayoutCompat layoutArrowLeft,
      LinearLayoutCompat layoutArrowRight, LayoutKidCardRewardButtonBinding layoutButton,
      RelativeLayout layoutRecyclerView, LayoutToolbarKidCardDetailBinding layoutToolbar,
      NestedScrollView nestedScrollView, ShimmerFrameLayout parentShimmerLayout,
      RecyclerView recyclerView, TextView tvCampaignDetail, TextView tvCampaignName,
      TextView tvConditionCampaign, TextView tvConditionCampaignDetail, TextView tvExpDate,
      TextView tvOther, TextView tvSeeMore, AppLoopViewPager viewPager) {
    // _localFieldCount sizes the base class's table of observed objects; the subclass passes 2,
    // one entry per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrowLeft = btnArrowLeft;
    this.btnArrowRight = btnArrowRight;
    this.btnMore = btnMore;
    this.btnSeeMore = btnSeeMore;
    this.contentConditionCampaign = contentConditionCampaign;
    this.contentExpDate = contentExpDate;
    this.contentInfo = contentInfo;
    this.contentRelatedCampaign = contentRelatedCampaign;
    this.imgLayoutBottom = imgLayoutBottom;
    this.indicator = indicator;
    this.layoutArrowLeft = layoutArrowLeft;
    this.layoutArrowRight = layoutArrowRight;
    this.layoutButton = layoutButton;
    this.layoutRecyclerView = layoutRecyclerView;
    this.layoutToolbar = layoutToolbar;
    this.nestedScrollView = nestedScrollView;
    this.parentShimmerLayout = parentShimmerLayout;
    this.recyclerView = recyclerView;
    this.tvCampaignDetail = tvCampaignDetail;
    this.tvCampaignName = tvCampaignName;
    this.tvConditionCampaign = tvConditionCampaign;
    this.tvConditionCampaignDetail = tvConditionCampaignDetail;
    this.tvExpDate = tvExpDate;
    this.tvOther = tvOther;
    this.tvSeeMore = tvSeeMore;
    this.viewPager = viewPager;
  }

  /**
   * Fills in the default component and forwards to the four-argument overload; when attachToRoot
   * is false, root only supplies layout parameters and the tree is not added to it.
   */
  @NonNull
  public static FragmentKidCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the explicit component to inflateInternal, which inflates the tree
   * and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static FragmentKidCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKidCardDetailBinding>inflateInternal(inflater, R.layout.fragment_kid_card_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent through the overload below, so the returned root is detached and the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentKidCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKidCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKidCardDetailBinding>inflateInternal(inflater, R.layout.fragment_kid_card_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentKidCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKidCardDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding for the given layout id, and the cast narrows it to this
    // type; view must come from fragment_kid_card_detail.
    return (FragmentKidCardDetailBinding)bind(component, view, R.layout.fragment_kid_card_detail);
  }
}
