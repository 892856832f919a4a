/*
 * Holds a single ImageView from the view_holder_kid_card_dashboard_big_no_member layout, with
 * static factories to obtain it. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with that layout id, and bind wraps a view already built from it. Calls without a component use
 * DataBindingUtil.getDefaultComponent().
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

/**
 * The views of view_holder_kid_card_dashboard_big_no_member that its holder reads: img.
 */
public abstract class ViewHolderKidCardDashboardBigNoMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * _localFieldCount is the number of watched observable fields; img is the only view passed up.
   */
  protected ViewHolderKidCardDashboardBigNoMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static ViewHolderKidCardDashboardBigNoMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // From an adapter, give the parent and false so layout params resolve while the adapter
    // attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderKidCardDashboardBigNoMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderKidCardDashboardBigNoMemberBinding>inflateInternal(inflater, R.layout.view_holder_kid_card_dashboard_big_no_member, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderKidCardDashboardBigNoMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderKidCardDashboardBigNoMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing root null and attachToRoot false to the four-argument form.
    return ViewDataBinding.<ViewHolderKidCardDashboardBigNoMemberBinding>inflateInternal(inflater, R.layout.view_holder_kid_card_dashboard_big_no_member, null, false, component);
  }

  public static ViewHolderKidCardDashboardBigNoMemberBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderKidCardDashboardBigNoMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (ViewHolderKidCardDashboardBigNoMemberBinding)bind(component, view, R.layout.view_holder_kid_card_dashboard_big_no_member);
  }
}
