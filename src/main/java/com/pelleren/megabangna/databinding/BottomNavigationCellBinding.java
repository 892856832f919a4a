/*
 * Entry points for the bottom_navigation_cell binding, which hands back an icon view iv and a
 * title view tv. Both are final fields set once from the subclass constructor. Inflation and
 * binding go through ViewDataBinding with this layout's id, and each overload without a component
 * forwards with DataBindingUtil.getDefaultComponent().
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
 * Views of R.layout.bottom_navigation_cell, the icon and title of one bottom navigation item. The
 * layout is a merge, so its two views are added straight to the BottomNavItemView that inflates it.
 */
public abstract class BottomNavigationCellBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor; the subclass supplies it from its mapped views.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  /**
   * The local field count passes unchanged to ViewDataBinding, which sizes its observable slots
   * from it.
   */
  protected BottomNavigationCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }

  @NonNull
  public static BottomNavigationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params and, when attachToRoot is true, also receives the inflated views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavigationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomNavigationCellBinding>inflateInternal(inflater, R.layout.bottom_navigation_cell, root, attachToRoot, component);
  }

  @NonNull
  public static BottomNavigationCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavigationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no parent layout params are applied.
    return ViewDataBinding.<BottomNavigationCellBinding>inflateInternal(inflater, R.layout.bottom_navigation_cell, null, false, component);
  }

  @NonNull
  public static BottomNavigationCellBinding bind(@NonNull View view) {
    // Binds an existing view tree of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavigationCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from bottom_navigation_cell.
    return (BottomNavigationCellBinding)bind(component, view, R.layout.bottom_navigation_cell);
  }
}
