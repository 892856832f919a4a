/*
 * Declares the rewards campaign list item's view fields and the static methods that inflate or
 * bind it. Each overload without a component argument gets DataBindingUtil's default component and
 * forwards to its deprecated twin with the same layout ID,
 * R.layout.view_holder_purchase_rewards_campaign_list. The layout carries two text sets, one under
 * containerForLinear and one under containerForGrid with Horizontal-suffixed names. The Impl
 * subclass passes the found views to the protected constructor, which only stores them.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;
import com.pelleren.megabangna.utils.RoundishImageView;

public abstract class ViewHolderPurchaseRewardsCampaignListBinding
    extends ViewDataBinding {


    /**
     * containerForGrid and containerForLinear are separate containers; each has its own campaign
     * name and end date text views.
     */
    public final LinearLayout containerForGrid;
    public final LinearLayout containerForLinear;
    /**
     * contentView is the ConstraintLayout at the layout root.
     */
    public final ConstraintLayout contentView;
    public final RoundishImageView imgCampaign;
    public final TextView tvCampaignName;
    public final TextView tvCampaignNameHorizontal;
    public final TextView tvEndDate;
    public final TextView tvEndDateHorizontal;

    protected ViewHolderPurchaseRewardsCampaignListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout containerForGrid,
        LinearLayout containerForLinear,
        ConstraintLayout contentView, RoundishImageView imgCampaign,
        TextView tvCampaignName, TextView tvCampaignNameHorizontal,
        TextView tvEndDate, TextView tvEndDateHorizontal) {
        // The Impl subclass passes 0, so the parent watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerForGrid = containerForGrid;
        this.containerForLinear = containerForLinear;
        this.contentView = contentView;
        this.imgCampaign = imgCampaign;
        this.tvCampaignName = tvCampaignName;
        this.tvCampaignNameHorizontal = tvCampaignNameHorizontal;
        this.tvEndDate = tvEndDate;
        this.tvEndDateHorizontal = tvEndDateHorizontal;
    }

    public static ViewHolderPurchaseRewardsCampaignListBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false only uses root to build LayoutParams.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderPurchaseRewardsCampaignListBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The cast succeeds only when the binding built for this layout ID is a subtype of this
        // class.
        return (ViewHolderPurchaseRewardsCampaignListBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.view_holder_purchase_rewards_campaign_list, root, attachToRoot, _bindingComponent);
    }

    /**
     * The inflated root has no parent and no LayoutParams until a caller adds it.
     */
    public static ViewHolderPurchaseRewardsCampaignListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderPurchaseRewardsCampaignListBinding inflate(LayoutInflater inflater,
        Object _bindingComponent) {
        return (ViewHolderPurchaseRewardsCampaignListBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.view_holder_purchase_rewards_campaign_list, null, false, _bindingComponent);
    }

    /**
     * Binds a view inflated earlier from this layout instead of inflating it again.
     */
    public static ViewHolderPurchaseRewardsCampaignListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderPurchaseRewardsCampaignListBinding bind(View view,
        Object _bindingComponent) {
        return (ViewHolderPurchaseRewardsCampaignListBinding) bind(_bindingComponent, view,
            R.layout.view_holder_purchase_rewards_campaign_list);
    }
}
