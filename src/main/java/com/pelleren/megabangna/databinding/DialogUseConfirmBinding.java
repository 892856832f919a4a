/*
 * Keeps final typed references to seven views of dialog_use_confirm, five TextViews and two
 * ImageViews, and offers static factories that inflate that layout or bind an existing tree. Each
 * factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_use_confirm, and the concrete subclass fills the fields through the protected
 * constructor.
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
 * Typed holder for the views of R.layout.dialog_use_confirm that the app reads.
 */
public abstract class DialogUseConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnLater;

  @NonNull
  public final TextView btnUseNow;

  @NonNull
  public final ImageView imgCampaign;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvCampaignName;

  /**
   * tvCampaignName and tvExpireTime have no bound expression, so their text stays as the layout
   * sets it until code writes to them.
   */
  @NonNull
  public final TextView tvExpireTime;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogUseConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, TextView btnLater, TextView btnUseNow, ImageView imgCampaign,
      ImageView ivBg, TextView tvCampaignName, TextView tvExpireTime) {
    // The base constructor takes the component, the root and the observed-field count before the
    // views are stored. All seven fields are final and are set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnLater = btnLater;
    this.btnUseNow = btnUseNow;
    this.imgCampaign = imgCampaign;
    this.ivBg = ivBg;
    this.tvCampaignName = tvCampaignName;
    this.tvExpireTime = tvExpireTime;
  }

  @NonNull
  public static DialogUseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With only an inflater there is no parent, so the root's layout parameters from XML are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogUseConfirmBinding>inflateInternal(inflater, R.layout.dialog_use_confirm, null, false, component);
  }

  @NonNull
  public static DialogUseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUseConfirmBinding>inflateInternal(inflater, R.layout.dialog_use_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUseConfirmBinding bind(@NonNull View view) {
    // Forwards with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUseConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_use_confirm.
    return (DialogUseConfirmBinding)bind(component, view, R.layout.dialog_use_confirm);
  }
}
