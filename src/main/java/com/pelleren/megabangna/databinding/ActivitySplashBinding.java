/*
 * Abstract binding for activity_splash that exposes two logo ImageViews to callers. Both are final
 * fields filled once by the subclass constructor. The static inflate and bind calls hand this
 * layout's id to ViewDataBinding, and the forms without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Views of R.layout.activity_splash: the two logos of the splash animation over the container for
 * the log-in fragments.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 2, the view with id img_bzbs_logo.
   */
  @NonNull
  public final ImageView imgBzbsLogo;

  /**
   * Filled from binding slot 1, the view with id img_splash_logo.
   */
  @NonNull
  public final ImageView imgSplashLogo;

  /**
   * Views arrive in alphabetical order of field name, not slot order, so the subclass passes slot
   * 2 before slot 1.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBzbsLogo, ImageView imgSplashLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBzbsLogo = imgBzbsLogo;
    this.imgSplashLogo = imgSplashLogo;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from activity_splash.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
