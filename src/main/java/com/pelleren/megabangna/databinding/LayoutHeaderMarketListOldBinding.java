/*
 * Gives typed access to the eight views of the layout_header_market_list_old layout: the root, an
 * inner container, a profile picture, name and point labels, an activation row, imageView5 and an
 * inactive status label. It has no included layouts or variables, so it only holds final view
 * references that a concrete subclass supplies through the protected constructor. Instances come
 * from inflating the layout or from bind on an existing root. Every route goes through
 * ViewDataBinding with the same layout id, and DataBindingUtil's default component is used when
 * none is given.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;
import com.pelleren.sdk.utils.widget.image.CircleImageView;

public abstract class LayoutHeaderMarketListOldBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final TextView statusInactive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final LinearLayoutCompat viewActivate;

  /**
   * Parameters follow the alphabetical field order, so subclasses must pass the views in that
   * order. imgProfile must be the sdk's CircleImageView, or the subclass cast fails.
   */
  protected LayoutHeaderMarketListOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout2, ImageView imageView5,
      CircleImageView imgProfile, ConstraintLayout layoutHeader, TextView statusInactive,
      TextView tvName, TextView tvPoint, LinearLayoutCompat viewActivate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.imageView5 = imageView5;
    this.imgProfile = imgProfile;
    this.layoutHeader = layoutHeader;
    this.statusInactive = statusInactive;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.viewActivate = viewActivate;
  }

  @NonNull
  public static LayoutHeaderMarketListOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderMarketListOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters. With
    // attachToRoot true, the new tree is added to root.
    return ViewDataBinding.<LayoutHeaderMarketListOldBinding>inflateInternal(inflater, R.layout.layout_header_market_list_old, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderMarketListOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderMarketListOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree, so the caller must add the binding's root to a hierarchy.
    return ViewDataBinding.<LayoutHeaderMarketListOldBinding>inflateInternal(inflater, R.layout.layout_header_market_list_old, null, false, component);
  }

  public static LayoutHeaderMarketListOldBinding bind(@NonNull View view) {
    // Wraps an already inflated root instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderMarketListOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout so the library builds this binding type. The cast
    // relies on that.
    return (LayoutHeaderMarketListOldBinding)bind(component, view, R.layout.layout_header_market_list_old);
  }
}
