/*
 * Declares the nine views a promotion item row exposes, grid and list variants included, and the
 * static ways to get a binding over R.layout.view_holder_promotion_item. Every inflate or bind
 * overload without a component fetches DataBindingUtil's default one and passes it to the
 * deprecated overload, which does the inflating or binding. The subclass constructor supplies the
 * view instances.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;
import com.pelleren.megabangna.utils.RoundishImageView;

/**
 * The views of view_holder_promotion_item that its holder reads: img, layoutMainItem,
 * layoutPromotionGird, layoutPromotionList, linearLayoutCompat3, tvContentGird, tvContentList,
 * tvExpDateGird and tvExpDateList.
 */
public abstract class ViewHolderPromotionItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundishImageView img;

  @NonNull
  public final LinearLayoutCompat layoutMainItem;

  @NonNull
  public final LinearLayoutCompat layoutPromotionGird;

  @NonNull
  public final LinearLayoutCompat layoutPromotionList;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  @NonNull
  public final TextView tvContentGird;

  @NonNull
  public final TextView tvContentList;

  @NonNull
  public final TextView tvExpDateGird;

  @NonNull
  public final TextView tvExpDateList;

  /**
   * The nine views are stored exactly in parameter order, so a subclass must pass them in that
   * order. Passing tvContentList where tvContentGird is expected, for example, would make the
   * holder write grid text into the list view.
   */
  protected ViewHolderPromotionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundishImageView img, LinearLayoutCompat layoutMainItem,
      LinearLayoutCompat layoutPromotionGird, LinearLayoutCompat layoutPromotionList,
      LinearLayoutCompat linearLayoutCompat3, TextView tvContentGird, TextView tvContentList,
      TextView tvExpDateGird, TextView tvExpDateList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.layoutMainItem = layoutMainItem;
    this.layoutPromotionGird = layoutPromotionGird;
    this.layoutPromotionList = layoutPromotionList;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.tvContentGird = tvContentGird;
    this.tvContentList = tvContentList;
    this.tvExpDateGird = tvExpDateGird;
    this.tvExpDateList = tvExpDateList;
  }

  @NonNull
  public static ViewHolderPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root straight away; with false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ViewHolderPromotionItemBinding>inflateInternal(inflater, R.layout.view_holder_promotion_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new root view unattached and without parent-based layout
    // parameters.
    return ViewDataBinding.<ViewHolderPromotionItemBinding>inflateInternal(inflater, R.layout.view_holder_promotion_item, null, false, component);
  }

  public static ViewHolderPromotionItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderPromotionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast.
    return (ViewHolderPromotionItemBinding)bind(component, view, R.layout.view_holder_promotion_item);
  }
}
