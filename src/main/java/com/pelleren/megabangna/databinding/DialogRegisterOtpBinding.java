/*
 * Exposes twelve views of dialog_register_otp, six EditTexts and six TextViews, as public final
 * fields filled once by the protected constructor. Callers get an instance from the static inflate
 * or bind factories. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated forms, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_register_otp.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Typed holder for the views of R.layout.dialog_register_otp that the app reads.
 */
public abstract class DialogRegisterOtpBinding extends ViewDataBinding {
  /**
   * edt1 to edt6 are six separate fields, and DialogRegisterOtpBindingImpl fills them from ids
   * edt_1 to edt_6, which are slots 2 to 7.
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
  public final TextView tvBack;

  @NonNull
  public final TextView tvDescription;

  /**
   * tvExpireTime and tvExpireTimeRef are distinct views, taken from slots 9 and 8 in
   * DialogRegisterOtpBindingImpl.
   */
  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvExpireTimeRef;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvResendCode;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogRegisterOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edt1, EditText edt2, EditText edt3, EditText edt4, EditText edt5, EditText edt6,
      TextView tvBack, TextView tvDescription, TextView tvExpireTime, TextView tvExpireTimeRef,
      TextView tvOk, TextView tvResendCode) {
    // The count goes to ViewDataBinding, and DialogRegisterOtpBindingImpl passes 0 because it has
    // no observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.edt1 = edt1;
    this.edt2 = edt2;
    this.edt3 = edt3;
    this.edt4 = edt4;
    this.edt5 = edt5;
    this.edt6 = edt6;
    this.tvBack = tvBack;
    this.tvDescription = tvDescription;
    this.tvExpireTime = tvExpireTime;
    this.tvExpireTimeRef = tvExpireTimeRef;
    this.tvOk = tvOk;
    this.tvResendCode = tvResendCode;
  }

  /**
   * Shortest form, with the default component, no parent and nothing attached.
   */
  @NonNull
  public static DialogRegisterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegisterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogRegisterOtpBinding>inflateInternal(inflater, R.layout.dialog_register_otp, null, false, component);
  }

  /**
   * With attachToRoot false, a non-null root only lends layout parameters; with true, the inflated
   * layout is added to it.
   */
  @NonNull
  public static DialogRegisterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegisterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id recurs in the other inflateInternal call and in bind, and all three must name
    // the same layout.
    return ViewDataBinding.<DialogRegisterOtpBinding>inflateInternal(inflater, R.layout.dialog_register_otp, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRegisterOtpBinding bind(@NonNull View view) {
    // Uses the same default component as the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegisterOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_register_otp.
    return (DialogRegisterOtpBinding)bind(component, view, R.layout.dialog_register_otp);
  }
}
