/*
 * Gives typed access to the views of the layout_my_card_user_tier layout resource. The inflate
 * overloads build a new tree from the resource, and the bind overloads wrap a tree that already
 * exists. Both routes hand the views found by a concrete subclass to the protected constructor,
 * which stores them in final fields. The binding holds no other state.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

public abstract class LayoutMyCardUserTierBinding extends ViewDataBinding {
  /**
   * Every field is non-null and assigned once, so each view must be present in the wrapped tree.
   */
  @NonNull
  public final ConstraintLayout frameLayout3;

  @NonNull
  public final ImageView ivTierLogo;

  @NonNull
  public final LinearLayoutCompat layoutDescription;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat9;

  /**
   * The three progress fields are typed as plain View, so only View methods, such as layout params
   * or background, are available on them without a cast.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final View progressBg;

  @NonNull
  public final View progressBg0;

  @NonNull
  public final TextView tvTierDetail;

  @NonNull
  public final TextView tvTierExpire;

  @NonNull
  public final TextView tvTierProgress;

  /**
   * The argument order must match how the subclass passes its slots. _localFieldCount is 0 in the
   * implementation shown.
   */
  protected LayoutMyCardUserTierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout frameLayout3, ImageView ivTierLogo, LinearLayoutCompat layoutDescription,
      LinearLayoutCompat linearLayoutCompat9, View progress, View progressBg, View progressBg0,
      TextView tvTierDetail, TextView tvTierExpire, TextView tvTierProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout3 = frameLayout3;
    this.ivTierLogo = ivTierLogo;
    this.layoutDescription = layoutDescription;
    this.linearLayoutCompat9 = linearLayoutCompat9;
    this.progress = progress;
    this.progressBg = progressBg;
    this.progressBg0 = progressBg0;
    this.tvTierDetail = tvTierDetail;
    this.tvTierExpire = tvTierExpire;
    this.tvTierProgress = tvTierProgress;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static LayoutMyCardUserTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyCardUserTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding, typed through the
    // generic argument.
    return ViewDataBinding.<LayoutMyCardUserTierBinding>inflateInternal(inflater, R.layout.layout_my_card_user_tier, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyCardUserTierBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyCardUserTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMyCardUserTierBinding>inflateInternal(inflater, R.layout.layout_my_card_user_tier, null, false, component);
  }

  @NonNull
  public static LayoutMyCardUserTierBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the lookup is keyed by the layout resource
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyCardUserTierBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMyCardUserTierBinding)bind(component, view, R.layout.layout_my_card_user_tier);
  }
}
