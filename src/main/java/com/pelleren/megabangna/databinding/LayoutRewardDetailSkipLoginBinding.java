/*
 * Gives typed access to the tvLogin and tvRegister views of layout_reward_detail_skip_login and
 * creates the binding. The inflate overloads go through ViewDataBinding.inflateInternal and the
 * bind overloads through ViewDataBinding.bind, each with that layout id. Callers that omit a
 * component get DataBindingUtil.getDefaultComponent(). Both view fields are final and come from
 * the generated subclass's constructor call.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Views of R.layout.layout_reward_detail_skip_login, the log-in and register buttons under a
 * reward.
 */
public abstract class LayoutRewardDetailSkipLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already cast to TextView.
   */
  protected LayoutRewardDetailSkipLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLogin, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  /**
   * attachToRoot true adds the new root view to root; false only uses root for layout params.
   */
  @NonNull
  public static LayoutRewardDetailSkipLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardDetailSkipLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRewardDetailSkipLoginBinding>inflateInternal(inflater, R.layout.layout_reward_detail_skip_login, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRewardDetailSkipLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardDetailSkipLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller must attach the returned root view itself.
    return ViewDataBinding.<LayoutRewardDetailSkipLoginBinding>inflateInternal(inflater, R.layout.layout_reward_detail_skip_login, null, false, component);
  }

  @NonNull
  public static LayoutRewardDetailSkipLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardDetailSkipLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from this layout.
    return (LayoutRewardDetailSkipLoginBinding)bind(component, view, R.layout.layout_reward_detail_skip_login);
  }
}
