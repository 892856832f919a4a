/*
 * Holds typed references to ten views of the fragment_stamp_lucky_draw layout: the card
 * background, the back and how-to buttons, a content container, a progress bar, four stamp markers
 * and the score text. The concrete subclass passes each view to the protected constructor, which
 * keeps it in a final field. Inflate and bind overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those pass the layout id to
 * the ViewDataBinding base.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Views of R.layout.fragment_stamp_lucky_draw that StampFragment reads: the stamp card image, its
 * four reward spots and the stamp progress.
 */
public abstract class FragmentStampLuckyDrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImgStamp;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnHowTo;

  @NonNull
  public final FrameLayout contentPlaceholder;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The four stamp fields are typed as plain View, so callers get no widget-specific methods on
   * them. They are ordered by name as text, so stamp5 comes last, after stamp20.
   */
  @NonNull
  public final View stamp10;

  @NonNull
  public final View stamp15;

  @NonNull
  public final View stamp20;

  @NonNull
  public final View stamp5;

  @NonNull
  public final TextView textStampScore;

  /**
   * Arguments arrive in field order, so a subclass must pass them in this sequence. Swapping two
   * views of the same type, such as btnBack and btnHowTo, would still compile but would point each
   * field at the other view.
   */
  protected FragmentStampLuckyDrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgImgStamp, ImageView btnBack, ImageView btnHowTo,
      FrameLayout contentPlaceholder, ProgressBar progressBar, View stamp10, View stamp15,
      View stamp20, View stamp5, TextView textStampScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImgStamp = bgImgStamp;
    this.btnBack = btnBack;
    this.btnHowTo = btnHowTo;
    this.contentPlaceholder = contentPlaceholder;
    this.progressBar = progressBar;
    this.stamp10 = stamp10;
    this.stamp15 = stamp15;
    this.stamp20 = stamp20;
    this.stamp5 = stamp5;
    this.textStampScore = textStampScore;
  }

  @NonNull
  public static FragmentStampLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStampLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStampLuckyDrawBinding>inflateInternal(inflater, R.layout.fragment_stamp_lucky_draw, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container
   * until the caller attaches the view.
   */
  @NonNull
  public static FragmentStampLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStampLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStampLuckyDrawBinding>inflateInternal(inflater, R.layout.fragment_stamp_lucky_draw, null, false, component);
  }

  @NonNull
  public static FragmentStampLuckyDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStampLuckyDrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStampLuckyDrawBinding)bind(component, view, R.layout.fragment_stamp_lucky_draw);
  }
}
