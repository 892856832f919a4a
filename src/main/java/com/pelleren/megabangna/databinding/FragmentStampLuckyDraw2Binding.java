/*
 * Gives typed access to the root of the fragment_stamp_lucky_draw2 layout. Each inflate or bind
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one. That overload hands the layout id to the ViewDataBinding
 * base, which returns the concrete binding for this layout.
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
 * Root of R.layout.fragment_stamp_lucky_draw2; the app reads none of its views.
 */
public abstract class FragmentStampLuckyDraw2Binding extends ViewDataBinding {
  /**
   * Exposes no view fields, so only the component, the root and the local field count reach the
   * base class.
   */
  protected FragmentStampLuckyDraw2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentStampLuckyDraw2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root at once; with false, root only
   * supplies layout parameters and the caller attaches the view.
   */
  @NonNull
  @Deprecated
  public static FragmentStampLuckyDraw2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStampLuckyDraw2Binding>inflateInternal(inflater, R.layout.fragment_stamp_lucky_draw2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container until the caller adds the view.
   */
  @NonNull
  public static FragmentStampLuckyDraw2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStampLuckyDraw2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStampLuckyDraw2Binding>inflateInternal(inflater, R.layout.fragment_stamp_lucky_draw2, null, false, component);
  }

  @NonNull
  public static FragmentStampLuckyDraw2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one; the cast expects view to
   * be the root of this layout.
   */
  @NonNull
  @Deprecated
  public static FragmentStampLuckyDraw2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStampLuckyDraw2Binding)bind(component, view, R.layout.fragment_stamp_lucky_draw2);
  }
}
