/*
 * Exposes three views of the view_holder_dashboard_header layout, an ImageView, a TextView and the
 * ConstraintLayout that the subclass maps from the layout's root, and offers static factories that
 * inflate that layout or bind to an existing tree. Overloads without a component supply
 * DataBindingUtil's default component and delegate to their siblings. Each path ends in a
 * ViewDataBinding call keyed by R.layout.view_holder_dashboard_header that returns the concrete
 * subclass.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * The views of view_holder_dashboard_header that its holder reads: imageView10, layoutMain and
 * tvTitle.
 */
public abstract class ViewHolderDashboardHeaderBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 (R.id.imageView10).
   */
  @NonNull
  public final ImageView imageView10;

  /**
   * The same view as the binding's root: the subclass fills it from slot 0, so changing its
   * visibility or size affects the whole header.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * Filled from slot 2 (R.id.tv_title).
   */
  @NonNull
  public final TextView tvTitle;

  protected ViewHolderDashboardHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView10, ConstraintLayout layoutMain, TextView tvTitle) {
    // The concrete subclass passes 0 local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView10 = imageView10;
    this.layoutMain = layoutMain;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewHolderDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot true adds the tree to root, false only uses
    // root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the XML and this binding type.
    return ViewDataBinding.<ViewHolderDashboardHeaderBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the caller adds getRoot(), that is layoutMain, to its container.
    return ViewDataBinding.<ViewHolderDashboardHeaderBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_header, null, false, component);
  }

  public static ViewHolderDashboardHeaderBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from view_holder_dashboard_header.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderDashboardHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (ViewHolderDashboardHeaderBinding)bind(component, view, R.layout.view_holder_dashboard_header);
  }
}
