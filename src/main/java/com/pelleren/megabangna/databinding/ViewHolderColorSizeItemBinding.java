/*
 * Exposes the single TextView of the view_holder_color_size_item layout and offers static
 * factories that inflate the layout or bind to an existing view tree. Overloads without a
 * component supply DataBindingUtil's default component and delegate to their siblings. All paths
 * end in a ViewDataBinding call keyed by R.layout.view_holder_color_size_item that returns the
 * concrete subclass holding the mapped view.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * The views of view_holder_color_size_item that its holder reads: text.
 */
public abstract class ViewHolderColorSizeItemBinding extends ViewDataBinding {
  /**
   * The view found under R.id.text, assigned once in the constructor.
   */
  @NonNull
  public final TextView text;

  protected ViewHolderColorSizeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    // The concrete subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ViewHolderColorSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot true adds the tree to root, false only borrows
    // root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderColorSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the XML to inflate and this binding type.
    return ViewDataBinding.<ViewHolderColorSizeItemBinding>inflateInternal(inflater, R.layout.view_holder_color_size_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderColorSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderColorSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ViewHolderColorSizeItemBinding>inflateInternal(inflater, R.layout.view_holder_color_size_item, null, false, component);
  }

  public static ViewHolderColorSizeItemBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from view_holder_color_size_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderColorSizeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (ViewHolderColorSizeItemBinding)bind(component, view, R.layout.view_holder_color_size_item);
  }
}
