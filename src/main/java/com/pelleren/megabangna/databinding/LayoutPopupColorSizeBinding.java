/*
 * Gives typed access to the single RecyclerView in the layout_popup_color_size layout resource.
 * The inflate overloads build a new tree from the resource, and the bind overloads wrap an
 * existing one. Both routes pass the view found by a concrete subclass to the protected
 * constructor.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.megabangna.R;

public abstract class LayoutPopupColorSizeBinding extends ViewDataBinding {
  /**
   * Non-null and assigned once, so the wrapped tree must contain this RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the base class tracks, and the
   * implementation passes 0.
   */
  protected LayoutPopupColorSizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutPopupColorSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopupColorSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding, typed through the
    // generic argument.
    return ViewDataBinding.<LayoutPopupColorSizeBinding>inflateInternal(inflater, R.layout.layout_popup_color_size, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopupColorSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopupColorSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPopupColorSizeBinding>inflateInternal(inflater, R.layout.layout_popup_color_size, null, false, component);
  }

  @NonNull
  public static LayoutPopupColorSizeBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the lookup is keyed by its resource id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopupColorSizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPopupColorSizeBinding)bind(component, view, R.layout.layout_popup_color_size);
  }
}
