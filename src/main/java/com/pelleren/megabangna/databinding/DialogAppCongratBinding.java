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
 * Typed holder for the views of R.layout.dialog_app_congrat that the app reads.
 */
public abstract class DialogAppCongratBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeader2;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogAppCongratBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, TextView tvClose, TextView tvHeader, TextView tvHeader2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvClose = tvClose;
    this.tvHeader = tvHeader;
    this.tvHeader2 = tvHeader2;
  }

  @NonNull
  public static DialogAppCongratBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppCongratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogAppCongratBinding>inflateInternal(inflater, R.layout.dialog_app_congrat, null, false, component);
  }

  @NonNull
  public static DialogAppCongratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppCongratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppCongratBinding>inflateInternal(inflater, R.layout.dialog_app_congrat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppCongratBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppCongratBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_app_congrat.
    return (DialogAppCongratBinding)bind(component, view, R.layout.dialog_app_congrat);
  }
}
