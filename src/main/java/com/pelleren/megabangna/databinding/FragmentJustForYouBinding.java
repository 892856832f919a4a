/*
 * Gives typed access to eight parts of the fragment_just_for_you layout: seven views and the
 * binding of an included big-text toolbar. The layout declares no data variables, so callers set
 * content on these views themselves. The inflate overloads load the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. The shorter forms
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelleren.megabangna.R;
import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentJustForYouBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ConstraintLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Nested binding of the included layout_toolbar_big_text. Its views are reached through its own
   * fields, and its bindings run when this binding executes.
   */
  @NonNull
  public final LayoutToolbarBigTextBinding toolbar;

  /**
   * A TextView with no bound text, so showing it or filling it is left to the caller.
   */
  @NonNull
  public final TextView tvNoResult;

  /**
   * The subclass passes the resolved parts in this parameter order, so the order, not the names,
   * decides which slot lands in which field.
   */
  protected FragmentJustForYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FlowLayout flowLayout, ImageView ivBg, ConstraintLayout listContainer,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      LayoutToolbarBigTextBinding toolbar, TextView tvNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.flowLayout = flowLayout;
    this.ivBg = ivBg;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvNoResult = tvNoResult;
  }

  @NonNull
  public static FragmentJustForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJustForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_just_for_you. When attachToRoot is true and root is not null, the
    // view is added to root.
    return ViewDataBinding.<FragmentJustForYouBinding>inflateInternal(inflater, R.layout.fragment_just_for_you, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJustForYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJustForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root without a parent, so the caller must place it in a container.
    return ViewDataBinding.<FragmentJustForYouBinding>inflateInternal(inflater, R.layout.fragment_just_for_you, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static FragmentJustForYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJustForYouBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id and cast to this type.
    return (FragmentJustForYouBinding)bind(component, view, R.layout.fragment_just_for_you);
  }
}
