/*
 * Gives typed access to the e-mail field and the two text-view buttons of the forgot-password
 * layout. It supplies factories that inflate the layout or bind an existing root to it. Factories
 * without a component forward with DataBindingUtil's default component. The deprecated component
 * forms pass the layout id to ViewDataBinding, which creates the subclass whose constructor fills
 * these final fields.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Views of R.layout.fragment_forgot_password, the form that asks for the e-mail address.
 */
public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  /**
   * A TextView used as a button; the subclass takes it from slot 2, the slot for btn_cancel.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Filled from slot 1 of the mapped views, the slot for the id edt_email.
   */
  @NonNull
  public final EditText edtEmail;

  /**
   * The parameter order (cancel, confirm, e-mail) differs from the slot order 2, 3, 1 used by the
   * subclass, so the two must be changed together.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnConfirm, EditText edtEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edtEmail = edtEmail;
  }

  /**
   * Passing a parent only supplies layout params unless attachToRoot is true, in which case the
   * root is also added to it.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  /**
   * Expects the root of an inflated R.layout.fragment_forgot_password tree, since that layout id
   * selects the binding class.
   */
  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
