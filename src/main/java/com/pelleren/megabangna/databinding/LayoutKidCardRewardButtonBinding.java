/*
 * Gives typed access to the views of the layout_kid_card_reward_button layout resource. A caller
 * gets an instance in one of two ways: inflate builds a new view tree from that resource, and bind
 * wraps a view tree that already exists. Either way, a concrete subclass finds each view and
 * passes it to the protected constructor. From then on, the public final fields hold those views
 * for the life of the binding, and the class keeps no other state.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

public abstract class LayoutKidCardRewardButtonBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and is marked non-null, so every one of these
   * views must exist in the tree the binding wraps.
   */
  @NonNull
  public final LinearLayoutCompat btnErrorCondition;

  @NonNull
  public final LinearLayoutCompat btnMorePointLeft;

  @NonNull
  public final LinearLayoutCompat btnMorePointRight;

  @NonNull
  public final LinearLayoutCompat btnRedeemLeft;

  /**
   * This is the only button typed as ConstraintLayout; the other button fields are
   * LinearLayoutCompat, so code that handles the buttons alike needs a shared supertype such as
   * ViewGroup.
   */
  @NonNull
  public final ConstraintLayout btnRedeemRight;

  /**
   * The concrete subclass fills this field with the root of the inflated tree, not with a child
   * view.
   */
  @NonNull
  public final LinearLayoutCompat layoutRedeemButton;

  @NonNull
  public final AppCompatTextView tvErrCondition;

  @NonNull
  public final AppCompatTextView tvMorePointLeft;

  @NonNull
  public final AppCompatTextView tvMorePointRight;

  @NonNull
  public final AppCompatTextView tvRedeemLeft;

  @NonNull
  public final AppCompatTextView tvRedeemRight;

  @NonNull
  public final LinearLayoutCompat viewCardCondition;

  @NonNull
  public final LinearLayoutCompat viewCardMorePoint;

  @NonNull
  public final LinearLayoutCompat viewCardRedeemPoint;

  /**
   * Subclasses must pass the views in exactly this parameter order. _localFieldCount is the number
   * of observable fields the base class tracks, and the implementation passes 0.
   */
  protected LayoutKidCardRewardButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat btnErrorCondition,
      LinearLayoutCompat btnMorePointLeft, LinearLayoutCompat btnMorePointRight,
      LinearLayoutCompat btnRedeemLeft, ConstraintLayout btnRedeemRight,
      LinearLayoutCompat layoutRedeemButton, AppCompatTextView tvErrCondition,
      AppCompatTextView tvMorePointLeft, AppCompatTextView tvMorePointRight,
      AppCompatTextView tvRedeemLeft, AppCompatTextView tvRedeemRight,
      LinearLayoutCompat viewCardCondition, LinearLayoutCompat viewCardMorePoint,
      LinearLayoutCompat viewCardRedeemPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnErrorCondition = btnErrorCondition;
    this.btnMorePointLeft = btnMorePointLeft;
    this.btnMorePointRight = btnMorePointRight;
    this.btnRedeemLeft = btnRedeemLeft;
    this.btnRedeemRight = btnRedeemRight;
    this.layoutRedeemButton = layoutRedeemButton;
    this.tvErrCondition = tvErrCondition;
    this.tvMorePointLeft = tvMorePointLeft;
    this.tvMorePointRight = tvMorePointRight;
    this.tvRedeemLeft = tvRedeemLeft;
    this.tvRedeemRight = tvRedeemRight;
    this.viewCardCondition = viewCardCondition;
    this.viewCardMorePoint = viewCardMorePoint;
    this.viewCardRedeemPoint = viewCardRedeemPoint;
  }

  /**
   * Uses the default binding component. root and attachToRoot follow LayoutInflater rules: when
   * attachToRoot is false, root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static LayoutKidCardRewardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKidCardRewardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding created for it,
    // typed through the generic argument.
    return ViewDataBinding.<LayoutKidCardRewardButtonBinding>inflateInternal(inflater, R.layout.layout_kid_card_reward_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKidCardRewardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout params until the caller adds
    // it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKidCardRewardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKidCardRewardButtonBinding>inflateInternal(inflater, R.layout.layout_kid_card_reward_button, null, false, component);
  }

  @NonNull
  public static LayoutKidCardRewardButtonBinding bind(@NonNull View view) {
    // The view must be the root of this same layout, because the lookup below is keyed by the
    // layout resource id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKidCardRewardButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutKidCardRewardButtonBinding)bind(component, view, R.layout.layout_kid_card_reward_button);
  }
}
