/*
 * Exposes the one view of view_holder_kid_card_dashboard_rotate_big that its holder reads, an
 * AppLoopViewPager, and offers static factories for the binding. inflate creates a new tree from
 * that layout, and bind wraps an existing one. The overloads without a component fill in
 * DataBindingUtil's default and forward to the deprecated versions, which call ViewDataBinding
 * with the layout id.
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

/**
 * The views of view_holder_kid_card_dashboard_rotate_big that its holder reads: viewPager.
 */
public abstract class ViewHolderKidCardDashboardRotateBigBinding extends ViewDataBinding {
  @NonNull
  public final AppLoopViewPager viewPager;

  protected ViewHolderKidCardDashboardRotateBigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppLoopViewPager viewPager) {
    // ViewHolderKidCardDashboardRotateBigBindingImpl passes 0 here, as it has no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewHolderKidCardDashboardRotateBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or whether root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderKidCardDashboardRotateBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderKidCardDashboardRotateBigBinding>inflateInternal(inflater, R.layout.view_holder_kid_card_dashboard_rotate_big, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderKidCardDashboardRotateBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderKidCardDashboardRotateBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a tree attached to nothing.
    return ViewDataBinding.<ViewHolderKidCardDashboardRotateBigBinding>inflateInternal(inflater, R.layout.view_holder_kid_card_dashboard_rotate_big, null, false, component);
  }

  public static ViewHolderKidCardDashboardRotateBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderKidCardDashboardRotateBigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view roots a tree inflated from
    // view_holder_kid_card_dashboard_rotate_big.
    return (ViewHolderKidCardDashboardRotateBigBinding)bind(component, view, R.layout.view_holder_kid_card_dashboard_rotate_big);
  }
}
