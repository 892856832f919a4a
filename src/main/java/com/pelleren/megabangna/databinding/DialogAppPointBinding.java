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
 * Typed holder for the views of R.layout.dialog_app_point that the app reads.
 */
public abstract class DialogAppPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTitle;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogAppPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClose, TextView tvHeader, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAppPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogAppPointBinding>inflateInternal(inflater, R.layout.dialog_app_point, null, false, component);
  }

  @NonNull
  public static DialogAppPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppPointBinding>inflateInternal(inflater, R.layout.dialog_app_point, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_app_point.
    return (DialogAppPointBinding)bind(component, view, R.layout.dialog_app_point);
  }
}
