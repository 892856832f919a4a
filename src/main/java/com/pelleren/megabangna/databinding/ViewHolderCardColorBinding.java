/*
 * Exposes the two views of the view_holder_card_color layout, a plain View and an ImageView, and
 * offers static factories that inflate that layout or bind to a view tree that already exists. The
 * overloads without a component supply DataBindingUtil's default component and delegate to their
 * component-taking siblings. Each path ends in a ViewDataBinding call keyed by
 * R.layout.view_holder_card_color, which yields the concrete subclass.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * The views of view_holder_card_color that its holder reads: viewCard and viewCardSelect.
 */
public abstract class ViewHolderCardColorBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get the base View API here without a cast.
   */
  @NonNull
  public final View viewCard;

  /**
   * The ImageView found under R.id.view_card_select, assigned once in the constructor.
   */
  @NonNull
  public final ImageView viewCardSelect;

  protected ViewHolderCardColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewCard, ImageView viewCardSelect) {
    // The concrete subclass passes 0 local fields, so the base observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewCard = viewCard;
    this.viewCardSelect = viewCardSelect;
  }

  @NonNull
  public static ViewHolderCardColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot true adds the tree to root, false uses root
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderCardColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the XML and this binding type.
    return ViewDataBinding.<ViewHolderCardColorBinding>inflateInternal(inflater, R.layout.view_holder_card_color, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderCardColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderCardColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the caller adds getRoot() to its container.
    return ViewDataBinding.<ViewHolderCardColorBinding>inflateInternal(inflater, R.layout.view_holder_card_color, null, false, component);
  }

  public static ViewHolderCardColorBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from view_holder_card_color.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderCardColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (ViewHolderCardColorBinding)bind(component, view, R.layout.view_holder_card_color);
  }
}
