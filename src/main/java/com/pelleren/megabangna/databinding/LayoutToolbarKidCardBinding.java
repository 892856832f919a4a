/*
 * Exposes btnBack from R.layout.layout_toolbar_kid_card and supplies typed inflate and bind entry
 * points. Every inflate overload reaches ViewDataBinding.inflateInternal with this layout id, and
 * every bind overload reaches ViewDataBinding.bind. Overloads without a component fill in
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
 * Views of R.layout.layout_toolbar_kid_card.
 */
public abstract class LayoutToolbarKidCardBinding extends ViewDataBinding {
  /**
   * The back image view. The subclass constructor sets it once from the mapped view array, and it
   * is never null.
   */
  @NonNull
  public final ImageView btnBack;

  protected LayoutToolbarKidCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
  }

  @NonNull
  public static LayoutToolbarKidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent of the inflated toolbar or only lends
    // it layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarKidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarKidCardBinding>inflateInternal(inflater, R.layout.layout_toolbar_kid_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarKidCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarKidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the root element's layout_ attributes stay
    // unresolved until the caller attaches the view.
    return ViewDataBinding.<LayoutToolbarKidCardBinding>inflateInternal(inflater, R.layout.layout_toolbar_kid_card, null, false, component);
  }

  @NonNull
  public static LayoutToolbarKidCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarKidCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutToolbarKidCardBinding)bind(component, view, R.layout.layout_toolbar_kid_card);
  }
}
