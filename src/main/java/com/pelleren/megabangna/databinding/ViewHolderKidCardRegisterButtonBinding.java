/*
 * Exposes the single TextView of view_holder_kid_card_register_button that its holder reads, and
 * gives static factories for the binding. inflate builds a new tree from that layout, and bind
 * wraps an existing one. The overloads without a component fill in DataBindingUtil's default and
 * forward to the deprecated forms, and only those forms pass the layout id to ViewDataBinding.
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
 * The views of view_holder_kid_card_register_button that its holder reads: btnKidCardRegister.
 */
public abstract class ViewHolderKidCardRegisterButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnKidCardRegister;

  protected ViewHolderKidCardRegisterButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnKidCardRegister) {
    // _localFieldCount counts the observable fields a subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKidCardRegister = btnKidCardRegister;
  }

  @NonNull
  public static ViewHolderKidCardRegisterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, only root's layout parameters are
    // borrowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderKidCardRegisterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderKidCardRegisterButtonBinding>inflateInternal(inflater, R.layout.view_holder_kid_card_register_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderKidCardRegisterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderKidCardRegisterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached tree.
    return ViewDataBinding.<ViewHolderKidCardRegisterButtonBinding>inflateInternal(inflater, R.layout.view_holder_kid_card_register_button, null, false, component);
  }

  public static ViewHolderKidCardRegisterButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderKidCardRegisterButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view roots a view_holder_kid_card_register_button tree.
    return (ViewHolderKidCardRegisterButtonBinding)bind(component, view, R.layout.view_holder_kid_card_register_button);
  }
}
