/*
 * Declares non-null references to the views of the dialog_shipping_app layout and static factories
 * that inflate or bind that layout. A subclass passes every view once through the protected
 * constructor; callers then read and write the form through the fields, since this class declares
 * no variables or state besides the views. The plain inflate and bind overloads forward
 * DataBindingUtil's default component to their deprecated twins, which call ViewDataBinding to do
 * the work.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

public abstract class DialogShippingAppBinding extends ViewDataBinding {
  /**
   * Holds a FrameLayout, which the subclass fills with the layout's root view from slot 0.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final CheckBox cbSave;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final LinearLayout contentButton;

  @NonNull
  public final LinearLayout contentDistrict;

  @NonNull
  public final LinearLayout contentProvince;

  @NonNull
  public final LinearLayout contentSubDistrict;

  @NonNull
  public final LinearLayout contentView;

  /**
   * The five EditText fields have no bound values behind them, so text is read and written on the
   * views directly.
   */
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
  public final ImageView imgArrowDistrict;

  @NonNull
  public final ImageView imgArrowProvince;

  @NonNull
  public final ImageView imgArrowSubDistrict;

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

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order from cardView to tvTitle, not the layout's order,
   * so a caller must pass, for example, cbSave second and tvTitle last; all 22 are stored without
   * checks.
   */
  protected DialogShippingAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardView, CheckBox cbSave, LinearLayout constraintLayout,
      LinearLayout contentButton, LinearLayout contentDistrict, LinearLayout contentProvince,
      LinearLayout contentSubDistrict, LinearLayout contentView, EditText edtAddress,
      EditText edtFirstName, EditText edtLastName, EditText edtMobile, EditText edtZipcode,
      ImageView imgArrowDistrict, ImageView imgArrowProvince, ImageView imgArrowSubDistrict,
      TextView tvDistrict, TextView tvNegative, TextView tvPositive, TextView tvProvince,
      TextView tvSubDistrict, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cbSave = cbSave;
    this.constraintLayout = constraintLayout;
    this.contentButton = contentButton;
    this.contentDistrict = contentDistrict;
    this.contentProvince = contentProvince;
    this.contentSubDistrict = contentSubDistrict;
    this.contentView = contentView;
    this.edtAddress = edtAddress;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtMobile = edtMobile;
    this.edtZipcode = edtZipcode;
    this.imgArrowDistrict = imgArrowDistrict;
    this.imgArrowProvince = imgArrowProvince;
    this.imgArrowSubDistrict = imgArrowSubDistrict;
    this.tvDistrict = tvDistrict;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvProvince = tvProvince;
    this.tvSubDistrict = tvSubDistrict;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogShippingAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShippingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false: the root comes back unattached and the caller places
    // it.
    return ViewDataBinding.<DialogShippingAppBinding>inflateInternal(inflater, R.layout.dialog_shipping_app, null, false, component);
  }

  @NonNull
  public static DialogShippingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShippingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, the layout params come from root; attachToRoot decides whether the view is
    // also added to it.
    return ViewDataBinding.<DialogShippingAppBinding>inflateInternal(inflater, R.layout.dialog_shipping_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShippingAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShippingAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_shipping_app and casts the result to this type.
    return (DialogShippingAppBinding)bind(component, view, R.layout.dialog_shipping_app);
  }
}
