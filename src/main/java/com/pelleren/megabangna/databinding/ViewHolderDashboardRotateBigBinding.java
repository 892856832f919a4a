/*
 * Gives typed access to the page indicator, background image and AppLoopViewPager in the
 * view_holder_dashboard_rotate_big layout, and provides inflate and bind entry points for it.
 * Inflating creates a new tree, while binding wraps one already built. Either way the data binding
 * library creates the subclass, as in ViewHolderDashboardRotateBigBindingImpl, whose constructor
 * fills these three final fields.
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

import com.pelleren.megabangna.R;
import com.pelleren.megabangna.utils.wiget.AppLoopViewPager;
import com.rd.PageIndicatorView;

/**
 * The views of view_holder_dashboard_rotate_big that its holder reads: indicator, ivBg and
 * viewPagerDashboard.
 */
public abstract class ViewHolderDashboardRotateBigBinding extends ViewDataBinding {
  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppLoopViewPager viewPagerDashboard;

  /**
   * Subclasses pass the three views already located in the tree. The fields are final, so each is
   * assigned exactly once.
   */
  protected ViewHolderDashboardRotateBigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageIndicatorView indicator, ImageView ivBg,
      AppLoopViewPager viewPagerDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivBg = ivBg;
    this.viewPagerDashboard = viewPagerDashboard;
  }

  /**
   * Uses the default component registered on DataBindingUtil, which is null if none was set.
   */
  @NonNull
  public static ViewHolderDashboardRotateBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDashboardRotateBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the new view is added to root or root only
    // shapes its layout parameters.
    return ViewDataBinding.<ViewHolderDashboardRotateBigBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_rotate_big, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller attaches the returned view wherever it belongs.
   */
  @NonNull
  public static ViewHolderDashboardRotateBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDashboardRotateBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderDashboardRotateBigBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_rotate_big, null, false, component);
  }

  /**
   * The view must be the top of a view_holder_dashboard_rotate_big tree, since the layout id below
   * picks the binding class.
   */
  public static ViewHolderDashboardRotateBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderDashboardRotateBigBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderDashboardRotateBigBinding)bind(component, view, R.layout.view_holder_dashboard_rotate_big);
  }
}
