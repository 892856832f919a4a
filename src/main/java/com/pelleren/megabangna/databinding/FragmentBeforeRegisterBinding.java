/*
 * Keeps typed references to the back icon, the register text and the two register buttons of
 * fragment_before_register, and provides static inflate and bind entry points. Overloads without a
 * component pass DataBindingUtil's default one along. Those with a component call
 * ViewDataBinding.inflateInternal or bind with this layout id. The subclass passes the views it
 * found to the protected constructor, which stores them unchanged.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Views of R.layout.fragment_before_register, the choice between the register form and Facebook or
 * LINE.
 */
public abstract class FragmentBeforeRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRegisterFacebook;

  @NonNull
  public final TextView btnRegisterLine;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView tvRegister;

  /**
   * _localFieldCount is the count of observable fields the subclass tracks; only the views are
   * stored here.
   */
  protected FragmentBeforeRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnRegisterFacebook, TextView btnRegisterLine,
      ImageView icBack, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegisterFacebook = btnRegisterFacebook;
    this.btnRegisterLine = btnRegisterLine;
    this.icBack = icBack;
    this.tvRegister = tvRegister;
  }

  /**
   * attachToRoot true adds the view to root; false leaves it detached and uses root only for
   * layout parameters.
   */
  @NonNull
  public static FragmentBeforeRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeforeRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBeforeRegisterBinding>inflateInternal(inflater, R.layout.fragment_before_register, root, attachToRoot, component);
  }

  /**
   * No parent: the view is neither attached nor given a container's layout parameters.
   */
  @NonNull
  public static FragmentBeforeRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeforeRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBeforeRegisterBinding>inflateInternal(inflater, R.layout.fragment_before_register, null, false, component);
  }

  /**
   * view must be the root of a fragment_before_register inflation; the result is cast to this
   * type.
   */
  @NonNull
  public static FragmentBeforeRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeforeRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBeforeRegisterBinding)bind(component, view, R.layout.fragment_before_register);
  }
}
