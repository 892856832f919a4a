/*
 * Exposes the eleven id'd views of the dialog_profile_address_app layout as final, non-null typed
 * fields: one ImageView, two EditTexts, three LinearLayouts and five TextViews. The layout is
 * either inflated through the static inflate overloads or bound to an existing root with bind.
 * Every path resolves the binding component, defaulting to DataBindingUtil's, and lets the library
 * create the concrete subclass, which feeds the views into the protected constructor. The class
 * keeps no state beyond these fields.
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
 * Typed holder for the views of R.layout.dialog_profile_address_app that the app reads.
 */
public abstract class DialogProfileAddressAppBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentDistrict;

  @NonNull
  public final LinearLayout contentProvince;

  @NonNull
  public final LinearLayout contentSubDistrict;

  /**
   * The binding neither reads nor writes the text of the two EditText fields; callers read input
   * from them directly.
   */
  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtZipcode;

  @NonNull
  public final ImageView ivBg;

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
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogProfileAddressAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentDistrict, LinearLayout contentProvince,
      LinearLayout contentSubDistrict, EditText edtAddress, EditText edtZipcode, ImageView ivBg,
      TextView tvDistrict, TextView tvNegative, TextView tvPositive, TextView tvProvince,
      TextView tvSubDistrict) {
    // The view arguments arrive already cast by the subclass, so a mismatch between a view's class
    // in the XML and its field type fails there, before this constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDistrict = contentDistrict;
    this.contentProvince = contentProvince;
    this.contentSubDistrict = contentSubDistrict;
    this.edtAddress = edtAddress;
    this.edtZipcode = edtZipcode;
    this.ivBg = ivBg;
    this.tvDistrict = tvDistrict;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvProvince = tvProvince;
    this.tvSubDistrict = tvSubDistrict;
  }

  @NonNull
  public static DialogProfileAddressAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, null unless the app set one, and no parent, so the inflated root
    // gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileAddressAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogProfileAddressAppBinding>inflateInternal(inflater, R.layout.dialog_profile_address_app, null, false, component);
  }

  @NonNull
  public static DialogProfileAddressAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileAddressAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is where the layout id is tied to this type: the library inflates
    // R.layout.dialog_profile_address_app and returns the binding it creates for that layout.
    return ViewDataBinding.<DialogProfileAddressAppBinding>inflateInternal(inflater, R.layout.dialog_profile_address_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProfileAddressAppBinding bind(@NonNull View view) {
    // Unlike inflate, bind creates no views; it wraps views that are already inflated, starting
    // from this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProfileAddressAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_profile_address_app.
    return (DialogProfileAddressAppBinding)bind(component, view, R.layout.dialog_profile_address_app);
  }
}
