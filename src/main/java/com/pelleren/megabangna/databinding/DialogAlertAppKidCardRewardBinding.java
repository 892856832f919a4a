/*
 * Declares the typed binding for dialog_alert_app_kid_card_reward: five public final TextView
 * fields, two named as buttons and three as detail lines. The constructor fills them once, and
 * static inflate and bind calls create the binding. Overloads lacking a component read
 * DataBindingUtil's default component and call the overload that takes one. That overload inflates
 * by layout id or binds an existing root.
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
 * Typed holder for the views of R.layout.dialog_alert_app_kid_card_reward that the app reads.
 */
public abstract class DialogAlertAppKidCardRewardBinding extends ViewDataBinding {
  /**
   * Typed as TextView, not Button, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  /**
   * tvDetail1 to tvDetail3 come from slots 1 to 3 of the Impl, in that order.
   */
  @NonNull
  public final TextView tvDetail1;

  @NonNull
  public final TextView tvDetail2;

  @NonNull
  public final TextView tvDetail3;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogAlertAppKidCardRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNegative, TextView btnPositive, TextView tvDetail1,
      TextView tvDetail2, TextView tvDetail3) {
    // Order example: btnNegative is the first view argument and tvDetail3 the last.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvDetail1 = tvDetail1;
    this.tvDetail2 = tvDetail2;
    this.tvDetail3 = tvDetail3;
  }

  /**
   * Parentless inflate; the component is null if no default was set.
   */
  @NonNull
  public static DialogAlertAppKidCardRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertAppKidCardRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogAlertAppKidCardRewardBinding>inflateInternal(inflater, R.layout.dialog_alert_app_kid_card_reward, null, false, component);
  }

  /**
   * With attachToRoot false, root only lends layout params and the caller adds the view.
   */
  @NonNull
  public static DialogAlertAppKidCardRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertAppKidCardRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlertAppKidCardRewardBinding>inflateInternal(inflater, R.layout.dialog_alert_app_kid_card_reward, root, attachToRoot, component);
  }

  /**
   * Binds a root already inflated from this layout instead of inflating it again.
   */
  @NonNull
  public static DialogAlertAppKidCardRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertAppKidCardRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_alert_app_kid_card_reward.
    return (DialogAlertAppKidCardRewardBinding)bind(component, view, R.layout.dialog_alert_app_kid_card_reward);
  }
}
