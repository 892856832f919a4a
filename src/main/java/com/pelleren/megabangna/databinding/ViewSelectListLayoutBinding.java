/*
 * Typed access to the two layout-switch buttons of the select-list layout. The inflate overloads
 * inflate R.layout.view_select_list_layout, and bind wraps a view already inflated from it. Those
 * without a component forward with DataBindingUtil's default one, so the work happens in
 * inflateInternal or the base class bind.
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
 * The views of view_select_list_layout that its holder reads: btnGrid and btnLinear.
 */
public abstract class ViewSelectListLayoutBinding extends ViewDataBinding {
  /**
   * Slot 1 of the concrete binding's array, id btn_grid; btnLinear below is slot 2, id btn_linear.
   */
  @NonNull
  public final ImageView btnGrid;

  @NonNull
  public final ImageView btnLinear;

  protected ViewSelectListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnGrid, ImageView btnLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGrid = btnGrid;
    this.btnLinear = btnLinear;
  }

  @NonNull
  public static ViewSelectListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; when root is null nothing
    // is attached and no parent layout parameters apply.
    return ViewDataBinding.<ViewSelectListLayoutBinding>inflateInternal(inflater, R.layout.view_select_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSelectListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and false to the overload above.
    return ViewDataBinding.<ViewSelectListLayoutBinding>inflateInternal(inflater, R.layout.view_select_list_layout, null, false, component);
  }

  public static ViewSelectListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSelectListLayoutBinding)bind(component, view, R.layout.view_select_list_layout);
  }
}
