/*
 * Exposes the fragment_home_page_kid_card layout as a binding with three members: the nested
 * binding of the included kid-card toolbar, a RecyclerView and a FlowLayout. It declares no data
 * variables, so callers drive these parts directly. The static inflate overloads create an
 * instance for this layout, and the bind overloads wrap an existing view. The shorter forms fill
 * in DataBindingUtil.getDefaultComponent().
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
import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

public abstract class FragmentHomePageKidCardBinding extends ViewDataBinding {
  /**
   * This is a binding object, not a view. Reach the toolbar's views through its own fields. Its
   * pending bindings run whenever this binding executes.
   */
  @NonNull
  public final LayoutToolbarKidCardBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * In this layout the FlowLayout is the root view.
   */
  @NonNull
  public final FlowLayout statusPage;

  protected FragmentHomePageKidCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarKidCardBinding layoutToolbar, RecyclerView recyclerView,
      FlowLayout statusPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.statusPage = statusPage;
  }

  @NonNull
  public static FragmentHomePageKidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageKidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home_page_kid_card through inflateInternal. A null component is
    // allowed.
    return ViewDataBinding.<FragmentHomePageKidCardBinding>inflateInternal(inflater, R.layout.fragment_home_page_kid_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageKidCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageKidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentHomePageKidCardBinding>inflateInternal(inflater, R.layout.fragment_home_page_kid_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentHomePageKidCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageKidCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id and cast to this type.
    return (FragmentHomePageKidCardBinding)bind(component, view, R.layout.fragment_home_page_kid_card);
  }
}
