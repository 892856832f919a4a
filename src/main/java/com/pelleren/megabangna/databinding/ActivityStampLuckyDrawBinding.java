/*
 * Entry points for the activity_stamp_lucky_draw binding, which exposes only its root. The inflate
 * and bind methods pass this layout's id to ViewDataBinding, which returns the concrete subclass.
 * The variants without a component argument use DataBindingUtil.getDefaultComponent() and forward.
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
 * Views of R.layout.activity_stamp_lucky_draw: the container that StampLuckyDrawActivity fills with
 * the stamp fragment.
 */
public abstract class ActivityStampLuckyDrawBinding extends ViewDataBinding {
  /**
   * Takes only the root; the layout contributes no named views.
   */
  protected ActivityStampLuckyDrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityStampLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params and, with attachToRoot true, receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStampLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStampLuckyDrawBinding>inflateInternal(inflater, R.layout.activity_stamp_lucky_draw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStampLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStampLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the root view comes back detached, without parent layout params.
    return ViewDataBinding.<ActivityStampLuckyDrawBinding>inflateInternal(inflater, R.layout.activity_stamp_lucky_draw, null, false, component);
  }

  @NonNull
  public static ActivityStampLuckyDrawBinding bind(@NonNull View view) {
    // For a view already inflated from activity_stamp_lucky_draw.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStampLuckyDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to this layout.
    return (ActivityStampLuckyDrawBinding)bind(component, view, R.layout.activity_stamp_lucky_draw);
  }
}
