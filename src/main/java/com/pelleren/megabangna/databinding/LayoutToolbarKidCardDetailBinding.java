/*
 * Holds the five views of R.layout.layout_toolbar_kid_card_detail that the app reads, assigned
 * once in the constructor, and offers static inflate and bind entry points. All inflate overloads
 * end in ViewDataBinding.inflateInternal, and all bind overloads end in ViewDataBinding.bind; both
 * are keyed by this layout id. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Views of R.layout.layout_toolbar_kid_card_detail.
 */
public abstract class LayoutToolbarKidCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout lnCoupon;

  @NonNull
  public final TextView notificationBadge;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewNotification;

  /**
   * Views arrive in the order btnBack, lnCoupon, notificationBadge, tvTitle, viewNotification. The
   * subclass must follow this order when it picks them from its array.
   */
  protected LayoutToolbarKidCardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, LinearLayout lnCoupon, TextView notificationBadge,
      TextView tvTitle, FrameLayout viewNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.lnCoupon = lnCoupon;
    this.notificationBadge = notificationBadge;
    this.tvTitle = tvTitle;
    this.viewNotification = viewNotification;
  }

  @NonNull
  public static LayoutToolbarKidCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarKidCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarKidCardDetailBinding>inflateInternal(inflater, R.layout.layout_toolbar_kid_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarKidCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarKidCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view's layout_ attributes are not applied until the view is
    // added to a container.
    return ViewDataBinding.<LayoutToolbarKidCardDetailBinding>inflateInternal(inflater, R.layout.layout_toolbar_kid_card_detail, null, false, component);
  }

  @NonNull
  public static LayoutToolbarKidCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarKidCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast trusts that the binding registered for this layout id is of this type.
    return (LayoutToolbarKidCardDetailBinding)bind(component, view, R.layout.layout_toolbar_kid_card_detail);
  }
}
