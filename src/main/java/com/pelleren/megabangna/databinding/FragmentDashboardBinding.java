/*
 * Holds typed references to the four named views of the dashboard layout and offers static
 * factories that either inflate that layout or wrap a root that is already inflated. Each factory
 * without a component argument forwards to its component-taking overload with DataBindingUtil's
 * default component. Those overloads hand R.layout.fragment_dashboard to ViewDataBinding, which
 * builds the concrete subclass, and that subclass's constructor fills the final fields. Use
 * inflate when creating the views and bind when the root already exists.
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
import com.pelleren.megabangna.ui.profile.component.ProfileCardLayout;
import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

/**
 * Views of R.layout.fragment_dashboard that DashboardFragment reads: the profile header over the
 * dashboard list.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  /**
   * Set by FragmentDashboardBindingImpl from slot 3 of its mapped views, the slot registered for
   * the id flow_layout.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ProfileCardLayout layoutProfile;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The subclass calls this after mapping the view tree, and the final fields keep these
   * references for the binding's lifetime.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout, ProfileCardLayout layoutProfile, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.layoutProfile = layoutProfile;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * A non-null parent lets the inflater build the root's layout params for that parent's type,
   * even when attachToRoot is false.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class ViewDataBinding creates for the
    // inflated tree.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes are not turned
   * into layout params for any parent.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from R.layout.fragment_dashboard, because that layout id
   * decides which binding is built.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
