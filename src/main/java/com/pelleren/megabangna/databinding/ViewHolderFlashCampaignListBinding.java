/*
 * Gives typed access to the five views of the flash campaign list item: the container, image,
 * name, start date and end date. The static inflate overloads build the tree from
 * R.layout.view_holder_flash_campaign_list, and the bind overloads wrap a tree already built from
 * it. Overloads lacking a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which make the ViewDataBinding call. The protected constructor fills the final fields
 * once, and they stay fixed afterwards.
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
 * The views of view_holder_flash_campaign_list that its holder reads: contentView, imgCampaign,
 * tvCampaignName, tvEndDate and tvStartDate.
 */
public abstract class ViewHolderFlashCampaignListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView imgCampaign;

  @NonNull
  public final TextView tvCampaignName;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * The parameters after _localFieldCount come in field-name order, not layout order. The subclass
   * must therefore pass each view to its matching parameter, and because three share the TextView
   * type, a swap would still compile.
   */
  protected ViewHolderFlashCampaignListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentView, ImageView imgCampaign,
      TextView tvCampaignName, TextView tvEndDate, TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.imgCampaign = imgCampaign;
    this.tvCampaignName = tvCampaignName;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @NonNull
  public static ViewHolderFlashCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderFlashCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the new view is added to root or only takes
    // its layout parameters.
    return ViewDataBinding.<ViewHolderFlashCampaignListBinding>inflateInternal(inflater, R.layout.view_holder_flash_campaign_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderFlashCampaignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderFlashCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ViewHolderFlashCampaignListBinding>inflateInternal(inflater, R.layout.view_holder_flash_campaign_list, null, false, component);
  }

  public static ViewHolderFlashCampaignListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderFlashCampaignListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, since the library result is cast to this type.
    return (ViewHolderFlashCampaignListBinding)bind(component, view, R.layout.view_holder_flash_campaign_list);
  }
}
