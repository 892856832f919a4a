/*
 * Keeps final typed references to nine views of dialog_term_and_conditions (three TextViews, two
 * CheckBoxes, two LinearLayouts, two WebViews) and offers static factories that either inflate
 * that layout or bind a tree that already exists. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_term_and_conditions, and the concrete subclass fills the fields through the
 * protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), which is null unless DataBindingUtil.setDefaultComponent
 * was called.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Typed holder for the views of R.layout.dialog_term_and_conditions that the app reads.
 */
public abstract class DialogTermAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnDisagree;

  /**
   * cbTerm and cbTermOptional are two separate CheckBoxes, and this class sets no listener on
   * either, so their checked state changes nothing here.
   */
  @NonNull
  public final CheckBox cbTerm;

  @NonNull
  public final CheckBox cbTermOptional;

  @NonNull
  public final LinearLayout layoutAgree;

  @NonNull
  public final LinearLayout layoutNotCheckAgree;

  /**
   * Both WebViews are handed over as inflated, and nothing in this class loads content into them.
   */
  @NonNull
  public final WebView webViewHttpTextDataPrivacy;

  @NonNull
  public final WebView webViewHttpTextTermAndCon;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogTermAndConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAgree, TextView btnClose, TextView btnDisagree,
      CheckBox cbTerm, CheckBox cbTermOptional, LinearLayout layoutAgree,
      LinearLayout layoutNotCheckAgree, WebView webViewHttpTextDataPrivacy,
      WebView webViewHttpTextTermAndCon) {
    // The base constructor runs first and receives _localFieldCount, the number of observed fields
    // it tracks. The nine final fields are then assigned once and stay fixed for the binding's
    // life.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnClose = btnClose;
    this.btnDisagree = btnDisagree;
    this.cbTerm = cbTerm;
    this.cbTermOptional = cbTermOptional;
    this.layoutAgree = layoutAgree;
    this.layoutNotCheckAgree = layoutNotCheckAgree;
    this.webViewHttpTextDataPrivacy = webViewHttpTextDataPrivacy;
    this.webViewHttpTextTermAndCon = webViewHttpTextTermAndCon;
  }

  @NonNull
  public static DialogTermAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTermAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogTermAndConditionsBinding>inflateInternal(inflater, R.layout.dialog_term_and_conditions, null, false, component);
  }

  @NonNull
  public static DialogTermAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root. With
    // true, the tree is also added to root, yet the returned binding still wraps the dialog's own
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTermAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTermAndConditionsBinding>inflateInternal(inflater, R.layout.dialog_term_and_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTermAndConditionsBinding bind(@NonNull View view) {
    // bind looks the views up in an existing tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTermAndConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_term_and_conditions.
    return (DialogTermAndConditionsBinding)bind(component, view, R.layout.dialog_term_and_conditions);
  }
}
