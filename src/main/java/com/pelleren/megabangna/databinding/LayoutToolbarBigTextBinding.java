/*
 * Gives typed access to eight views of layout_toolbar_big_text: five ImageViews, two TextViews and
 * a FrameLayout. A binding is created one of two ways: by inflating
 * R.layout.layout_toolbar_big_text through ViewDataBinding.inflateInternal, or by binding an
 * existing tree through ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). All view fields are final and are set once by the
 * generated subclass.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Views of R.layout.layout_toolbar_big_text, the toolbar with the big title.
 */
public abstract class LayoutToolbarBigTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView icCoupon;

  @NonNull
  public final ImageView icNotification;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewNotification;

  /**
   * Views arrive in name order and the subclass reorders its array slots to match; for example,
   * btnBack is slot 1 but icCoupon, the next parameter, is slot 4.
   */
  protected LayoutToolbarBigTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView icCoupon, ImageView icNotification, ImageView icSearch,
      ImageView imgLogo, TextView tvSubTitle, TextView tvTitle, FrameLayout viewNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.icCoupon = icCoupon;
    this.icNotification = icNotification;
    this.icSearch = icSearch;
    this.imgLogo = imgLogo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewNotification = viewNotification;
  }

  /**
   * root lends layout params; attachToRoot true also adds the new view to it.
   */
  @NonNull
  public static LayoutToolbarBigTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBigTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarBigTextBinding>inflateInternal(inflater, R.layout.layout_toolbar_big_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarBigTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBigTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarBigTextBinding>inflateInternal(inflater, R.layout.layout_toolbar_big_text, null, false, component);
  }

  @NonNull
  public static LayoutToolbarBigTextBinding bind(@NonNull View view) {
    // view must be the root of a layout_toolbar_big_text tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBigTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The deprecated form lets the caller pick the component instead of the default.
    return (LayoutToolbarBigTextBinding)bind(component, view, R.layout.layout_toolbar_big_text);
  }
}
