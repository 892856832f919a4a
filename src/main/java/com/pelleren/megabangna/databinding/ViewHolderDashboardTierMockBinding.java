/*
 * Exposes the three text views of the view_holder_dashboard_tier_mock layout as final fields, and
 * provides static inflate and bind methods for it. Overloads without a component pass
 * DataBindingUtil's default component to the overload that takes one. Those overloads hand the
 * layout id to the data binding runtime, which creates the concrete binding and calls the
 * protected constructor with the views it found.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * The views of view_holder_dashboard_tier_mock that its holder reads: viewTierPlus, viewTierPrime
 * and viewTierStandard.
 */
public abstract class ViewHolderDashboardTierMockBinding extends ViewDataBinding {
  @NonNull
  public final TextView viewTierPlus;

  @NonNull
  public final TextView viewTierPrime;

  @NonNull
  public final TextView viewTierStandard;

  /**
   * Fields are assigned in the order plus, prime, standard, and the caller must pass the views in
   * that same order. All three parameters are TextViews, so a swap would be accepted silently.
   */
  protected ViewHolderDashboardTierMockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView viewTierPlus, TextView viewTierPrime,
      TextView viewTierStandard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTierPlus = viewTierPlus;
    this.viewTierPrime = viewTierPrime;
    this.viewTierStandard = viewTierStandard;
  }

  @NonNull
  public static ViewHolderDashboardTierMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDashboardTierMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once. With false, root only
    // shapes its layout parameters.
    return ViewDataBinding.<ViewHolderDashboardTierMockBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_tier_mock, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDashboardTierMockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDashboardTierMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root stays detached for the caller to add.
    return ViewDataBinding.<ViewHolderDashboardTierMockBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_tier_mock, null, false, component);
  }

  public static ViewHolderDashboardTierMockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderDashboardTierMockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns a binding already stored on the view if there is one; otherwise it maps this
    // layout's views onto the view.
    return (ViewHolderDashboardTierMockBinding)bind(component, view, R.layout.view_holder_dashboard_tier_mock);
  }
}
