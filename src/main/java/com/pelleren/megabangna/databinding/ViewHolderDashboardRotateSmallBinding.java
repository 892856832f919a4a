/*
 * Gives typed access to the four views of the view_holder_dashboard_rotate_small layout: a
 * ConstraintLayout, a RelativeLayout holding the pager background, a looping view pager and its
 * page indicator. Callers get an instance in one of two ways: the inflate overloads inflate that
 * layout, and bind wraps a view already inflated from it. Every path goes through the
 * ViewDataBinding base with the layout id, and the library returns a subclass instance whose
 * constructor supplies the views. The fields are final and set once, so a holder keeps the same
 * view references for its whole life.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;
import com.pelleren.megabangna.utils.wiget.AppLoopViewPager;
import com.rd.PageIndicatorView;

public abstract class ViewHolderDashboardRotateSmallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RelativeLayout imageBgPager;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final AppLoopViewPager viewPagerDashboard;

  /**
   * Takes the views the subclass has already located. _localFieldCount tells the base how many
   * observable fields to watch, and the subclass in this package passes 0.
   */
  protected ViewHolderDashboardRotateSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, RelativeLayout imageBgPager,
      PageIndicatorView indicator, AppLoopViewPager viewPagerDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageBgPager = imageBgPager;
    this.indicator = indicator;
    this.viewPagerDashboard = viewPagerDashboard;
  }

  @NonNull
  public static ViewHolderDashboardRotateSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent so callers need not supply one. root gives the
    // layout parameters, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDashboardRotateSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderDashboardRotateSmallBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_rotate_small, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDashboardRotateSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout parameters and is not attached, so
    // the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDashboardRotateSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderDashboardRotateSmallBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_rotate_small, null, false, component);
  }

  public static ViewHolderDashboardRotateSmallBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_holder_dashboard_rotate_small, using the default
    // component. The cast in the overload assumes the view came from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderDashboardRotateSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderDashboardRotateSmallBinding)bind(component, view, R.layout.view_holder_dashboard_rotate_small);
  }
}
