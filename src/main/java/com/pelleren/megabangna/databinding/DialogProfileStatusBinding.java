/*
 * Exposes the seven views of the dialog_profile_status layout as typed final fields. The layout
 * holds two LinearLayout rows, each paired with a radio ImageView, plus back and ok texts. Callers
 * get an instance by inflating the layout or by binding an existing root. Each public overload
 * supplies DataBindingUtil's default component and delegates to a deprecated overload, which calls
 * ViewDataBinding's inflateInternal or bind with this layout id. The Impl class maps the ids to
 * views and passes them to the protected constructor, which only stores them.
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
 * Typed holder for the views of R.layout.dialog_profile_status that the app reads.
 */
public abstract class DialogProfileStatusBinding extends ViewDataBinding {
  /**
   * Slot 5 in the Impl's id table, but the first view argument because fields are ordered by name.
   */
  @NonNull
  public final ImageView icRadioMarried;

  /**
   * Slot 3; it sits inside the order between its row and the married row in the id table, but it
   * is passed second.
   */
  @NonNull
  public final ImageView icRadioSingle;

  @NonNull
  public final ImageView ivBg;

  /**
   * Slot 4; typed as LinearLayout, so the view with id ln_married must be one, or the Impl's cast
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout lnMarried;

  /**
   * Slot 2.
   */
  @NonNull
  public final LinearLayout lnSingle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvOk;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogProfileStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icRadioMarried, ImageView icRadioSingle, ImageView ivBg, LinearLayout lnMarried,
      LinearLayout lnSingle, TextView tvBack, TextView tvOk) {
    // Receives 0 from the Impl, as nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.icRadioMarried = icRadioMarried;
    this.icRadioSingle = icRadioSingle;
    this.ivBg = ivBg;
    this.lnMarried = lnMarried;
    this.lnSingle = lnSingle;
    this.tvBack = tvBack;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogProfileStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched on each call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogProfileStatusBinding>inflateInternal(inflater, R.layout.dialog_profile_status, null, false, component);
  }

  @NonNull
  public static DialogProfileStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means no parent layout params; attachToRoot true with a root also attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<DialogProfileStatusBinding>inflateInternal(inflater, R.layout.dialog_profile_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProfileStatusBinding bind(@NonNull View view) {
    // Binds with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProfileStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_profile_status.
    return (DialogProfileStatusBinding)bind(component, view, R.layout.dialog_profile_status);
  }
}
