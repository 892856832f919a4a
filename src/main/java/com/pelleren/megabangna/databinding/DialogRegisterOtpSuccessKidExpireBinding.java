/*
 * Declares non-null references to five views of the dialog_register_otp_success_kid_expire layout,
 * filled once by a subclass through the protected constructor, plus static factories that produce
 * the binding. The inflate overloads either inflate the layout with no parent or under a given
 * parent, and bind wraps a view that already holds the layout; each plain overload passes
 * DataBindingUtil's default component to its deprecated twin, which does the work.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

public abstract class DialogRegisterOtpSuccessKidExpireBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeader2;

  /**
   * Views arrive in alphabetical field order (cardView, tvClose, tvContent, tvHeader, tvHeader2),
   * not layout order, so a subclass must match this order or a TextView lands in the wrong field.
   */
  protected DialogRegisterOtpSuccessKidExpireBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView tvClose, TextView tvContent,
      TextView tvHeader, TextView tvHeader2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
    this.tvHeader2 = tvHeader2;
  }

  @NonNull
  public static DialogRegisterOtpSuccessKidExpireBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegisterOtpSuccessKidExpireBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached, for the caller to
    // place.
    return ViewDataBinding.<DialogRegisterOtpSuccessKidExpireBinding>inflateInternal(inflater, R.layout.dialog_register_otp_success_kid_expire, null, false, component);
  }

  @NonNull
  public static DialogRegisterOtpSuccessKidExpireBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegisterOtpSuccessKidExpireBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The given parent supplies layout params; attachToRoot decides whether the new view is also
    // added to it.
    return ViewDataBinding.<DialogRegisterOtpSuccessKidExpireBinding>inflateInternal(inflater, R.layout.dialog_register_otp_success_kid_expire, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRegisterOtpSuccessKidExpireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegisterOtpSuccessKidExpireBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (DialogRegisterOtpSuccessKidExpireBinding)bind(component, view, R.layout.dialog_register_otp_success_kid_expire);
  }
}
