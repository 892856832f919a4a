/*
 * Gives typed, final access to the views of the shipping address form: a CheckBox, five EditText
 * inputs, three LinearLayout containers, each paired with a TextView for province, district and
 * sub-district, and the tvNegative and tvPositive text views. Every static inflate and bind
 * overload ends in a ViewDataBinding call keyed by R.layout.fragment_shipping_address, which
 * builds the concrete binding that fills these fields. A caller either inflates a new tree through
 * inflate or wraps a tree that was already inflated through bind.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Views of R.layout.fragment_shipping_address, the shipping address form.
 */
public abstract class FragmentShippingAddressBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSave;

  @NonNull
  public final LinearLayout contentDistrict;

  @NonNull
  public final LinearLayout contentProvince;

  @NonNull
  public final LinearLayout contentSubDistrict;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtZipcode;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvSubDistrict;

  /**
   * Receives each view already resolved and cast by the subclass. The argument order is
   * alphabetical by field name and must stay in step with the subclass call, because swapping two
   * views of the same type (two EditTexts, say) would still compile but point a field at the wrong
   * input.
   */
  protected FragmentShippingAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSave, LinearLayout contentDistrict,
      LinearLayout contentProvince, LinearLayout contentSubDistrict, EditText edtAddress,
      EditText edtFirstName, EditText edtLastName, EditText edtMobile, EditText edtZipcode,
      TextView tvDistrict, TextView tvNegative, TextView tvPositive, TextView tvProvince,
      TextView tvSubDistrict) {
    // _localFieldCount tells the base class how many observed slots to reserve; the subclass
    // passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSave = cbSave;
    this.contentDistrict = contentDistrict;
    this.contentProvince = contentProvince;
    this.contentSubDistrict = contentSubDistrict;
    this.edtAddress = edtAddress;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtMobile = edtMobile;
    this.edtZipcode = edtZipcode;
    this.tvDistrict = tvDistrict;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvProvince = tvProvince;
    this.tvSubDistrict = tvSubDistrict;
  }

  /**
   * Inflates a fresh tree with the default component. When attachToRoot is false, root only
   * supplies layout params, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, so every view field is already set on the
    // returned object.
    return ViewDataBinding.<FragmentShippingAddressBinding>inflateInternal(inflater, R.layout.fragment_shipping_address, root, attachToRoot, component);
  }

  /**
   * Parentless variant: the tree gets no layout params from a parent, so the caller must size it
   * when adding it.
   */
  @NonNull
  public static FragmentShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false keeps the inflated view detached.
    return ViewDataBinding.<FragmentShippingAddressBinding>inflateInternal(inflater, R.layout.fragment_shipping_address, null, false, component);
  }

  /**
   * Wraps a view the caller inflated elsewhere; the view must be the root of
   * R.layout.fragment_shipping_address, not one of its children.
   */
  @NonNull
  public static FragmentShippingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShippingAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding registered for this layout id, and the cast narrows it to
    // this type.
    return (FragmentShippingAddressBinding)bind(component, view, R.layout.fragment_shipping_address);
  }
}
