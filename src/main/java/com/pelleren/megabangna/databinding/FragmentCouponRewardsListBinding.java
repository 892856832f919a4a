/*
 * Gives a typed handle on an inflated fragment_coupon_rewards_list tree without exposing any child
 * view; getRoot() is the only view reachable through it. The inflate and bind overloads that take
 * no component pass DataBindingUtil.getDefaultComponent() to the ones that do, and those call into
 * ViewDataBinding with this layout's id.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Root of R.layout.fragment_coupon_rewards_list; the app reads none of its views.
 */
public abstract class FragmentCouponRewardsListBinding extends ViewDataBinding {
  /**
   * There are no view fields to set, only the base state. The concrete class passes 0 local
   * fields.
   */
  protected FragmentCouponRewardsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCouponRewardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponRewardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponRewardsListBinding>inflateInternal(inflater, R.layout.fragment_coupon_rewards_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponRewardsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponRewardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and its layout_*
    // attributes are not applied.
    return ViewDataBinding.<FragmentCouponRewardsListBinding>inflateInternal(inflater, R.layout.fragment_coupon_rewards_list, null, false, component);
  }

  @NonNull
  public static FragmentCouponRewardsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponRewardsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_coupon_rewards_list tree.
    return (FragmentCouponRewardsListBinding)bind(component, view, R.layout.fragment_coupon_rewards_list);
  }
}
