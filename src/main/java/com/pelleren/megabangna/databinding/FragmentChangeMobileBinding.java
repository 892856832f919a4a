/*
 * Holds typed references to the views of the change-mobile-number screen: four EditText inputs,
 * five TextViews, and an optional logo image. Three layout variants share this type, chosen by the
 * device's smallest screen width, and each has its own subclass that fills the fields. Among the
 * bound views, the variants differ only in whether imgLogo exists. The static inflate and bind
 * overloads route through ViewDataBinding with R.layout.fragment_change_mobile, leaving the choice
 * of variant to the resource system.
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
 * Views of R.layout.fragment_change_mobile. The tier logo is only in the default layout, so imgLogo
 * is null in the sw560dp and sw720dp layouts.
 */
public abstract class FragmentChangeMobileBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtNationalId;

  @NonNull
  public final EditText edtNewMobileNumber;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final EditText edtPassword;

  @Nullable
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRequestOtp;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters follow field-name order, not the order the views appear in the layout. Each
   * subclass maps its own slot numbers onto this order.
   */
  protected FragmentChangeMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtNationalId, EditText edtNewMobileNumber, EditText edtOtp, EditText edtPassword,
      ImageView imgLogo, TextView tvBack, TextView tvMobileNumber, TextView tvOk,
      TextView tvRequestOtp, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNationalId = edtNationalId;
    this.edtNewMobileNumber = edtNewMobileNumber;
    this.edtOtp = edtOtp;
    this.edtPassword = edtPassword;
    this.imgLogo = imgLogo;
    this.tvBack = tvBack;
    this.tvMobileNumber = tvMobileNumber;
    this.tvOk = tvOk;
    this.tvRequestOtp = tvRequestOtp;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static FragmentChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is resolved against the current configuration, so the same call yields the
    // sw560dp or sw720dp tree on screens wide enough for those qualifiers.
    return ViewDataBinding.<FragmentChangeMobileBinding>inflateInternal(inflater, R.layout.fragment_change_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root's layout_* attributes are not applied
    // and the caller must attach the view.
    return ViewDataBinding.<FragmentChangeMobileBinding>inflateInternal(inflater, R.layout.fragment_change_mobile, null, false, component);
  }

  @NonNull
  public static FragmentChangeMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeMobileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangeMobileBinding)bind(component, view, R.layout.fragment_change_mobile);
  }
}
