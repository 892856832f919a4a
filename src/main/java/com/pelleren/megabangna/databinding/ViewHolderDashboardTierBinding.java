/*
 * Exposes the views of the view_holder_dashboard_tier layout. These are a card-tier image, a
 * detail text view, three plain View fields named for a progress bar and its backgrounds, and
 * three containers. The inflate overloads create the tree from that layout id, and bind wraps a
 * tree already inflated from it. Each route goes through the ViewDataBinding base, which returns
 * an instance whose constructor has set every final field. Because progress, progressBg and
 * progressBg0 are typed only as View, callers can change their size or visibility but get no
 * progress-specific API.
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

public abstract class ViewHolderDashboardTierBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frameLayout3;

  @NonNull
  public final ImageView ivCardTier;

  @NonNull
  public final LinearLayoutCompat layoutDescription;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat9;

  @NonNull
  public final View progress;

  @NonNull
  public final View progressBg;

  @NonNull
  public final View progressBg0;

  @NonNull
  public final TextView tvTierDetail;

  /**
   * Arguments follow the field order, so a subclass must pass each view under its matching name.
   * _localFieldCount tells the base how many observable fields to watch.
   */
  protected ViewHolderDashboardTierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout frameLayout3, ImageView ivCardTier,
      LinearLayoutCompat layoutDescription, LinearLayoutCompat linearLayoutCompat9, View progress,
      View progressBg, View progressBg0, TextView tvTierDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout3 = frameLayout3;
    this.ivCardTier = ivCardTier;
    this.layoutDescription = layoutDescription;
    this.linearLayoutCompat9 = linearLayoutCompat9;
    this.progress = progress;
    this.progressBg = progressBg;
    this.progressBg0 = progressBg0;
    this.tvTierDetail = tvTierDetail;
  }

  @NonNull
  public static ViewHolderDashboardTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. root provides the layout parameters and receives the
    // view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDashboardTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by the tier layout's id and returns the binding typed as this class.
    return ViewDataBinding.<ViewHolderDashboardTierBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_tier, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDashboardTierBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDashboardTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderDashboardTierBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_tier, null, false, component);
  }

  public static ViewHolderDashboardTierBinding bind(@NonNull View view) {
    // Use this for a view already inflated from view_holder_dashboard_tier. The overload casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderDashboardTierBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderDashboardTierBinding)bind(component, view, R.layout.view_holder_dashboard_tier);
  }
}
