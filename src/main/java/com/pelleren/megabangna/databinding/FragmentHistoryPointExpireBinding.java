/*
 * Gives typed access to the status container and three text views of the point-expiry layout.
 * Static factories inflate the layout or bind an existing root. The no-component overloads pass
 * DataBindingUtil's default component to the deprecated forms. Those forms hand
 * R.layout.fragment_history_point_expire to ViewDataBinding, which builds the subclass whose
 * constructor fills these final fields.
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
import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

/**
 * Views of R.layout.fragment_history_point_expire, the current points and the points that expire.
 */
public abstract class FragmentHistoryPointExpireBinding extends ViewDataBinding {
  /**
   * Also the layout's root: the subclass takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final FlowLayout statusPage;

  /**
   * Filled from slot 1, the slot for the id tv_current_point.
   */
  @NonNull
  public final TextView tvCurrentPoint;

  /**
   * Filled from slot 3, the slot for the id tv_date_expire.
   */
  @NonNull
  public final TextView tvDateExpire;

  /**
   * Filled from slot 2, the slot for the id tv_exp_point_detail.
   */
  @NonNull
  public final TextView tvExpPointDetail;

  /**
   * The parameter order differs from the slot order, so a layout change must keep the subclass's
   * casts matched to these parameters.
   */
  protected FragmentHistoryPointExpireBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout statusPage, TextView tvCurrentPoint, TextView tvDateExpire,
      TextView tvExpPointDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusPage = statusPage;
    this.tvCurrentPoint = tvCurrentPoint;
    this.tvDateExpire = tvDateExpire;
    this.tvExpPointDetail = tvExpPointDetail;
  }

  /**
   * A non-null parent supplies layout params for the root, and attachToRoot decides whether the
   * root is also added to it.
   */
  @NonNull
  public static FragmentHistoryPointExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryPointExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryPointExpireBinding>inflateInternal(inflater, R.layout.fragment_history_point_expire, root, attachToRoot, component);
  }

  /**
   * Inflates with neither a parent nor attachment.
   */
  @NonNull
  public static FragmentHistoryPointExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryPointExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryPointExpireBinding>inflateInternal(inflater, R.layout.fragment_history_point_expire, null, false, component);
  }

  /**
   * Expects the root of an inflated R.layout.fragment_history_point_expire tree, as that id
   * decides which binding is built.
   */
  @NonNull
  public static FragmentHistoryPointExpireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryPointExpireBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHistoryPointExpireBinding)bind(component, view, R.layout.fragment_history_point_expire);
  }
}
