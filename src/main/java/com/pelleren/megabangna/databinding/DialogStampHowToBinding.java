package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Typed holder for the views of R.layout.dialog_stamp_how_to that the app reads.
 */
public abstract class DialogStampHowToBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView imgHeader;

  /**
   * View parameters come in alphabetical field order, not slot order; the Impl passes
   * its slots in this order.
   */
  protected DialogStampHowToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, TextView contentText, ImageView imgHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.contentText = contentText;
    this.imgHeader = imgHeader;
  }

  @NonNull
  public static DialogStampHowToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStampHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached: the caller places the returned root.
    return ViewDataBinding.<DialogStampHowToBinding>inflateInternal(inflater, R.layout.dialog_stamp_how_to, null, false, component);
  }

  @NonNull
  public static DialogStampHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStampHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStampHowToBinding>inflateInternal(inflater, R.layout.dialog_stamp_how_to, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStampHowToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStampHowToBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_stamp_how_to.
    return (DialogStampHowToBinding)bind(component, view, R.layout.dialog_stamp_how_to);
  }
}
