/*
 * Declares the single view the shop row exposes, tvName, and the static ways to get a binding over
 * R.layout.view_holder_shop. Overloads without a component fetch DataBindingUtil's default one and
 * delegate to the deprecated overloads. Those overloads inflate with inflateInternal or wrap an
 * existing view.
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
 * The views of view_holder_shop that its holder reads: tvName.
 */
public abstract class ViewHolderShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * The root layout is not a field here; the subclass holds it itself.
   */
  protected ViewHolderShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ViewHolderShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return ViewDataBinding.<ViewHolderShopBinding>inflateInternal(inflater, R.layout.view_holder_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned view.
    return ViewDataBinding.<ViewHolderShopBinding>inflateInternal(inflater, R.layout.view_holder_shop, null, false, component);
  }

  public static ViewHolderShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general binding.
    return (ViewHolderShopBinding)bind(component, view, R.layout.view_holder_shop);
  }
}
