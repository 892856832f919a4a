/*
 * Gives typed access to the three text views of layout_skip_login and creates the binding. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, both with R.layout.layout_skip_login. The forms without a component use
 * DataBindingUtil.getDefaultComponent(). The final view fields are filled once by the generated
 * subclass.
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
 * Views of R.layout.layout_skip_login, the log-in prompt above lists seen without logging in.
 */
public abstract class LayoutSkipLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitleSkipLogin;

  /**
   * Parameters come in name order and the subclass maps its array slots onto them, so
   * tvTitleSkipLogin arrives last even though it is slot 1.
   */
  protected LayoutSkipLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLogin, TextView tvRegister, TextView tvTitleSkipLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvTitleSkipLogin = tvTitleSkipLogin;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static LayoutSkipLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSkipLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSkipLoginBinding>inflateInternal(inflater, R.layout.layout_skip_login, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSkipLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSkipLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere.
    return ViewDataBinding.<LayoutSkipLoginBinding>inflateInternal(inflater, R.layout.layout_skip_login, null, false, component);
  }

  @NonNull
  public static LayoutSkipLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSkipLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_skip_login tree for the cast to hold.
    return (LayoutSkipLoginBinding)bind(component, view, R.layout.layout_skip_login);
  }
}
