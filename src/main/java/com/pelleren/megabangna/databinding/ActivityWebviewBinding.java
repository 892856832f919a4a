/*
 * Abstract binding for activity_webview that holds the views the rest of the app uses: a
 * FlowLayout, a background ImageView, a FrameLayout, a WebView and two included toolbar bindings
 * built from different layouts. The fields are final and filled once from the subclass
 * constructor. Static inflate and bind calls pass this layout's id to ViewDataBinding, and the
 * forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;
import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

/**
 * Views of R.layout.activity_webview that WebViewActivity reads: the small toolbar, the big toolbar
 * over its background, and the web view inside the flow layout.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivBg;

  /**
   * The FrameLayout that holds the layoutToolbarBig include.
   */
  @NonNull
  public final FrameLayout layoutBig;

  /**
   * Binding of the included layout_toolbar_market_detail_re layout, not a view; its views are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarMarketDetailReBinding layoutToolbar;

  /**
   * Binding of the included layout_toolbar_big_text layout, which sits inside layoutBig.
   */
  @NonNull
  public final LayoutToolbarBigTextBinding layoutToolbarBig;

  @NonNull
  public final WebView webView;

  /**
   * Arguments come in alphabetical field order and the subclass maps each from its own binding
   * slot, so adding a view means a new parameter here and a matching slot there.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout, ImageView ivBg, FrameLayout layoutBig,
      LayoutToolbarMarketDetailReBinding layoutToolbar,
      LayoutToolbarBigTextBinding layoutToolbarBig, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.ivBg = ivBg;
    this.layoutBig = layoutBig;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbarBig = layoutToolbarBig;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the inflated tree to root; false only borrows root's layout
    // params.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the root view is returned detached, without parent layout params.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_webview.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
