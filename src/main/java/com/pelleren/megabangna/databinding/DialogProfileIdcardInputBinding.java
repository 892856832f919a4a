/*
 * Exposes the four views of the dialog_profile_idcard_input layout as typed final fields, and
 * offers static ways to get an instance: inflate the layout, or bind a root that is already
 * inflated. Each public overload fetches the default component from DataBindingUtil and passes it
 * to a deprecated overload that takes the component explicitly. That overload calls
 * ViewDataBinding's inflateInternal or bind with this layout id. The concrete Impl class resolves
 * the views and calls the protected constructor, which only stores them.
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
 * Typed holder for the views of R.layout.dialog_profile_idcard_input that the app reads.
 */
public abstract class DialogProfileIdcardInputBinding extends ViewDataBinding {
  /**
   * Slot 2 in the Impl's id table. Like every field here, it is non-null and assigned once, in the
   * constructor.
   */
  @NonNull
  public final EditText edtProfileInputIdCard;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvOk;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogProfileIdcardInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtProfileInputIdCard, ImageView ivBg, TextView tvBack,
      TextView tvOk) {
    // The Impl passes 0 here because this layout has no observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtProfileInputIdCard = edtProfileInputIdCard;
    this.ivBg = ivBg;
    this.tvBack = tvBack;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogProfileIdcardInputBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is read on each call rather than cached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileIdcardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogProfileIdcardInputBinding>inflateInternal(inflater, R.layout.dialog_profile_idcard_input, null, false, component);
  }

  @NonNull
  public static DialogProfileIdcardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root inflates without parent layout params; a non-null root with attachToRoot true
    // also adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileIdcardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<DialogProfileIdcardInputBinding>inflateInternal(inflater, R.layout.dialog_profile_idcard_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProfileIdcardInputBinding bind(@NonNull View view) {
    // Uses the default component, just like the inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProfileIdcardInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_profile_idcard_input.
    return (DialogProfileIdcardInputBinding)bind(component, view, R.layout.dialog_profile_idcard_input);
  }
}
