/*
 * Holds final references to sixteen views of the home-page kid card layout, with static factories
 * that either inflate that layout or wrap an already inflated view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.view_holder_home_page_kid_card. Both bind
 * overloads go through ViewDataBinding.bind with the same layout id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the one that takes it.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * The views of view_holder_home_page_kid_card that its holder reads: btnAdd, btnClick,
 * btnMyProfile, btnMyReward, cardView, img, imgLayoutBottom, imgLayoutBottomAdd, ivBg,
 * layoutBackground, layoutBottom, layoutBottomAdd, layoutKidCardExpire, layoutKidCardNormal,
 * tvLastname and tvName.
 */
public abstract class ViewHolderHomePageKidCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAdd;

  /**
   * Typed as a plain View, so only View methods such as setOnClickListener are available without a
   * cast.
   */
  @NonNull
  public final View btnClick;

  @NonNull
  public final TextView btnMyProfile;

  @NonNull
  public final TextView btnMyReward;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgLayoutBottom;

  @NonNull
  public final ImageView imgLayoutBottomAdd;

  @NonNull
  public final ImageView ivBg;

  /**
   * This is the layout's root view; the subclass passes its slot 0 here.
   */
  @NonNull
  public final LinearLayoutCompat layoutBackground;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutBottomAdd;

  @NonNull
  public final FrameLayout layoutKidCardExpire;

  @NonNull
  public final LinearLayoutCompat layoutKidCardNormal;

  @NonNull
  public final TextView tvLastname;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters arrive in alphabetical field order, and subclasses must pass views in exactly that
   * order. Many parameters share a type, so a swapped pair would still compile but fill the wrong
   * fields.
   */
  protected ViewHolderHomePageKidCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnAdd, View btnClick, TextView btnMyProfile,
      TextView btnMyReward, CardView cardView, ImageView img, ImageView imgLayoutBottom,
      ImageView imgLayoutBottomAdd, ImageView ivBg, LinearLayoutCompat layoutBackground,
      FrameLayout layoutBottom, FrameLayout layoutBottomAdd, FrameLayout layoutKidCardExpire,
      LinearLayoutCompat layoutKidCardNormal, TextView tvLastname, TextView tvName) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnClick = btnClick;
    this.btnMyProfile = btnMyProfile;
    this.btnMyReward = btnMyReward;
    this.cardView = cardView;
    this.img = img;
    this.imgLayoutBottom = imgLayoutBottom;
    this.imgLayoutBottomAdd = imgLayoutBottomAdd;
    this.ivBg = ivBg;
    this.layoutBackground = layoutBackground;
    this.layoutBottom = layoutBottom;
    this.layoutBottomAdd = layoutBottomAdd;
    this.layoutKidCardExpire = layoutKidCardExpire;
    this.layoutKidCardNormal = layoutKidCardNormal;
    this.tvLastname = tvLastname;
    this.tvName = tvName;
  }

  @NonNull
  public static ViewHolderHomePageKidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view. attachToRoot true also adds the view
    // to root, while false leaves it detached, as a RecyclerView item view must be.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderHomePageKidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller picks the DataBindingComponent here; component may be null and is handed on
    // unchanged.
    return ViewDataBinding.<ViewHolderHomePageKidCardBinding>inflateInternal(inflater, R.layout.view_holder_home_page_kid_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderHomePageKidCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have nothing to resolve against
    // and are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderHomePageKidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ViewHolderHomePageKidCardBinding>inflateInternal(inflater, R.layout.view_holder_home_page_kid_card, null, false, component);
  }

  public static ViewHolderHomePageKidCardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_holder_home_page_kid_card instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderHomePageKidCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this layout id.
    return (ViewHolderHomePageKidCardBinding)bind(component, view, R.layout.view_holder_home_page_kid_card);
  }
}
