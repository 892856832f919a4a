/*
 * Gives typed access to the four views of the favourite rewards campaign list item. It offers two
 * ways to get that access: inflating R.layout.view_holder_favourite_rewards_campaign_list through
 * ViewDataBinding.inflateInternal, or wrapping a view already inflated from that layout through
 * ViewDataBinding.bind. Each overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil.getDefaultComponent(), so both routes end in the same library call. The
 * subclass in this package supplies the views through the protected constructor, and the public
 * final fields do not change after that.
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
 * The views of view_holder_favourite_rewards_campaign_list that its holder reads: contentView,
 * imgCampaign, tvCampaignName and tvEndDate.
 */
public abstract class ViewHolderFavouriteRewardsCampaignListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView imgCampaign;

  @NonNull
  public final TextView tvCampaignName;

  @NonNull
  public final TextView tvEndDate;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already located in the inflated tree, so holders read them without calling findViewById.
   */
  protected ViewHolderFavouriteRewardsCampaignListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentView, ImageView imgCampaign,
      TextView tvCampaignName, TextView tvEndDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.imgCampaign = imgCampaign;
    this.tvCampaignName = tvCampaignName;
    this.tvEndDate = tvEndDate;
  }

  @NonNull
  public static ViewHolderFavouriteRewardsCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the new view. With true,
    // the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderFavouriteRewardsCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderFavouriteRewardsCampaignListBinding>inflateInternal(inflater, R.layout.view_holder_favourite_rewards_campaign_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderFavouriteRewardsCampaignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderFavouriteRewardsCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the item is inflated without parent layout parameters and
    // is not attached to anything.
    return ViewDataBinding.<ViewHolderFavouriteRewardsCampaignListBinding>inflateInternal(inflater, R.layout.view_holder_favourite_rewards_campaign_list, null, false, component);
  }

  public static ViewHolderFavouriteRewardsCampaignListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderFavouriteRewardsCampaignListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout, because bind looks up the
    // binding by that layout id.
    return (ViewHolderFavouriteRewardsCampaignListBinding)bind(component, view, R.layout.view_holder_favourite_rewards_campaign_list);
  }
}
