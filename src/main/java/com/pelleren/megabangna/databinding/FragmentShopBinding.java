/*
 * Exposes the shop screen's views: the ivBg image, the edtKeyword input with btnClear, a
 * FlowLayout, a RecyclerView, a SwipeRefreshLayout and the toolbar, which is a nested binding.
 * Every inflate and bind overload goes through ViewDataBinding with R.layout.fragment_shop, which
 * creates the concrete binding that fills these fields.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelleren.megabangna.R;
import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

/**
 * Views of R.layout.fragment_shop: the toolbar, the keyword box and the shop list.
 */
public abstract class FragmentShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText edtKeyword;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivBg;

  /**
   * The toolbar is an included layout, so this field holds its binding object, not a View. Its
   * views are reached through this binding, and its root view through getRoot().
   */
  @NonNull
  public final LayoutToolbarMarketDetailReBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Arguments arrive in alphabetical field order, and the subclass must pass them in the same
   * order. btnClear and ivBg are both ImageView, so swapping them would compile without error.
   */
  protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClear, EditText edtKeyword, FlowLayout flowLayout, ImageView ivBg,
      LayoutToolbarMarketDetailReBinding layoutToolbar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    // The subclass passes 1 here, one observed slot, which it uses for the nested toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.edtKeyword = edtKeyword;
    this.flowLayout = flowLayout;
    this.ivBg = ivBg;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Default-component inflate; with attachToRoot false, root only lends its layout params.
   */
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, so the toolbar binding already exists when
    // this returns.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent to supply layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_shop; the view passed must be the
   * layout's root.
   */
  @NonNull
  public static FragmentShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this type.
    return (FragmentShopBinding)bind(component, view, R.layout.fragment_shop);
  }
}
