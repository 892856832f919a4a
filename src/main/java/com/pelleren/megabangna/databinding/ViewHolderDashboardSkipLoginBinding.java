/*
 * Holds the two text views of the view_holder_dashboard_skip_login layout, tvLogin and tvRegister.
 * The inflate overloads create the view tree from that layout id, and bind wraps a tree already
 * inflated from it. Every route ends in the ViewDataBinding base, which returns an instance whose
 * constructor has filled both final fields.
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

public abstract class ViewHolderDashboardSkipLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  /**
   * The subclass passes tvLogin from slot 2, tvRegister from slot 1, and 0 observable fields.
   */
  protected ViewHolderDashboardSkipLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLogin, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static ViewHolderDashboardSkipLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. The view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDashboardSkipLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderDashboardSkipLoginBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_skip_login, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDashboardSkipLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDashboardSkipLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderDashboardSkipLoginBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_skip_login, null, false, component);
  }

  public static ViewHolderDashboardSkipLoginBinding bind(@NonNull View view) {
    // Use this for a view already inflated from view_holder_dashboard_skip_login.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderDashboardSkipLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderDashboardSkipLoginBinding)bind(component, view, R.layout.view_holder_dashboard_skip_login);
  }
}
