/*
 * Gives typed access to the kid card layout and creates its binding by inflating
 * R.layout.activity_kid_card or by attaching to an existing view of that layout. Each overload
 * without a component argument supplies DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one. Those reach ViewDataBinding's static inflateInternal or bind
 * with the layout id. No views of this layout are exposed as fields.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Views of R.layout.activity_kid_card: the container that the kid card screens fill with their
 * fragments.
 */
public abstract class ActivityKidCardBinding extends ViewDataBinding {
  protected ActivityKidCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityKidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKidCardBinding>inflateInternal(inflater, R.layout.activity_kid_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKidCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKidCardBinding>inflateInternal(inflater, R.layout.activity_kid_card, null, false, component);
  }

  @NonNull
  public static ActivityKidCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKidCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_kid_card; the base helper
    // picks the binding class from the layout id it is given.
    return (ActivityKidCardBinding)bind(component, view, R.layout.activity_kid_card);
  }
}
