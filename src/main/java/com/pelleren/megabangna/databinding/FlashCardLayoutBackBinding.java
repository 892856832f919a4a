/*
 * Gives typed access to the card view, QR code image, background image and bottom image of
 * flash_card_layout_back, plus static ways to obtain a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and those without a component pass
 * DataBindingUtil's default one. bind wraps views that are already inflated. The concrete subclass
 * supplies the four views to the protected constructor, which only stores them.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Views of R.layout.flash_card_layout_back, the QR side of the member card.
 */
public abstract class FlashCardLayoutBackBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBottomCard;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected FlashCardLayoutBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imgQrCode, ImageView ivBg, ImageView ivBottomCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgQrCode = imgQrCode;
    this.ivBg = ivBg;
    this.ivBottomCard = ivBottomCard;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FlashCardLayoutBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlashCardLayoutBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlashCardLayoutBackBinding>inflateInternal(inflater, R.layout.flash_card_layout_back, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FlashCardLayoutBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlashCardLayoutBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlashCardLayoutBackBinding>inflateInternal(inflater, R.layout.flash_card_layout_back, null, false, component);
  }

  /**
   * view must be the root of an inflated flash_card_layout_back; the result is cast to this type.
   */
  @NonNull
  public static FlashCardLayoutBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlashCardLayoutBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlashCardLayoutBackBinding)bind(component, view, R.layout.flash_card_layout_back);
  }
}
