/*
 * Exposes the two views of view_holder_kid_card_dashboard_rotate_big_no_member that its holder
 * reads, a PageIndicatorView and an AppLoopViewPager, and gives static ways to obtain the binding.
 * The inflate overloads create a new tree from the layout, and the bind overloads wrap an existing
 * one. Each overload without a component parameter fills in DataBindingUtil's default component.
 * It then delegates to its deprecated counterpart, and only the deprecated forms name the layout
 * id.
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
import com.pelleren.megabangna.utils.wiget.AppLoopViewPager;
import com.rd.PageIndicatorView;

/**
 * The views of view_holder_kid_card_dashboard_rotate_big_no_member that its holder reads: indicator
 * and viewPager.
 */
public abstract class ViewHolderKidCardDashboardRotateBigNoMemberBinding extends ViewDataBinding {
  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final AppLoopViewPager viewPager;

  protected ViewHolderKidCardDashboardRotateBigNoMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageIndicatorView indicator, AppLoopViewPager viewPager) {
    // ViewHolderKidCardDashboardRotateBigNoMemberBindingImpl passes 0 here because it watches no
    // observable fields. It then hands in both views.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewHolderKidCardDashboardRotateBigNoMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderKidCardDashboardRotateBigNoMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderKidCardDashboardRotateBigNoMemberBinding>inflateInternal(inflater, R.layout.view_holder_kid_card_dashboard_rotate_big_no_member, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderKidCardDashboardRotateBigNoMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderKidCardDashboardRotateBigNoMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach leave the new tree detached.
    return ViewDataBinding.<ViewHolderKidCardDashboardRotateBigNoMemberBinding>inflateInternal(inflater, R.layout.view_holder_kid_card_dashboard_rotate_big_no_member, null, false, component);
  }

  public static ViewHolderKidCardDashboardRotateBigNoMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderKidCardDashboardRotateBigNoMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must root a tree of this layout for the cast to succeed.
    return (ViewHolderKidCardDashboardRotateBigNoMemberBinding)bind(component, view, R.layout.view_holder_kid_card_dashboard_rotate_big_no_member);
  }
}
