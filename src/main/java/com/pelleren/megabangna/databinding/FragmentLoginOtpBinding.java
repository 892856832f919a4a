/*
 * Holds typed references to the views of the fragment_login_otp layout and provides the static
 * methods that create or attach such a binding. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand the layout
 * id to ViewDataBinding.inflateInternal, and the bind overloads do the same through
 * ViewDataBinding.bind. The concrete subclass finds each view in the inflated tree and passes it
 * to the protected constructor. Each field is therefore set exactly once and never reassigned.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Views of R.layout.fragment_login_otp, the six OTP digits of the log-in.
 */
public abstract class FragmentLoginOtpBinding extends ViewDataBinding {
  /**
   * First of the digit boxes edt1 to edt6, which the subclass fills from slots 3 to 8 of its
   * bindings array.
   */
  @NonNull
  public final EditText edt1;

  @NonNull
  public final EditText edt2;

  @NonNull
  public final EditText edt3;

  @NonNull
  public final EditText edt4;

  @NonNull
  public final EditText edt5;

  @NonNull
  public final EditText edt6;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvErrorCode;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields or included bindings the subclass tracks;
   * FragmentLoginOtpBindingImpl passes 0.
   */
  protected FragmentLoginOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edt1, EditText edt2, EditText edt3, EditText edt4, EditText edt5, EditText edt6,
      ImageView icBack, LinearLayout layoutError, TextView tvConfirm, TextView tvErrorCode,
      TextView tvErrorMessage, TextView tvExpireTime, TextView tvResendCode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edt1 = edt1;
    this.edt2 = edt2;
    this.edt3 = edt3;
    this.edt4 = edt4;
    this.edt5 = edt5;
    this.edt6 = edt6;
    this.icBack = icBack;
    this.layoutError = layoutError;
    this.tvConfirm = tvConfirm;
    this.tvErrorCode = tvErrorCode;
    this.tvErrorMessage = tvErrorMessage;
    this.tvExpireTime = tvExpireTime;
    this.tvResendCode = tvResendCode;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the inflated view is
   * returned through getRoot without being added to root.
   */
  @NonNull
  public static FragmentLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the library so binding adapters can be looked up on it.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginOtpBinding>inflateInternal(inflater, R.layout.fragment_login_otp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until a container adds it.
   */
  @NonNull
  public static FragmentLoginOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginOtpBinding>inflateInternal(inflater, R.layout.fragment_login_otp, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_login_otp tree, because the layout id passed
   * below selects which binding is built.
   */
  @NonNull
  public static FragmentLoginOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding registered for
    // R.layout.fragment_login_otp.
    return (FragmentLoginOtpBinding)bind(component, view, R.layout.fragment_login_otp);
  }
}
