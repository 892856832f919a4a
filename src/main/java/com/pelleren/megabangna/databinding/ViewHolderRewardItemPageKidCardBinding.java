/*
 * Declares the kid card reward row's views, including the binding of its included button layout,
 * and the static ways to get a binding over R.layout.view_holder_reward_item_page_kid_card. The
 * inflate and bind overloads without a component fetch DataBindingUtil's default one and delegate
 * to their deprecated twins. Those twins do the work through inflateInternal or the base bind.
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
 * The views of view_holder_reward_item_page_kid_card that its holder reads: img, layoutButton,
 * layoutMainItem and tvContentList.
 */
public abstract class ViewHolderRewardItemPageKidCardBinding extends ViewDataBinding {
  @NonNull
  public final RoundishImageView img;

  /**
   * This is a binding rather than a view: the button comes from an included layout, so its views
   * are reached through this object.
   */
  @NonNull
  public final LayoutKidCardRewardButtonBinding layoutButton;

  @NonNull
  public final LinearLayoutCompat layoutMainItem;

  @NonNull
  public final TextView tvContentList;

  /**
   * Fields are stored in parameter order, so a subclass must pass the included binding second,
   * after img.
   */
  protected ViewHolderRewardItemPageKidCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundishImageView img, LayoutKidCardRewardButtonBinding layoutButton,
      LinearLayoutCompat layoutMainItem, TextView tvContentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.layoutButton = layoutButton;
    this.layoutMainItem = layoutMainItem;
    this.tvContentList = tvContentList;
  }

  @NonNull
  public static ViewHolderRewardItemPageKidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderRewardItemPageKidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ViewHolderRewardItemPageKidCardBinding>inflateInternal(inflater, R.layout.view_holder_reward_item_page_kid_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderRewardItemPageKidCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderRewardItemPageKidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached for the caller to add.
    return ViewDataBinding.<ViewHolderRewardItemPageKidCardBinding>inflateInternal(inflater, R.layout.view_holder_reward_item_page_kid_card, null, false, component);
  }

  public static ViewHolderRewardItemPageKidCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderRewardItemPageKidCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists instead of inflating a new one.
    return (ViewHolderRewardItemPageKidCardBinding)bind(component, view, R.layout.view_holder_reward_item_page_kid_card);
  }
}
