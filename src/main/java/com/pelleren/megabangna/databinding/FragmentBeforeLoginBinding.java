/*
 * Exposes the password field, its underline view, the back icon, and the confirm, error, forgot
 * and OTP sign-in text views of fragment_before_login as typed fields, along with static ways to
 * inflate or bind the layout. Each inflate path reaches ViewDataBinding.inflateInternal with this
 * layout id, and bind calls the superclass bind with that id. Overloads lacking a component supply
 * DataBindingUtil's default one. The protected constructor only keeps the views its subclass
 * found.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Views of R.layout.fragment_before_login, the password step of the log-in.
 */
public abstract class FragmentBeforeLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtPassword;

  /**
   * Declared as a plain View, so callers get only View methods such as visibility or background.
   */
  @NonNull
  public final View edtPasswordUnderline;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEdtPasswordError;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvSignInOtp;

  /**
   * _localFieldCount is how many observable fields the subclass registers; the views are stored as
   * given.
   */
  protected FragmentBeforeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtPassword, View edtPasswordUnderline, ImageView icBack, TextView tvConfirm,
      TextView tvEdtPasswordError, TextView tvForgot, TextView tvSignInOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPassword = edtPassword;
    this.edtPasswordUnderline = edtPasswordUnderline;
    this.icBack = icBack;
    this.tvConfirm = tvConfirm;
    this.tvEdtPasswordError = tvEdtPasswordError;
    this.tvForgot = tvForgot;
    this.tvSignInOtp = tvSignInOtp;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the view stays detached.
   */
  @NonNull
  public static FragmentBeforeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeforeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBeforeLoginBinding>inflateInternal(inflater, R.layout.fragment_before_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentBeforeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeforeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBeforeLoginBinding>inflateInternal(inflater, R.layout.fragment_before_login, null, false, component);
  }

  /**
   * view must be the root of a fragment_before_login inflation; the binding is cast to this class.
   */
  @NonNull
  public static FragmentBeforeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeforeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBeforeLoginBinding)bind(component, view, R.layout.fragment_before_login);
  }
}
