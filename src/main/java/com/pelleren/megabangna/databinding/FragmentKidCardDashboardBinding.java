/*
 * Gives typed access to three views of the fragment_kid_card_dashboard layout: a FlowLayout, a
 * RecyclerView and a SwipeRefreshLayout. No data variables are declared, so callers configure
 * these views directly. The static inflate overloads load the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. The forms without
 * a component use DataBindingUtil.getDefaultComponent().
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelleren.megabangna.R;
import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

public abstract class FragmentKidCardDashboardBinding extends ViewDataBinding {
  /**
   * Not the root view; the root is held privately by the subclass.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The subclass supplies the resolved views by position, in the order FlowLayout, RecyclerView,
   * SwipeRefreshLayout.
   */
  protected FragmentKidCardDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout flowLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentKidCardDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKidCardDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_kid_card_dashboard. When attachToRoot is true and root is not
    // null, the view is added to root.
    return ViewDataBinding.<FragmentKidCardDashboardBinding>inflateInternal(inflater, R.layout.fragment_kid_card_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKidCardDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKidCardDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root without a parent, so the caller must place it in a container.
    return ViewDataBinding.<FragmentKidCardDashboardBinding>inflateInternal(inflater, R.layout.fragment_kid_card_dashboard, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static FragmentKidCardDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKidCardDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id and cast to this type.
    return (FragmentKidCardDashboardBinding)bind(component, view, R.layout.fragment_kid_card_dashboard);
  }
}
