/*
 * Declares the view fields of the flash campaign list item and the static methods that produce its
 * binding. The overloads without a component argument get DataBindingUtil's default component and
 * delegate to the deprecated forms. Those forms either inflate
 * R.layout.view_holder_purchase_flash_campaign_list through ViewDataBinding.inflateInternal or
 * bind an existing view to that layout ID. The Impl subclass calls the protected constructor,
 * which only stores the four views it receives.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ViewHolderPurchaseFlashCampaignListBinding
    extends ViewDataBinding {


    /**
     * contentView is the layout root; the other three fields are views with IDs inside it.
     */
    public final LinearLayout contentView;
    public final ShapeableImageView imgCampaign;
    public final TextView tvCampaignName;
    public final TextView tvEndDate;

    protected ViewHolderPurchaseFlashCampaignListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout contentView,
        ShapeableImageView imgCampaign, TextView tvCampaignName,
        TextView tvEndDate) {
        // The field count passed here is 0 from the Impl subclass, so no observable fields are
        // watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.imgCampaign = imgCampaign;
        this.tvCampaignName = tvCampaignName;
        this.tvEndDate = tvEndDate;
    }

    public static ViewHolderPurchaseFlashCampaignListBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Pass attachToRoot false when an adapter adds the returned root view itself; true adds it
        // to root straight away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderPurchaseFlashCampaignListBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (ViewHolderPurchaseFlashCampaignListBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.view_holder_purchase_flash_campaign_list, root, attachToRoot, _bindingComponent);
    }

    public static ViewHolderPurchaseFlashCampaignListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderPurchaseFlashCampaignListBinding inflate(LayoutInflater inflater,
        Object _bindingComponent) {
        // With a null parent and attachToRoot false, the root's layout_ attributes give no
        // LayoutParams until the view is added somewhere.
        return (ViewHolderPurchaseFlashCampaignListBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.view_holder_purchase_flash_campaign_list, null, false, _bindingComponent);
    }

    /**
     * Use this for a view already inflated from this layout; the returned cast assumes the view
     * came from view_holder_purchase_flash_campaign_list.
     */
    public static ViewHolderPurchaseFlashCampaignListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderPurchaseFlashCampaignListBinding bind(View view,
        Object _bindingComponent) {
        return (ViewHolderPurchaseFlashCampaignListBinding) bind(_bindingComponent, view,
            R.layout.view_holder_purchase_flash_campaign_list);
    }
}
