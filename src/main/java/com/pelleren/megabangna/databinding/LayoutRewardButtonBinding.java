/*
 * Gives typed access to the views of the layout_reward_button layout resource. The inflate
 * overloads build a new view tree from the resource, and the bind overloads wrap a tree that
 * already exists. Either route ends in a concrete subclass that finds each view and passes it to
 * the protected constructor in a fixed order. The public final fields then hold those views for
 * the life of the binding, and the class keeps no other state.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

public abstract class LayoutRewardButtonBinding extends ViewDataBinding {
  /**
   * Despite the button-like name, this field and btnRedeem are typed as AppCompatTextView, so only
   * TextView APIs are available on them without a cast.
   */
  @NonNull
  public final AppCompatTextView btnMorePoints;

  @NonNull
  public final AppCompatTextView btnRedeem;

  /**
   * The layout, view and button fields are assigned once and marked non-null, so each one must
   * exist in the wrapped tree.
   */
  @NonNull
  public final LinearLayoutCompat layoutMorePoint;

  @NonNull
  public final LinearLayoutCompat layoutPoint;

  @NonNull
  public final LinearLayoutCompat layoutRedeemButton;

  @NonNull
  public final AppCompatTextView tvErrCondition;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvMorePointMessage;

  @NonNull
  public final AppCompatTextView tvMorePoints;

  @NonNull
  public final AppCompatTextView tvMoreUnit;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final LinearLayoutCompat viewMorePoints;

  @NonNull
  public final LinearLayoutCompat viewPoints;

  @NonNull
  public final LinearLayoutCompat viewRedeem;

  /**
   * Subclasses must pass the 15 views in exactly this parameter order, because several parameters
   * share a type and a swapped pair would still compile. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected LayoutRewardButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnMorePoints, AppCompatTextView btnRedeem,
      LinearLayoutCompat layoutMorePoint, LinearLayoutCompat layoutPoint,
      LinearLayoutCompat layoutRedeemButton, AppCompatTextView tvErrCondition,
      AppCompatTextView tvMessage, AppCompatTextView tvMorePointMessage,
      AppCompatTextView tvMorePoints, AppCompatTextView tvMoreUnit, AppCompatTextView tvPoints,
      AppCompatTextView tvUnit, LinearLayoutCompat viewMorePoints, LinearLayoutCompat viewPoints,
      LinearLayoutCompat viewRedeem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMorePoints = btnMorePoints;
    this.btnRedeem = btnRedeem;
    this.layoutMorePoint = layoutMorePoint;
    this.layoutPoint = layoutPoint;
    this.layoutRedeemButton = layoutRedeemButton;
    this.tvErrCondition = tvErrCondition;
    this.tvMessage = tvMessage;
    this.tvMorePointMessage = tvMorePointMessage;
    this.tvMorePoints = tvMorePoints;
    this.tvMoreUnit = tvMoreUnit;
    this.tvPoints = tvPoints;
    this.tvUnit = tvUnit;
    this.viewMorePoints = viewMorePoints;
    this.viewPoints = viewPoints;
    this.viewRedeem = viewRedeem;
  }

  @NonNull
  public static LayoutRewardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // params, and the returned root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding created for it,
    // typed through the generic argument.
    return ViewDataBinding.<LayoutRewardButtonBinding>inflateInternal(inflater, R.layout.layout_reward_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRewardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRewardButtonBinding>inflateInternal(inflater, R.layout.layout_reward_button, null, false, component);
  }

  @NonNull
  public static LayoutRewardButtonBinding bind(@NonNull View view) {
    // The view must be the root of this same layout, because the lookup is keyed by the layout
    // resource id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the lookup by this layout id returns a binding of this type.
    return (LayoutRewardButtonBinding)bind(component, view, R.layout.layout_reward_button);
  }
}
