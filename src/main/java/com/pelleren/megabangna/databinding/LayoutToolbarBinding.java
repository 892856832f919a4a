/*
 * Gives typed access to ten views of layout_toolbar, including the appcompat Toolbar and the root
 * LinearLayout as toolbarRoot. The inflate overloads reach ViewDataBinding.inflateInternal and the
 * bind overloads reach ViewDataBinding.bind, each with R.layout.layout_toolbar.
 * DataBindingUtil.getDefaultComponent() is used when no component is passed. The generated
 * subclass fills every final field once through the protected constructor.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Views of R.layout.layout_toolbar, the toolbar of the main and route screens.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout lnCoupon;

  @NonNull
  public final LinearLayout lnSearch;

  @NonNull
  public final TextView notificationBadge;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is the layout's root view; the subclass passes array slot 0 here.
   */
  @NonNull
  public final LinearLayout toolbarRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewNotification;

  @NonNull
  public final LinearLayout viewPoints;

  /**
   * Views come in name order, so toolbarRoot is seventh here even though it is slot 0 in the
   * subclass's array.
   */
  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFav, ImageView imgLogo, LinearLayout lnCoupon, LinearLayout lnSearch,
      TextView notificationBadge, Toolbar toolbar, LinearLayout toolbarRoot, TextView tvTitle,
      FrameLayout viewNotification, LinearLayout viewPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFav = imgFav;
    this.imgLogo = imgLogo;
    this.lnCoupon = lnCoupon;
    this.lnSearch = lnSearch;
    this.notificationBadge = notificationBadge;
    this.toolbar = toolbar;
    this.toolbarRoot = toolbarRoot;
    this.tvTitle = tvTitle;
    this.viewNotification = viewNotification;
    this.viewPoints = viewPoints;
  }

  /**
   * attachToRoot true adds the new root to root; false only borrows its layout params.
   */
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, nothing is attached and the root gets no parent layout params.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View view) {
    // view must be the toolbarRoot of a tree inflated from layout_toolbar.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
