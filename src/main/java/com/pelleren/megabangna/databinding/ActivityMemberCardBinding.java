/*
 * Gives typed access to the member card layout, which exposes no named views. A binding comes
 * either from inflating R.layout.activity_member_card, with or without a parent, or from attaching
 * to a view already inflated from it. Overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding's static inflateInternal or bind.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Views of R.layout.activity_member_card: the container that MemberCardActivity fills with the
 * member card fragment.
 */
public abstract class ActivityMemberCardBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes to the base class as is; the subclass passes 0.
   */
  protected ActivityMemberCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberCardBinding>inflateInternal(inflater, R.layout.activity_member_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root comes back detached, and layout params that
    // would come from a parent are not applied.
    return ViewDataBinding.<ActivityMemberCardBinding>inflateInternal(inflater, R.layout.activity_member_card, null, false, component);
  }

  @NonNull
  public static ActivityMemberCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMemberCardBinding)bind(component, view, R.layout.activity_member_card);
  }
}
