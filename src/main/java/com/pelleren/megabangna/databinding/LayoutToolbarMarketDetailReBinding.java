/*
 * Holds nine views of R.layout.layout_toolbar_market_detail_re and gives static inflate and bind
 * entry points for that toolbar. Inflate overloads end in ViewDataBinding.inflateInternal, and
 * bind overloads end in ViewDataBinding.bind, for this layout id. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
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
 * Views of R.layout.layout_toolbar_market_detail_re, the toolbar of the detail and list screens.
 */
public abstract class LayoutToolbarMarketDetailReBinding extends ViewDataBinding {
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
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewNotification;

  @NonNull
  public final LinearLayout viewPoints;

  /**
   * The nine views come in alphabetical field order, btnBack through viewPoints. The subclass must
   * pick each one from its array slot in exactly that order.
   */
  protected LayoutToolbarMarketDetailReBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView icCoupon, ImageView icNotification,
      ImageView icSearch, ImageView imgLogo, TextView tvPoints, TextView tvTitle,
      FrameLayout viewNotification, LinearLayout viewPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.icCoupon = icCoupon;
    this.icNotification = icNotification;
    this.icSearch = icSearch;
    this.imgLogo = imgLogo;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
    this.viewNotification = viewNotification;
    this.viewPoints = viewPoints;
  }

  @NonNull
  public static LayoutToolbarMarketDetailReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarMarketDetailReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarMarketDetailReBinding>inflateInternal(inflater, R.layout.layout_toolbar_market_detail_re, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarMarketDetailReBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarMarketDetailReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the top view's layout_ attributes are left unresolved until the caller
    // attaches it.
    return ViewDataBinding.<LayoutToolbarMarketDetailReBinding>inflateInternal(inflater, R.layout.layout_toolbar_market_detail_re, null, false, component);
  }

  @NonNull
  public static LayoutToolbarMarketDetailReBinding bind(@NonNull View view) {
    // Delegates with the default component, so the two-argument deprecated form does the actual
    // lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarMarketDetailReBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding produced for this layout id is of this type.
    return (LayoutToolbarMarketDetailReBinding)bind(component, view, R.layout.layout_toolbar_market_detail_re);
  }
}
