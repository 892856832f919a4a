/*
 * Exposes the back button, logo, title and points container of
 * R.layout.layout_toolbar_kid_tracker, and provides static ways to create or find that binding.
 * Inflate overloads all end in ViewDataBinding.inflateInternal, and bind overloads all end in
 * ViewDataBinding.bind, for this layout id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Views of R.layout.layout_toolbar_kid_tracker.
 */
public abstract class LayoutToolbarKidTrackerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewPoints;

  /**
   * The four views must be passed in the order btnBack, imgLogo, tvTitle, viewPoints. The subclass
   * reads them from its array in that order.
   */
  protected LayoutToolbarKidTrackerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView imgLogo, TextView tvTitle,
      LinearLayout viewPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.imgLogo = imgLogo;
    this.tvTitle = tvTitle;
    this.viewPoints = viewPoints;
  }

  @NonNull
  public static LayoutToolbarKidTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true for attachToRoot adds the inflated layout to root. The returned binding still
    // refers to the layout's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarKidTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarKidTrackerBinding>inflateInternal(inflater, R.layout.layout_toolbar_kid_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarKidTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarKidTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so layout_ attributes on the top view stay unresolved until the
    // caller adds it.
    return ViewDataBinding.<LayoutToolbarKidTrackerBinding>inflateInternal(inflater, R.layout.layout_toolbar_kid_tracker, null, false, component);
  }

  @NonNull
  public static LayoutToolbarKidTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarKidTrackerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding registered for this layout id is of this type.
    return (LayoutToolbarKidTrackerBinding)bind(component, view, R.layout.layout_toolbar_kid_tracker);
  }
}
