/*
 * Exposes the single text view of R.layout.snackbar_layout and offers static inflate and bind
 * entry points for it. Every inflate overload reaches ViewDataBinding.inflateInternal, and every
 * bind overload reaches ViewDataBinding.bind, with this layout id. The component defaults to
 * DataBindingUtil.getDefaultComponent().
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
 * Views of R.layout.snackbar_layout, the content of the app's snackbar.
 */
public abstract class SnackbarLayoutBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's mapped view array; it is never null after construction.
   */
  @NonNull
  public final TextView textView;

  protected SnackbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static SnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot selects whether root becomes the parent of the inflated view or only supplies
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnackbarLayoutBinding>inflateInternal(inflater, R.layout.snackbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the top view's layout_ attributes are not resolved until it is
    // placed in a container.
    return ViewDataBinding.<SnackbarLayoutBinding>inflateInternal(inflater, R.layout.snackbar_layout, null, false, component);
  }

  @NonNull
  public static SnackbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SnackbarLayoutBinding)bind(component, view, R.layout.snackbar_layout);
  }
}
