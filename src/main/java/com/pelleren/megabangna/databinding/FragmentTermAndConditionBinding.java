/*
 * Gives typed access to the two text views of the fragment_term_and_condition layout. The
 * protected constructor stores both views in final fields. The static inflate and bind overloads
 * create or wrap a binding for this layout. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which give the layout id to the
 * ViewDataBinding base.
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
 * Views of R.layout.fragment_term_and_condition: the terms and the data privacy texts.
 */
public abstract class FragmentTermAndConditionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHttpTextDataPrivacy;

  @NonNull
  public final TextView tvHttpTextTermAndCon;

  /**
   * Both view parameters are TextView, so a subclass that swaps their order still compiles; here
   * the privacy view comes first.
   */
  protected FragmentTermAndConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHttpTextDataPrivacy, TextView tvHttpTextTermAndCon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHttpTextDataPrivacy = tvHttpTextDataPrivacy;
    this.tvHttpTextTermAndCon = tvHttpTextTermAndCon;
  }

  /**
   * Pass false for attachToRoot when the caller adds the view itself, as a fragment's onCreateView
   * does with its container.
   */
  @NonNull
  public static FragmentTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTermAndConditionBinding>inflateInternal(inflater, R.layout.fragment_term_and_condition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTermAndConditionBinding>inflateInternal(inflater, R.layout.fragment_term_and_condition, null, false, component);
  }

  /**
   * Wraps a view that already exists; the cast expects that view to be the root of this layout.
   */
  @NonNull
  public static FragmentTermAndConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermAndConditionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTermAndConditionBinding)bind(component, view, R.layout.fragment_term_and_condition);
  }
}
