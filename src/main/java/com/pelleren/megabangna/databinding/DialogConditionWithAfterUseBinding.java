/*
 * Gives typed access to eight views of the dialog_condition_with_after_use layout: one image,
 * three content texts, an expiry value with its unit, and two texts named negative and positive.
 * Callers get an instance from an inflate overload or from bind. The overloads without a component
 * argument add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which end
 * in inflateInternal or the inherited bind. The protected constructor sets every field once.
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
 * Typed holder for the views of R.layout.dialog_condition_with_after_use that the app reads.
 */
public abstract class DialogConditionWithAfterUseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  /**
   * The expiry value and its unit are separate views, so setting the text of one leaves the other
   * unchanged.
   */
  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvExpireTimeUnit;

  /**
   * tvNegative and tvPositive are plain TextViews, so any click handling on them is set by the
   * caller.
   */
  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogConditionWithAfterUseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, TextView tvContent1, TextView tvContent2,
      TextView tvContent3, TextView tvExpireTime, TextView tvExpireTimeUnit, TextView tvNegative,
      TextView tvPositive) {
    // The assignment order here is alphabetical, like the parameters. It says nothing about where
    // the views sit in the layout or in the subclass's slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvExpireTime = tvExpireTime;
    this.tvExpireTimeUnit = tvExpireTimeUnit;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @NonNull
  public static DialogConditionWithAfterUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConditionWithAfterUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogConditionWithAfterUseBinding>inflateInternal(inflater, R.layout.dialog_condition_with_after_use, null, false, component);
  }

  @NonNull
  public static DialogConditionWithAfterUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root is not
    // yet in the hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConditionWithAfterUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConditionWithAfterUseBinding>inflateInternal(inflater, R.layout.dialog_condition_with_after_use, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConditionWithAfterUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConditionWithAfterUseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_condition_with_after_use.
    return (DialogConditionWithAfterUseBinding)bind(component, view, R.layout.dialog_condition_with_after_use);
  }
}
