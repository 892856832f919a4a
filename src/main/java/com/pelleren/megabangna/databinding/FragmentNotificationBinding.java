/*
 * Exposes the notification screen's background image, toolbar include, list, status FlowLayout and
 * pull-to-refresh container as final fields. The concrete subclass sets these once through the
 * protected constructor. The static inflate and bind overloads create or attach the binding. The
 * overloads without a component use DataBindingUtil's default component and go through
 * ViewDataBinding with R.layout.fragment_notification.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelleren.megabangna.R;
import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

/**
 * Views of R.layout.fragment_notification that NotificationFragment reads.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  /**
   * A nested binding rather than a view. Its views come from layout_toolbar_market_detail_re, and
   * the subclass keeps it attached as a contained binding.
   */
  @NonNull
  public final LayoutToolbarMarketDetailReBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FlowLayout statusPage;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * FragmentNotificationBindingImpl passes a _localFieldCount of 1, the slot that tracks
   * layoutToolbar.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, LayoutToolbarMarketDetailReBinding layoutToolbar, RecyclerView recyclerView,
      FlowLayout statusPage, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.statusPage = statusPage;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated root.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add getRoot to a container itself.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_notification tree for this layout id to
    // apply.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
