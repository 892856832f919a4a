/*
 * Exposes three views of view_holder_kid_card_dashboard_rotate that its holder reads: a
 * RelativeLayout, a TextView and an AppLoopViewPager. It also offers static factories for the
 * binding. inflate builds a fresh tree from that layout, and bind wraps one already inflated. The
 * overloads without a component use DataBindingUtil's default component and call their deprecated
 * forms, where the layout id is given to ViewDataBinding.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;
import com.pelleren.megabangna.utils.wiget.AppLoopViewPager;

/**
 * The views of view_holder_kid_card_dashboard_rotate that its holder reads: imageBgPager, tvPoints
 * and viewPager.
 */
public abstract class ViewHolderKidCardDashboardRotateBinding extends ViewDataBinding {
  /**
   * ViewHolderKidCardDashboardRotateBindingImpl fills this from the view with id image_bg_pager.
   */
  @NonNull
  public final RelativeLayout imageBgPager;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final AppLoopViewPager viewPager;

  protected ViewHolderKidCardDashboardRotateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout imageBgPager, TextView tvPoints,
      AppLoopViewPager viewPager) {
    // Views are stored in the order received. ViewHolderKidCardDashboardRotateBindingImpl passes 0
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBgPager = imageBgPager;
    this.tvPoints = tvPoints;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewHolderKidCardDashboardRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, only layout parameters are taken from
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderKidCardDashboardRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderKidCardDashboardRotateBinding>inflateInternal(inflater, R.layout.view_holder_kid_card_dashboard_rotate, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderKidCardDashboardRotateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderKidCardDashboardRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with a false attach gives a detached tree.
    return ViewDataBinding.<ViewHolderKidCardDashboardRotateBinding>inflateInternal(inflater, R.layout.view_holder_kid_card_dashboard_rotate, null, false, component);
  }

  public static ViewHolderKidCardDashboardRotateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderKidCardDashboardRotateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view roots a tree of view_holder_kid_card_dashboard_rotate.
    return (ViewHolderKidCardDashboardRotateBinding)bind(component, view, R.layout.view_holder_kid_card_dashboard_rotate);
  }
}
