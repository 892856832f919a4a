/*
 * Gives typed access to a page indicator, a background image and an AppLoopViewPager in the
 * view_holder_dashboard_rotate_medium layout, with inflate and bind methods that create or wrap
 * that tree. The field names and types match the rotate big binding, but the two classes share no
 * parent except ViewDataBinding. Code that handles both sizes therefore has to treat each type on
 * its own.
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
 * The views of view_holder_dashboard_rotate_medium that its holder reads: indicator, ivBg and
 * viewPagerDashboard.
 */
public abstract class ViewHolderDashboardRotateMediumBinding extends ViewDataBinding {
  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppLoopViewPager viewPagerDashboard;

  /**
   * Filled by a subclass from the views it found, such as
   * ViewHolderDashboardRotateMediumBindingImpl. Each field is final and set only here.
   */
  protected ViewHolderDashboardRotateMediumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageIndicatorView indicator, ImageView ivBg,
      AppLoopViewPager viewPagerDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivBg = ivBg;
    this.viewPagerDashboard = viewPagerDashboard;
  }

  /**
   * Uses the default component registered on DataBindingUtil, which is null if nothing was set.
   */
  @NonNull
  public static ViewHolderDashboardRotateMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDashboardRotateMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view joins root. With false, root only provides layout
    // parameters, and it may be null.
    return ViewDataBinding.<ViewHolderDashboardRotateMediumBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_rotate_medium, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result must be added to a container by the caller.
   */
  @NonNull
  public static ViewHolderDashboardRotateMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDashboardRotateMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderDashboardRotateMediumBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_rotate_medium, null, false, component);
  }

  /**
   * Only meaningful for the top view of a tree inflated from view_holder_dashboard_rotate_medium,
   * because the layout id below selects the binding class.
   */
  public static ViewHolderDashboardRotateMediumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderDashboardRotateMediumBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderDashboardRotateMediumBinding)bind(component, view, R.layout.view_holder_dashboard_rotate_medium);
  }
}
