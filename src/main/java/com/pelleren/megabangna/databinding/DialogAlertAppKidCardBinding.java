/*
 * Declares the typed binding for dialog_alert_app_kid_card: seven public final view fields set
 * once in the constructor, plus static inflate and bind entry points. The fields form two sets by
 * suffix, Success and Fail, and each set has a LinearLayout, a title and a close image. Only the
 * Fail set also has imgOkFail. Calls without a component pick up DataBindingUtil's default
 * component and defer to the overload that takes one.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Typed holder for the views of R.layout.dialog_alert_app_kid_card that the app reads.
 */
public abstract class DialogAlertAppKidCardBinding extends ViewDataBinding {
  /**
   * The close images belong to separate sets, so a listener on imgCloseFail does not cover
   * imgCloseSuccess.
   */
  @NonNull
  public final ImageView imgCloseFail;

  @NonNull
  public final ImageView imgCloseSuccess;

  /**
   * Exists only in the Fail set; the Success set has no matching field.
   */
  @NonNull
  public final ImageView imgOkFail;

  /**
   * layoutFail and layoutSuccess are LinearLayouts from slots 4 and 1 of the Impl.
   */
  @NonNull
  public final LinearLayout layoutFail;

  @NonNull
  public final LinearLayout layoutSuccess;

  @NonNull
  public final TextView tvTitleFail;

  @NonNull
  public final TextView tvTitleSuccess;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogAlertAppKidCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCloseFail, ImageView imgCloseSuccess, ImageView imgOkFail,
      LinearLayout layoutFail, LinearLayout layoutSuccess, TextView tvTitleFail,
      TextView tvTitleSuccess) {
    // Because the fields are final, this is the only place they are written.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseFail = imgCloseFail;
    this.imgCloseSuccess = imgCloseSuccess;
    this.imgOkFail = imgOkFail;
    this.layoutFail = layoutFail;
    this.layoutSuccess = layoutSuccess;
    this.tvTitleFail = tvTitleFail;
    this.tvTitleSuccess = tvTitleSuccess;
  }

  /**
   * Parentless inflate with the default component, which is null unless one was set.
   */
  @NonNull
  public static DialogAlertAppKidCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertAppKidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogAlertAppKidCardBinding>inflateInternal(inflater, R.layout.dialog_alert_app_kid_card, null, false, component);
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout params.
   */
  @NonNull
  public static DialogAlertAppKidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertAppKidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlertAppKidCardBinding>inflateInternal(inflater, R.layout.dialog_alert_app_kid_card, root, attachToRoot, component);
  }

  /**
   * Wraps an existing dialog_alert_app_kid_card root instead of inflating a fresh one.
   */
  @NonNull
  public static DialogAlertAppKidCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertAppKidCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_alert_app_kid_card.
    return (DialogAlertAppKidCardBinding)bind(component, view, R.layout.dialog_alert_app_kid_card);
  }
}
