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
 * Typed holder for the views of R.layout.dialog_confirm_app that the app reads.
 */
public abstract class DialogConfirmAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogConfirmAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, TextView tvContent, TextView tvExpireTime, TextView tvNegative,
      TextView tvPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvContent = tvContent;
    this.tvExpireTime = tvExpireTime;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @NonNull
  public static DialogConfirmAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogConfirmAppBinding>inflateInternal(inflater, R.layout.dialog_confirm_app, null, false, component);
  }

  @NonNull
  public static DialogConfirmAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmAppBinding>inflateInternal(inflater, R.layout.dialog_confirm_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_confirm_app.
    return (DialogConfirmAppBinding)bind(component, view, R.layout.dialog_confirm_app);
  }
}
