/*
 * Declares the two views of the promotion campaign row and the static ways to get a binding for
 * them. Each inflate overload without a component argument fetches DataBindingUtil's default
 * component and delegates to its deprecated twin, which inflates
 * R.layout.view_holder_promotion_campaign_list through inflateInternal. bind does the same for a
 * view that already exists.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * The views of view_holder_promotion_campaign_list that its holder reads: contentView and
 * imgPromotion.
 */
public abstract class ViewHolderPromotionCampaignListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentView;

  @NonNull
  public final ImageView imgPromotion;

  /**
   * Subclasses pass the views found in the inflated layout; both fields are final, so they stay
   * fixed for the life of the binding.
   */
  protected ViewHolderPromotionCampaignListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat contentView, ImageView imgPromotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.imgPromotion = imgPromotion;
  }

  @NonNull
  public static ViewHolderPromotionCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderPromotionCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view to a parent itself.
    return ViewDataBinding.<ViewHolderPromotionCampaignListBinding>inflateInternal(inflater, R.layout.view_holder_promotion_campaign_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderPromotionCampaignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderPromotionCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ViewHolderPromotionCampaignListBinding>inflateInternal(inflater, R.layout.view_holder_promotion_campaign_list, null, false, component);
  }

  public static ViewHolderPromotionCampaignListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderPromotionCampaignListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view using the same layout id that inflate uses.
    return (ViewHolderPromotionCampaignListBinding)bind(component, view, R.layout.view_holder_promotion_campaign_list);
  }
}
