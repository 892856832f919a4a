/*
 * Holds the skip-login screen's views: the imgLogo and imgTitle images, the tvTitle and tvDetail
 * text views, and two nested bindings, layoutToolbar and layoutSkipLogin. All inflate and bind
 * overloads reach ViewDataBinding with R.layout.fragment_skip_login, which creates the concrete
 * binding that fills these fields.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Views of R.layout.fragment_skip_login that SkipLoginFragment reads.
 */
public abstract class FragmentSkipLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgTitle;

  /**
   * This field and layoutToolbar are included layouts, held as bindings rather than views; use
   * getRoot() for their root views.
   */
  @NonNull
  public final LayoutSkipLoginBinding layoutSkipLogin;

  @NonNull
  public final LayoutToolbarMarketDetailReBinding layoutToolbar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * The alphabetical parameter order must match the subclass call. imgLogo and imgTitle are both
   * ImageView, and tvDetail and tvTitle are both TextView, so swapping either pair would still
   * compile.
   */
  protected FragmentSkipLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, ImageView imgTitle, LayoutSkipLoginBinding layoutSkipLogin,
      LayoutToolbarMarketDetailReBinding layoutToolbar, TextView tvDetail, TextView tvTitle) {
    // The subclass passes 2, one observed slot for each nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.imgTitle = imgTitle;
    this.layoutSkipLogin = layoutSkipLogin;
    this.layoutToolbar = layoutToolbar;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  /**
   * Default-component inflate; with attachToRoot false, root only lends its layout params.
   */
  @NonNull
  public static FragmentSkipLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkipLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds together, so both nested bindings exist on return.
    return ViewDataBinding.<FragmentSkipLoginBinding>inflateInternal(inflater, R.layout.fragment_skip_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSkipLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root params come from the layout alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkipLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSkipLoginBinding>inflateInternal(inflater, R.layout.fragment_skip_login, null, false, component);
  }

  /**
   * Takes a view already inflated from R.layout.fragment_skip_login; pass its root.
   */
  @NonNull
  public static FragmentSkipLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkipLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result to this type.
    return (FragmentSkipLoginBinding)bind(component, view, R.layout.fragment_skip_login);
  }
}
