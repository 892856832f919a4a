/*
 * Keeps final typed references to eleven views of dialog_web_view_and_check_agree and offers
 * static factories that inflate that layout or bind a tree that already exists. Like the terms
 * dialog it has agree, close and disagree buttons, two CheckBoxes and two LinearLayouts, but it
 * adds tvAgree, tvAgreeOptional and tvTitle and has a single WebView. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout id, and a subclass
 * fills the fields through the protected constructor.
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
 * Typed holder for the views of R.layout.dialog_web_view_and_check_agree that the app reads.
 */
public abstract class DialogWebViewAndCheckAgreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnDisagree;

  @NonNull
  public final CheckBox cbTerm;

  @NonNull
  public final CheckBox cbTermOptional;

  @NonNull
  public final LinearLayout layoutAgree;

  @NonNull
  public final LinearLayout layoutNotCheckAgree;

  /**
   * This class makes no link between these TextViews and the CheckBoxes; text and checked state
   * are set separately by whoever holds the binding.
   */
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreeOptional;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only one WebView here, and nothing in this class loads a page into it.
   */
  @NonNull
  public final WebView webView;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogWebViewAndCheckAgreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAgree, TextView btnClose, TextView btnDisagree,
      CheckBox cbTerm, CheckBox cbTermOptional, LinearLayout layoutAgree,
      LinearLayout layoutNotCheckAgree, TextView tvAgree, TextView tvAgreeOptional,
      TextView tvTitle, WebView webView) {
    // The base constructor runs before the eleven assignments. Each assignment happens once, and
    // the final fields cannot be reassigned later.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnClose = btnClose;
    this.btnDisagree = btnDisagree;
    this.cbTerm = cbTerm;
    this.cbTermOptional = cbTermOptional;
    this.layoutAgree = layoutAgree;
    this.layoutNotCheckAgree = layoutNotCheckAgree;
    this.tvAgree = tvAgree;
    this.tvAgreeOptional = tvAgreeOptional;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static DialogWebViewAndCheckAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWebViewAndCheckAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogWebViewAndCheckAgreeBinding>inflateInternal(inflater, R.layout.dialog_web_view_and_check_agree, null, false, component);
  }

  @NonNull
  public static DialogWebViewAndCheckAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false, root only supplies layout parameters; with true,
    // the inflated tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWebViewAndCheckAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWebViewAndCheckAgreeBinding>inflateInternal(inflater, R.layout.dialog_web_view_and_check_agree, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWebViewAndCheckAgreeBinding bind(@NonNull View view) {
    // bind finds the views in a tree that already exists rather than inflating one, so it needs a
    // root that was inflated from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWebViewAndCheckAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_web_view_and_check_agree.
    return (DialogWebViewAndCheckAgreeBinding)bind(component, view, R.layout.dialog_web_view_and_check_agree);
  }
}
