package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Typed holder for the views of R.layout.dialog_progress_app that the app reads.
 */
public abstract class DialogProgressAppBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogProgressAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  @NonNull
  public static DialogProgressAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogProgressAppBinding>inflateInternal(inflater, R.layout.dialog_progress_app, null, false, component);
  }

  @NonNull
  public static DialogProgressAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProgressAppBinding>inflateInternal(inflater, R.layout.dialog_progress_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProgressAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProgressAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_progress_app.
    return (DialogProgressAppBinding)bind(component, view, R.layout.dialog_progress_app);
  }
}
