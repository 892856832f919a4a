/*
 * Exposes the two views of view_holder_kid_card_detail that its holder reads, a RoundishImageView
 * and a LinearLayoutCompat, and offers static factories to get the binding. The inflate overloads
 * build a tree from that layout, and the bind overloads wrap an existing tree. Overloads without a
 * component use DataBindingUtil's default and forward to the deprecated versions, which pass the
 * layout id to ViewDataBinding.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;
import com.pelleren.megabangna.utils.RoundishImageView;

/**
 * The views of view_holder_kid_card_detail that its holder reads: img and layoutMainItem.
 */
public abstract class ViewHolderKidCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundishImageView img;

  @NonNull
  public final LinearLayoutCompat layoutMainItem;

  protected ViewHolderKidCardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundishImageView img, LinearLayoutCompat layoutMainItem) {
    // _localFieldCount is the number of observable fields a subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.layoutMainItem = layoutMainItem;
  }

  @NonNull
  public static ViewHolderKidCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderKidCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderKidCardDetailBinding>inflateInternal(inflater, R.layout.view_holder_kid_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderKidCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderKidCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the tree comes back detached.
    return ViewDataBinding.<ViewHolderKidCardDetailBinding>inflateInternal(inflater, R.layout.view_holder_kid_card_detail, null, false, component);
  }

  public static ViewHolderKidCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderKidCardDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view roots a view_holder_kid_card_detail tree.
    return (ViewHolderKidCardDetailBinding)bind(component, view, R.layout.view_holder_kid_card_detail);
  }
}
