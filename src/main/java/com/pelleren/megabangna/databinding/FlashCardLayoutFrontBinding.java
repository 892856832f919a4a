/*
 * Holds typed references to the front card view, the background and bottom images, and the name
 * and user id text views of flash_card_layout_front, and offers static inflate and bind entry
 * points. The overloads without a component fetch DataBindingUtil's default component and delegate
 * to the ones that take a component. Those call ViewDataBinding.inflateInternal or bind with this
 * layout id. The subclass that maps the views passes them to the protected constructor.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Views of R.layout.flash_card_layout_front, the name side of the member card.
 */
public abstract class FlashCardLayoutFrontBinding extends ViewDataBinding {
  @NonNull
  public final CardView frontCardView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBottomCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserId;

  /**
   * Only stores the views; _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  protected FlashCardLayoutFrontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView frontCardView, ImageView ivBg, ImageView ivBottomCard, TextView tvName,
      TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frontCardView = frontCardView;
    this.ivBg = ivBg;
    this.ivBottomCard = ivBottomCard;
    this.tvName = tvName;
    this.tvUserId = tvUserId;
  }

  /**
   * root may be null; when attachToRoot is false it only lends layout parameters to the inflated
   * view.
   */
  @NonNull
  public static FlashCardLayoutFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlashCardLayoutFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlashCardLayoutFrontBinding>inflateInternal(inflater, R.layout.flash_card_layout_front, root, attachToRoot, component);
  }

  /**
   * No parent is given, so nothing is attached and no container layout parameters apply.
   */
  @NonNull
  public static FlashCardLayoutFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlashCardLayoutFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlashCardLayoutFrontBinding>inflateInternal(inflater, R.layout.flash_card_layout_front, null, false, component);
  }

  /**
   * view must be the root of an inflated flash_card_layout_front; the returned binding is cast to
   * this type.
   */
  @NonNull
  public static FlashCardLayoutFrontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlashCardLayoutFrontBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlashCardLayoutFrontBinding)bind(component, view, R.layout.flash_card_layout_front);
  }
}
