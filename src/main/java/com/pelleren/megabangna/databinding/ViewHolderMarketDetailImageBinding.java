/*
 * Gives typed access to the view_holder_market_detail_image layout through a single ImageView
 * field, img. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.view_holder_market_detail_image, and bind reaches the library bind with the same id.
 * DataBindingUtil's default component is used when the caller passes none.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * The views of view_holder_market_detail_image that its holder reads: img.
 */
public abstract class ViewHolderMarketDetailImageBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views, the view with id R.id.img.
   */
  @NonNull
  public final ImageView img;

  protected ViewHolderMarketDetailImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static ViewHolderMarketDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root; with false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderMarketDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library builds for R.layout.view_holder_market_detail_image, typed
    // as this class.
    return ViewDataBinding.<ViewHolderMarketDetailImageBinding>inflateInternal(inflater, R.layout.view_holder_market_detail_image, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderMarketDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderMarketDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderMarketDetailImageBinding>inflateInternal(inflater, R.layout.view_holder_market_detail_image, null, false, component);
  }

  public static ViewHolderMarketDetailImageBinding bind(@NonNull View view) {
    // view should be the root of an inflated view_holder_market_detail_image, because the overload
    // below casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderMarketDetailImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up by layout id, so a view from another layout does not give this type.
    return (ViewHolderMarketDetailImageBinding)bind(component, view, R.layout.view_holder_market_detail_image);
  }
}
