/*
 * Exposes five views of the dialog_profile_gender layout as final typed fields: a background
 * ImageView, two LinearLayout containers and two TextViews. The inflate overloads create the
 * views, with or without a parent, and bind wraps a root that is already inflated. Each forwards
 * to the library with the layout id and a binding component, using DataBindingUtil's default when
 * the caller gives none. The library supplies the concrete subclass that fills the fields.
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
 * Typed holder for the views of R.layout.dialog_profile_gender that the app reads.
 */
public abstract class DialogProfileGenderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  /**
   * lnFemale precedes lnMale here only by name; in the subclass's slot table ln_male is slot 2 and
   * ln_female is slot 3, so swapping the two arguments there would swap the two fields.
   */
  @NonNull
  public final LinearLayout lnFemale;

  @NonNull
  public final LinearLayout lnMale;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvOk;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogProfileGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, LinearLayout lnFemale, LinearLayout lnMale, TextView tvBack, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.lnFemale = lnFemale;
    this.lnMale = lnMale;
    this.tvBack = tvBack;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogProfileGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogProfileGenderBinding>inflateInternal(inflater, R.layout.dialog_profile_gender, null, false, component);
  }

  @NonNull
  public static DialogProfileGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is the inflated layout root, not root, even when attachToRoot
    // adds it to root.
    return ViewDataBinding.<DialogProfileGenderBinding>inflateInternal(inflater, R.layout.dialog_profile_gender, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProfileGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProfileGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_profile_gender.
    return (DialogProfileGenderBinding)bind(component, view, R.layout.dialog_profile_gender);
  }
}
