/*
 * Holds seven views of a child-profile item: a card with a profile image, check mark and name, and
 * separate add and expire layouts. Static factories either inflate
 * view_holder_kid_card_child_profile_item or wrap a view built from it. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), and the others hand the given
 * component to ViewDataBinding.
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
 * The views of view_holder_kid_card_child_profile_item that its holder reads: cardView, imgCheck,
 * imgProfile, layoutKidCardAdd, layoutKidCardExpire, layoutKidCardNormal and tvName.
 */
public abstract class ViewHolderKidCardChildProfileItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgProfile;

  /**
   * layoutKidCardAdd, layoutKidCardExpire and layoutKidCardNormal are separate containers; nothing
   * here sets their visibility.
   */
  @NonNull
  public final LinearLayoutCompat layoutKidCardAdd;

  @NonNull
  public final FrameLayout layoutKidCardExpire;

  @NonNull
  public final LinearLayoutCompat layoutKidCardNormal;

  @NonNull
  public final TextView tvName;

  /**
   * Views must arrive in field order. imgCheck and imgProfile are both ImageView, and
   * layoutKidCardAdd and layoutKidCardNormal are both LinearLayoutCompat, so a swap compiles but
   * crosses the views.
   */
  protected ViewHolderKidCardChildProfileItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView imgCheck, ImageView imgProfile,
      LinearLayoutCompat layoutKidCardAdd, FrameLayout layoutKidCardExpire,
      LinearLayoutCompat layoutKidCardNormal, TextView tvName) {
    // _localFieldCount counts watched observable fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgCheck = imgCheck;
    this.imgProfile = imgProfile;
    this.layoutKidCardAdd = layoutKidCardAdd;
    this.layoutKidCardExpire = layoutKidCardExpire;
    this.layoutKidCardNormal = layoutKidCardNormal;
    this.tvName = tvName;
  }

  @NonNull
  public static ViewHolderKidCardChildProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // From an adapter, pass the parent with attachToRoot false so the item is not added to the
    // list by hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderKidCardChildProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it reaches inflateInternal unchanged.
    return ViewDataBinding.<ViewHolderKidCardChildProfileItemBinding>inflateInternal(inflater, R.layout.view_holder_kid_card_child_profile_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderKidCardChildProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderKidCardChildProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderKidCardChildProfileItemBinding>inflateInternal(inflater, R.layout.view_holder_kid_card_child_profile_item, null, false, component);
  }

  public static ViewHolderKidCardChildProfileItemBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderKidCardChildProfileItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from view_holder_kid_card_child_profile_item.
    return (ViewHolderKidCardChildProfileItemBinding)bind(component, view, R.layout.view_holder_kid_card_child_profile_item);
  }
}
