/*
 * Holds typed, final references to the fragment_search layout: the keyword field with its clear
 * button, a list with pull-to-refresh, and a nested toolbar binding. The static inflate and bind
 * methods send this class's layout id to ViewDataBinding, which creates the concrete subclass.
 * That subclass fills each field once through the protected constructor.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelleren.megabangna.R;
import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentSearchBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnClear;

  /**
   * The keyword input. btnClear sits next to it as a separate ImageView; any link between them is
   * set up by the fragment.
   */
  @NonNull
  public final EditText edtKeyword;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivBg;

  /**
   * A nested binding for an included toolbar layout, so its widgets are reached as
   * layoutToolbar.someView rather than directly from here.
   */
  @NonNull
  public final LayoutToolbarMarketDetailReBinding layoutToolbar;

  @NonNull
  public final LinearLayoutCompat layoutToolbarMain;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Same-typed arguments (btnClear and ivBg are both ImageViews) must stay in this order, or the
   * fields get the wrong views without any compile error.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClear, EditText edtKeyword, FlowLayout flowLayout, ImageView ivBg,
      LayoutToolbarMarketDetailReBinding layoutToolbar, LinearLayoutCompat layoutToolbarMain,
      LinearLayout linearLayout2, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.edtKeyword = edtKeyword;
    this.flowLayout = flowLayout;
    this.ivBg = ivBg;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbarMain = layoutToolbarMain;
    this.linearLayout2 = linearLayout2;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout params, and attachToRoot decides
    // whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this class to fragment_search, so inflateInternal returns the matching
    // binding type.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds getRoot() to its container.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_search; bind is given that id to create
    // the binding.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
