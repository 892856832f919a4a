/*
 * Binds the view_holder_extend_menu_language layout without exposing any child view, so a caller
 * reaches only the root through the base class. The inflate and bind overloads without a component
 * argument add DataBindingUtil's default component and forward. The other overloads pass the
 * layout id to the data binding runtime, which creates the concrete binding and calls the
 * protected constructor.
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
 * Only the binding mapper names view_holder_extend_menu_language; no code reads a
 * view of it, so it holds no view fields.
 */
public abstract class ViewHolderExtendMenuLanguageBinding extends ViewDataBinding {
  protected ViewHolderExtendMenuLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The count is the number of observable local fields the binding watches. The subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewHolderExtendMenuLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderExtendMenuLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and attachToRoot decides whether the new view joins it now.
    return ViewDataBinding.<ViewHolderExtendMenuLanguageBinding>inflateInternal(inflater, R.layout.view_holder_extend_menu_language, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderExtendMenuLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderExtendMenuLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<ViewHolderExtendMenuLanguageBinding>inflateInternal(inflater, R.layout.view_holder_extend_menu_language, null, false, component);
  }

  public static ViewHolderExtendMenuLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderExtendMenuLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // An existing binding on the view is returned as is; otherwise the runtime builds one for this
    // layout id.
    return (ViewHolderExtendMenuLanguageBinding)bind(component, view, R.layout.view_holder_extend_menu_language);
  }
}
