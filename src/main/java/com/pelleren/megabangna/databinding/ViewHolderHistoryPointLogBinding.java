/*
 * Exposes the three text views of the point log history item, for its date, points and point
 * values, while keeping the root view out of the public fields. The inflate overloads build the
 * tree from R.layout.view_holder_history_point_log, and the bind overloads wrap an existing one.
 * Overloads without a component forward to the deprecated forms with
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
 * The views of view_holder_history_point_log that its holder reads: tvDate, tvPoints and
 * tvValuesPoints.
 */
public abstract class ViewHolderHistoryPointLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvValuesPoints;

  /**
   * The root reaches the superclass only as _root and is not stored as a field here.
   */
  protected ViewHolderHistoryPointLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDate, TextView tvPoints, TextView tvValuesPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvPoints = tvPoints;
    this.tvValuesPoints = tvValuesPoints;
  }

  @NonNull
  public static ViewHolderHistoryPointLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderHistoryPointLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the item to root and only borrowing root's layout
    // parameters. root may be null.
    return ViewDataBinding.<ViewHolderHistoryPointLogBinding>inflateInternal(inflater, R.layout.view_holder_history_point_log, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderHistoryPointLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderHistoryPointLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false: the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ViewHolderHistoryPointLogBinding>inflateInternal(inflater, R.layout.view_holder_history_point_log, null, false, component);
  }

  public static ViewHolderHistoryPointLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderHistoryPointLogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to have been inflated from this layout.
    return (ViewHolderHistoryPointLogBinding)bind(component, view, R.layout.view_holder_history_point_log);
  }
}
