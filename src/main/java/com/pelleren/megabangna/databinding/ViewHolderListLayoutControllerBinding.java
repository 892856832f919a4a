/*
 * Gives typed access to the view_holder_list_layout_controller layout. Its only field is the
 * nested binding of the layout it includes. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the library bind with
 * R.layout.view_holder_list_layout_controller, and DataBindingUtil's default component is used
 * when none is passed.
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
 * The views of view_holder_list_layout_controller that its holder reads: container.
 */
public abstract class ViewHolderListLayoutControllerBinding extends ViewDataBinding {
  /**
   * A nested binding for the included view_select_list_layout, not a plain view; the included
   * views are reached through its own fields.
   */
  @NonNull
  public final ViewSelectListLayoutBinding container;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves;
   * ViewHolderListLayoutControllerBindingImpl passes 1, for this container.
   */
  protected ViewHolderListLayoutControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewSelectListLayoutBinding container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ViewHolderListLayoutControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderListLayoutControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_holder_list_layout_controller and returns the binding the library
    // builds for it, typed as this class.
    return ViewDataBinding.<ViewHolderListLayoutControllerBinding>inflateInternal(inflater, R.layout.view_holder_list_layout_controller, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderListLayoutControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderListLayoutControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderListLayoutControllerBinding>inflateInternal(inflater, R.layout.view_holder_list_layout_controller, null, false, component);
  }

  public static ViewHolderListLayoutControllerBinding bind(@NonNull View view) {
    // The overload below casts the result, so view should be the root of an inflated
    // view_holder_list_layout_controller.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderListLayoutControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderListLayoutControllerBinding)bind(component, view, R.layout.view_holder_list_layout_controller);
  }
}
