/*
 * Holds typed references to the eight named views of the login layout: back icon, mobile number
 * field, log-in and register texts, two register buttons, skip text and help button. Static
 * factories inflate the layout or bind an existing root. The overloads without a component add
 * DataBindingUtil's default component and forward to the deprecated forms. Those forms pass
 * R.layout.fragment_login to ViewDataBinding, which creates the subclass whose constructor assigns
 * every field.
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
 * Views of R.layout.fragment_login, the mobile number step of the log-in.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Filled from slot 8, the last registered id, btn_help.
   */
  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final TextView btnRegisterFacebook;

  @NonNull
  public final TextView btnRegisterLine;

  /**
   * The input field, filled from slot 2, the slot for the id edt_mobile.
   */
  @NonNull
  public final EditText edtMobile;

  /**
   * The only ImageView here, taken from slot 1, the slot for the id ic_back.
   */
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSkipLogin;

  /**
   * The parameters follow the field names, not the slot order 1 to 8, so the subclass's casts pick
   * each slot by hand; a new view needs both a parameter here and a matching cast there.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnHelp, TextView btnRegisterFacebook, TextView btnRegisterLine, EditText edtMobile,
      ImageView icBack, TextView tvLogin, TextView tvRegister, TextView tvSkipLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelp = btnHelp;
    this.btnRegisterFacebook = btnRegisterFacebook;
    this.btnRegisterLine = btnRegisterLine;
    this.edtMobile = edtMobile;
    this.icBack = icBack;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvSkipLogin = tvSkipLogin;
  }

  /**
   * With a non-null parent the root gets layout params for that parent, and attachToRoot adds it
   * to the parent.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching it.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Expects the root of an inflated R.layout.fragment_login tree, since that layout id selects the
   * binding class.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
