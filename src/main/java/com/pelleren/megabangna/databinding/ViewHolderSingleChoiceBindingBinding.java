/*
 * Typed access to the name label of the single-choice row layout. Each inflate overload and bind
 * resolve, through the data-binding runtime, to the concrete binding of
 * R.layout.view_holder_single_choice_binding. The overloads without a component pass
 * DataBindingUtil's default component, so two entry points do the work and the rest forward to
 * them.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * The views of view_holder_single_choice_binding that its holder reads: tvName.
 */
public abstract class ViewHolderSingleChoiceBindingBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the concrete binding's bindings array, the view with id tv_name.
   */
  @NonNull
  public final TextView tvName;

  protected ViewHolderSingleChoiceBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ViewHolderSingleChoiceBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderSingleChoiceBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderSingleChoiceBindingBinding>inflateInternal(inflater, R.layout.view_holder_single_choice_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderSingleChoiceBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderSingleChoiceBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the row unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ViewHolderSingleChoiceBindingBinding>inflateInternal(inflater, R.layout.view_holder_single_choice_binding, null, false, component);
  }

  public static ViewHolderSingleChoiceBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderSingleChoiceBindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data-binding runtime which concrete binding to build for the view.
    return (ViewHolderSingleChoiceBindingBinding)bind(component, view, R.layout.view_holder_single_choice_binding);
  }
}
