/*
 * Declares the view fields of the reward item layout and the static methods that inflate or bind
 * it. Besides plain views it has layoutButton, a LayoutRewardButtonBinding for an included layout,
 * so that layout's views are reached through a nested binding. The overloads without a component
 * argument get DataBindingUtil's default component and forward to deprecated twins that pass
 * R.layout.view_holder_reward_item to ViewDataBinding. A subclass supplies every field through the
 * protected constructor.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;
import com.pelleren.megabangna.utils.RoundishImageView;

public abstract class ViewHolderRewardItemBinding
    extends ViewDataBinding {


    public final RoundishImageView img;
    /**
     * Nested binding rather than a View; reach the button layout's views through its own fields.
     */
    public final LayoutRewardButtonBinding layoutButton;
    public final LinearLayoutCompat layoutMainItem;
    /**
     * layoutOutOfStock, shapeOutOfStock and textOutOfStock2 are separate fields, so a caller can
     * change each out-of-stock view on its own.
     */
    public final ConstraintLayout layoutOutOfStock;
    public final FrameLayout shapeOutOfStock;
    public final TextView textOutOfStock2;
    public final TextView tvContentList;

    protected ViewHolderRewardItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RoundishImageView img,
        LayoutRewardButtonBinding layoutButton,
        LinearLayoutCompat layoutMainItem,
        ConstraintLayout layoutOutOfStock,
        FrameLayout shapeOutOfStock, TextView textOutOfStock2,
        TextView tvContentList) {
        // _localFieldCount is passed through unchanged and sizes the parent's table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.layoutButton = layoutButton;
        this.layoutMainItem = layoutMainItem;
        this.layoutOutOfStock = layoutOutOfStock;
        this.shapeOutOfStock = shapeOutOfStock;
        this.textOutOfStock2 = textOutOfStock2;
        this.tvContentList = tvContentList;
    }

    public static ViewHolderRewardItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Pass attachToRoot false when the caller adds the returned root to a parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderRewardItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The cast requires that the binding built for view_holder_reward_item is a subtype of
        // this class.
        return (ViewHolderRewardItemBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.view_holder_reward_item, root, attachToRoot, _bindingComponent);
    }

    public static ViewHolderRewardItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderRewardItemBinding inflate(LayoutInflater inflater,
        Object _bindingComponent) {
        // Null parent and attachToRoot false: the root gets no LayoutParams from its layout_
        // attributes until it is added somewhere.
        return (ViewHolderRewardItemBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.view_holder_reward_item, null, false, _bindingComponent);
    }

    /**
     * Reuses a view already inflated from view_holder_reward_item instead of inflating a new one.
     */
    public static ViewHolderRewardItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderRewardItemBinding bind(View view, Object _bindingComponent) {
        return (ViewHolderRewardItemBinding) bind(_bindingComponent, view, R.layout.view_holder_reward_item);
    }
}
