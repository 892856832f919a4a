/*
 * Offers typed fields for the five views of dialog_just_for_you_reward: two text buttons, an
 * image, and header and footer texts. The inflate overloads build the tree from that layout, and
 * the bind overloads adopt one that already exists. Each short overload supplies DataBindingUtil's
 * default component and defers to its deprecated counterpart. The subclass fills the final fields
 * through the protected constructor, in field-name order.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Typed holder for the views of R.layout.dialog_just_for_you_reward that the app reads.
 */
public abstract class DialogJustForYouRewardBinding extends ViewDataBinding {
  /**
   * Slot 1 in the subclass map and also the first argument; the other views differ, with btnNow at
   * slot 5 and tvHeader at slot 2.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnNow;

  /**
   * Slot 3, in the middle of both orders.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvHeader;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogJustForYouRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnClose, TextView btnNow, ImageView img, TextView tvFooter,
      TextView tvHeader) {
    // The subclass passes 0 because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnNow = btnNow;
    this.img = img;
    this.tvFooter = tvFooter;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static DialogJustForYouRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJustForYouRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogJustForYouRewardBinding>inflateInternal(inflater, R.layout.dialog_just_for_you_reward, null, false, component);
  }

  /**
   * With attachToRoot false, root only gives layout parameters and the caller adds the returned
   * root.
   */
  @NonNull
  public static DialogJustForYouRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJustForYouRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogJustForYouRewardBinding>inflateInternal(inflater, R.layout.dialog_just_for_you_reward, root, attachToRoot, component);
  }

  /**
   * Wraps a layout that is already inflated; the view must be its root.
   */
  @NonNull
  public static DialogJustForYouRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJustForYouRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_just_for_you_reward.
    return (DialogJustForYouRewardBinding)bind(component, view, R.layout.dialog_just_for_you_reward);
  }
}
