/*
 * Exposes the single image view of the view_holder_dashboard_reward_kid_card_big layout, together
 * with inflate overloads that create a new tree and bind overloads that wrap an existing one. The
 * data binding library builds the subclass, as in ViewHolderDashboardRewardKidCardBigBindingImpl,
 * whose constructor fills img once.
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
 * The views of view_holder_dashboard_reward_kid_card_big that its holder reads: img.
 */
public abstract class ViewHolderDashboardRewardKidCardBigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * The subclass passes the view from slot 1 of its mapped array, and img is final from then on.
   */
  protected ViewHolderDashboardRewardKidCardBigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  /**
   * Uses the default component registered on DataBindingUtil, which is null when none has been
   * set.
   */
  @NonNull
  public static ViewHolderDashboardRewardKidCardBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDashboardRewardKidCardBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters. With true, the inflated view
    // is added to root.
    return ViewDataBinding.<ViewHolderDashboardRewardKidCardBigBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_reward_kid_card_big, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so adding the root view to a container is left to the caller.
   */
  @NonNull
  public static ViewHolderDashboardRewardKidCardBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDashboardRewardKidCardBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderDashboardRewardKidCardBigBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_reward_kid_card_big, null, false, component);
  }

  /**
   * Expects the top view of a tree inflated from view_holder_dashboard_reward_kid_card_big,
   * because the fixed layout id below chooses which binding is built.
   */
  public static ViewHolderDashboardRewardKidCardBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderDashboardRewardKidCardBigBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderDashboardRewardKidCardBigBinding)bind(component, view, R.layout.view_holder_dashboard_reward_kid_card_big);
  }
}
