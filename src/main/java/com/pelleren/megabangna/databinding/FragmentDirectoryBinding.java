/*
 * Exposes the flow layout, the list and the pull-to-refresh container of the directory layout. It
 * creates the binding either by inflating that layout or by wrapping an existing root. The
 * overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated forms. Those forms pass R.layout.fragment_directory to ViewDataBinding, which
 * constructs the concrete subclass that fills the fields.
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

/**
 * Views of R.layout.fragment_directory: the list of shop categories inside its flow layout.
 */
public abstract class FragmentDirectoryBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Also the layout's root view, since the subclass takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The subclass sets these final fields once, and nothing reassigns them afterwards.
   */
  protected FragmentDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * With attachToRoot true and a non-null parent, the root is added to that parent during
   * inflation; otherwise a parent, if given, only supplies layout params.
   */
  @NonNull
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDirectoryBinding>inflateInternal(inflater, R.layout.fragment_directory, root, attachToRoot, component);
  }

  /**
   * There is no parent here, so layout attributes on the root are not turned into layout params.
   */
  @NonNull
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDirectoryBinding>inflateInternal(inflater, R.layout.fragment_directory, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from R.layout.fragment_directory, because that layout id
   * decides which binding class is built.
   */
  @NonNull
  public static FragmentDirectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDirectoryBinding)bind(component, view, R.layout.fragment_directory);
  }
}
