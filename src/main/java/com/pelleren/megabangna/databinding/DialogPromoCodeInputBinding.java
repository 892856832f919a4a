/*
 * Exposes the seven views of the dialog_promo_code_input layout as typed final fields, among them
 * an EditText, a LinearLayout and several TextViews. Callers get an instance by inflating the
 * layout or by binding a root already inflated from it. Each public overload supplies
 * DataBindingUtil's default component and delegates to a deprecated overload, which calls
 * ViewDataBinding's inflateInternal or bind with this layout id. The protected constructor only
 * stores the views it receives, in field-name order, and the final fields keep them for the
 * binding's lifetime.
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
 * Typed holder for the views of R.layout.dialog_promo_code_input that the app reads.
 */
public abstract class DialogPromoCodeInputBinding extends ViewDataBinding {
  /**
   * Declared as an EditText, so callers can read or set the entered text directly.
   */
  @NonNull
  public final EditText edtPromoCodeInput;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as LinearLayout, so callers can use it as a container, for example to show or hide the
   * group as a whole.
   */
  @NonNull
  public final LinearLayout layoutGetPoint;

  @NonNull
  public final TextView tvBack;

  /**
   * Like every field here, it is non-null and assigned once, in the constructor.
   */
  @NonNull
  public final TextView tvErrMessage;

  /**
   * Alphabetical order puts this field between tvErrMessage and tvOk, so it is the sixth view
   * argument.
   */
  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvOk;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogPromoCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtPromoCodeInput, ImageView ivBg, LinearLayout layoutGetPoint, TextView tvBack,
      TextView tvErrMessage, TextView tvExpire, TextView tvOk) {
    // Receives the local field count from the subclass that resolves the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPromoCodeInput = edtPromoCodeInput;
    this.ivBg = ivBg;
    this.layoutGetPoint = layoutGetPoint;
    this.tvBack = tvBack;
    this.tvErrMessage = tvErrMessage;
    this.tvExpire = tvExpire;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogPromoCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is read on each call and not cached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromoCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogPromoCodeInputBinding>inflateInternal(inflater, R.layout.dialog_promo_code_input, null, false, component);
  }

  @NonNull
  public static DialogPromoCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root gives no parent layout params; with a root and attachToRoot true, the view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromoCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, as with LayoutInflater.inflate.
    return ViewDataBinding.<DialogPromoCodeInputBinding>inflateInternal(inflater, R.layout.dialog_promo_code_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPromoCodeInputBinding bind(@NonNull View view) {
    // Binds with the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPromoCodeInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_promo_code_input.
    return (DialogPromoCodeInputBinding)bind(component, view, R.layout.dialog_promo_code_input);
  }
}
