/*
 * Gives typed access to the kid tracker detail layout: final fields hold its identified views,
 * including the root ConstraintLayout as rootView, and a nested binding covers the included
 * tracker toolbar. The static inflate methods build the tree from
 * R.layout.fragment_kid_tracker_detail, and bind wraps one that already exists. In both cases
 * ViewDataBinding creates the concrete binding, whose constructor passes the located views here in
 * parameter order.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentKidTrackerDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStartUse;

  @NonNull
  public final LinearLayoutCompat contentInfo;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ShapeableImageView imgClover;

  @NonNull
  public final ImageView ivBg;

  /**
   * Nested binding for the included toolbar layout; its views are reached through it rather than
   * as fields here.
   */
  @NonNull
  public final LayoutToolbarKidTrackerBinding layoutToolbar;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Filled from slot 0 of the mapped tree, which is the layout's root and here also carries an id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCampaignDetail;

  @NonNull
  public final TextView tvCampaignName;

  /**
   * Parameters are assigned to fields by position, so this order must match the subclass's
   * argument list; the two TextViews at the end would swap silently if reordered.
   */
  protected FragmentKidTrackerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnStartUse, LinearLayoutCompat contentInfo,
      FrameLayout frameLayout2, ShapeableImageView imgClover, ImageView ivBg,
      LayoutToolbarKidTrackerBinding layoutToolbar, LinearLayoutCompat linearLayoutCompat,
      NestedScrollView nestedScrollView, ConstraintLayout rootView, TextView tvCampaignDetail,
      TextView tvCampaignName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartUse = btnStartUse;
    this.contentInfo = contentInfo;
    this.frameLayout2 = frameLayout2;
    this.imgClover = imgClover;
    this.ivBg = ivBg;
    this.layoutToolbar = layoutToolbar;
    this.linearLayoutCompat = linearLayoutCompat;
    this.nestedScrollView = nestedScrollView;
    this.rootView = rootView;
    this.tvCampaignDetail = tvCampaignDetail;
    this.tvCampaignName = tvCampaignName;
  }

  /**
   * Forwards with the default component; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentKidTrackerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKidTrackerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKidTrackerDetailBinding>inflateInternal(inflater, R.layout.fragment_kid_tracker_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static FragmentKidTrackerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKidTrackerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKidTrackerDetailBinding>inflateInternal(inflater, R.layout.fragment_kid_tracker_detail, null, false, component);
  }

  public static FragmentKidTrackerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKidTrackerDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base result by cast; view must come from fragment_kid_tracker_detail.
    return (FragmentKidTrackerDetailBinding)bind(component, view, R.layout.fragment_kid_tracker_detail);
  }
}
