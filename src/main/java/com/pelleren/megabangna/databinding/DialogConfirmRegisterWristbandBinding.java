/*
 * Gives callers typed access to the agree and disagree text views, the agree row and the web view
 * of dialog_confirm_register_wristband. The inflate overloads build those views from the layout
 * resource, and the bind overloads wrap a view tree that already exists. Each overload without a
 * component argument passes DataBindingUtil's default component on to its deprecated twin, which
 * does the work. The subclass sets the four final fields once, through the protected constructor.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Typed holder for the views of R.layout.dialog_confirm_register_wristband that the app reads.
 */
public abstract class DialogConfirmRegisterWristbandBinding extends ViewDataBinding {
  /**
   * Comes from slot 4 of the subclass's view array, yet it is the first constructor argument.
   */
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnDisagree;

  @NonNull
  public final LinearLayout layoutAgree;

  /**
   * Slot 1 is the first id mapped, yet this view is the last constructor argument.
   */
  @NonNull
  public final WebView webViewHttpTextBlob;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogConfirmRegisterWristbandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAgree, TextView btnDisagree, LinearLayout layoutAgree,
      WebView webViewHttpTextBlob) {
    // The subclass passes 0 for _localFieldCount because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.layoutAgree = layoutAgree;
    this.webViewHttpTextBlob = webViewHttpTextBlob;
  }

  @NonNull
  public static DialogConfirmRegisterWristbandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmRegisterWristbandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogConfirmRegisterWristbandBinding>inflateInternal(inflater, R.layout.dialog_confirm_register_wristband, null, false, component);
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogConfirmRegisterWristbandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmRegisterWristbandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmRegisterWristbandBinding>inflateInternal(inflater, R.layout.dialog_confirm_register_wristband, root, attachToRoot, component);
  }

  /**
   * Use when the layout was inflated elsewhere; the view passed in must be that layout's root.
   */
  @NonNull
  public static DialogConfirmRegisterWristbandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmRegisterWristbandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_confirm_register_wristband.
    return (DialogConfirmRegisterWristbandBinding)bind(component, view, R.layout.dialog_confirm_register_wristband);
  }
}
