/*
 * Holds final references to seven views of a list item: title, content text, points, redeem
 * button, image, out-of-stock overlay and the container. It also offers static factories that
 * create the binding. Inflating runs ViewDataBinding.inflateInternal with
 * R.layout.view_holder_just_for_you_item, while bind wraps a view already built from that layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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

/**
 * The views of view_holder_just_for_you_item that its holder reads: btnRedeem, container, img,
 * layoutOutOfStock, tvContentList, tvPoints and tvTitle.
 */
public abstract class ViewHolderJustForYouItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRedeem;

  /**
   * container is the layout's root view; the subclass fills it from slot 0.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ImageView img;

  /**
   * A ConstraintLayout rather than a single view, so showing or hiding it affects all its children
   * at once.
   */
  @NonNull
  public final ConstraintLayout layoutOutOfStock;

  @NonNull
  public final TextView tvContentList;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass views in field order. tvContentList, tvPoints and tvTitle are all TextView, so
   * swapping two of them would compile but mislabel the views.
   */
  protected ViewHolderJustForYouItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnRedeem, LinearLayoutCompat container, ImageView img,
      ConstraintLayout layoutOutOfStock, TextView tvContentList, TextView tvPoints,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeem = btnRedeem;
    this.container = container;
    this.img = img;
    this.layoutOutOfStock = layoutOutOfStock;
    this.tvContentList = tvContentList;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewHolderJustForYouItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // From an adapter, pass the parent and false so layout params resolve without the view being
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderJustForYouItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderJustForYouItemBinding>inflateInternal(inflater, R.layout.view_holder_just_for_you_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderJustForYouItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes have nothing to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderJustForYouItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderJustForYouItemBinding>inflateInternal(inflater, R.layout.view_holder_just_for_you_item, null, false, component);
  }

  public static ViewHolderJustForYouItemBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderJustForYouItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from view_holder_just_for_you_item.
    return (ViewHolderJustForYouItemBinding)bind(component, view, R.layout.view_holder_just_for_you_item);
  }
}
