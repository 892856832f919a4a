/*
 * Declares the typed view fields for the kid card promotion item layout and the static methods
 * that create them. Each inflate or bind overload without a component argument gets
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin hands
 * R.layout.view_holder_promotion_item_page_kid_card to ViewDataBinding, which builds the binding
 * registered for that layout. A subclass supplies the views through the protected constructor,
 * which only stores them.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;
import com.pelleren.megabangna.utils.RoundishImageView;

public abstract class ViewHolderPromotionItemPageKidCardBinding
    extends ViewDataBinding {


    /**
     * Each field is final and set once in the constructor; list and grid versions of the content
     * and expiry views exist side by side.
     */
    public final RoundishImageView img;
    public final LinearLayoutCompat layoutMainItem;
    public final LinearLayoutCompat layoutPromotionGird;
    public final LinearLayoutCompat layoutPromotionList;
    public final TextView tvContentGird;
    public final TextView tvContentList;
    public final TextView tvExpDateGird;
    public final TextView tvExpDateList;

    protected ViewHolderPromotionItemPageKidCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RoundishImageView img,
        LinearLayoutCompat layoutMainItem,
        LinearLayoutCompat layoutPromotionGird,
        LinearLayoutCompat layoutPromotionList,
        TextView tvContentGird, TextView tvContentList,
        TextView tvExpDateGird, TextView tvExpDateList) {
        // _localFieldCount sizes the parent's table of observed fields; the Impl subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.layoutMainItem = layoutMainItem;
        this.layoutPromotionGird = layoutPromotionGird;
        this.layoutPromotionList = layoutPromotionList;
        this.tvContentGird = tvContentGird;
        this.tvContentList = tvContentList;
        this.tvExpDateGird = tvExpDateGird;
        this.tvExpDateList = tvExpDateList;
    }

    /**
     * With attachToRoot true the inflated view is added to root at once; pass false when the
     * caller adds it itself.
     */
    public static ViewHolderPromotionItemPageKidCardBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderPromotionItemPageKidCardBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The cast holds only if the binding built for this layout ID is a subtype of this class.
        return (ViewHolderPromotionItemPageKidCardBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.view_holder_promotion_item_page_kid_card, root, attachToRoot, _bindingComponent);
    }

    /**
     * No parent is given, so the root's layout_ attributes produce no LayoutParams until the view
     * is added to a parent.
     */
    public static ViewHolderPromotionItemPageKidCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderPromotionItemPageKidCardBinding inflate(LayoutInflater inflater,
        Object _bindingComponent) {
        return (ViewHolderPromotionItemPageKidCardBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.view_holder_promotion_item_page_kid_card, null, false, _bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ViewHolderPromotionItemPageKidCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderPromotionItemPageKidCardBinding bind(View view,
        Object _bindingComponent) {
        return (ViewHolderPromotionItemPageKidCardBinding) bind(_bindingComponent, view,
            R.layout.view_holder_promotion_item_page_kid_card);
    }
}
