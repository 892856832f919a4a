/*
 * Typed access to the name label of the kid-card single-choice row. The inflate overloads inflate
 * R.layout.view_holder_single_choice_kid_card, and bind wraps a view already inflated from it. The
 * shorter overloads add DataBindingUtil's default component and forward, so the results come from
 * inflateInternal or the base class bind.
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
 * The views of view_holder_single_choice_kid_card that its holder reads: tvName.
 */
public abstract class ViewHolderSingleChoiceKidCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete binding
   * passes 0.
   */
  protected ViewHolderSingleChoiceKidCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ViewHolderSingleChoiceKidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent stored, or null if
    // nothing was stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderSingleChoiceKidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderSingleChoiceKidCardBinding>inflateInternal(inflater, R.layout.view_holder_single_choice_kid_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderSingleChoiceKidCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderSingleChoiceKidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated detached, and its root gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<ViewHolderSingleChoiceKidCardBinding>inflateInternal(inflater, R.layout.view_holder_single_choice_kid_card, null, false, component);
  }

  public static ViewHolderSingleChoiceKidCardBinding bind(@NonNull View view) {
    // Forwards with the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderSingleChoiceKidCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderSingleChoiceKidCardBinding)bind(component, view, R.layout.view_holder_single_choice_kid_card);
  }
}
