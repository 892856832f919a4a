/*
 * Holds typed references for a list screen: a background image, a category RecyclerView and a main
 * RecyclerView, a pull-to-refresh wrapper, a no-result label, and two included layouts exposed as
 * their own bindings. The included layouts arrive as ViewSelectListLayoutBinding and
 * LayoutToolbarBigTextBinding, so callers reach the views inside them through those objects. The
 * static inflate and bind overloads route through ViewDataBinding with
 * R.layout.fragment_coupon_flash_list, and FragmentCouponFlashListBindingImpl fills the fields.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelleren.megabangna.R;

/**
 * Views of R.layout.fragment_coupon_flash_list that CouponListFragment reads: the big toolbar, the
 * category tabs, the grid or list switch and the coupon list.
 */
public abstract class FragmentCouponFlashListBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a View; its root view is container.getRoot().
   */
  @NonNull
  public final ViewSelectListLayoutBinding container;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LayoutToolbarBigTextBinding toolbar;

  @NonNull
  public final TextView tvNoResult;

  /**
   * _localFieldCount counts the local fields the subclass observes. The concrete class passes 2,
   * one for each nested binding.
   */
  protected FragmentCouponFlashListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewSelectListLayoutBinding container, ImageView ivBg,
      RecyclerView recyclerView, RecyclerView recyclerViewCategory, SwipeRefreshLayout swipeRefresh,
      LayoutToolbarBigTextBinding toolbar, TextView tvNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBg = ivBg;
    this.recyclerView = recyclerView;
    this.recyclerViewCategory = recyclerViewCategory;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvNoResult = tvNoResult;
  }

  @NonNull
  public static FragmentCouponFlashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponFlashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponFlashListBinding>inflateInternal(inflater, R.layout.fragment_coupon_flash_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponFlashListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponFlashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_* attributes are dropped and the returned root is
    // left unattached.
    return ViewDataBinding.<FragmentCouponFlashListBinding>inflateInternal(inflater, R.layout.fragment_coupon_flash_list, null, false, component);
  }

  @NonNull
  public static FragmentCouponFlashListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponFlashListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_coupon_flash_list tree. The included layouts come
    // back already mapped into the nested binding fields.
    return (FragmentCouponFlashListBinding)bind(component, view, R.layout.fragment_coupon_flash_list);
  }
}
