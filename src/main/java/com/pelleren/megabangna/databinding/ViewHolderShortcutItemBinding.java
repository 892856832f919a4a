/*
 * Gives typed, non-null handles on the three views of the shortcut row. Callers either inflate
 * R.layout.view_holder_shortcut_item through one of the inflate overloads or wrap a view already
 * inflated from it with bind. The overloads without a component fill in DataBindingUtil's default
 * one, so every path ends in inflateInternal or the base class bind, which produce the layout's
 * concrete binding.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * The views of view_holder_shortcut_item that its holder reads: imgShortcut, tvShortcut and
 * viewShortcut.
 */
public abstract class ViewHolderShortcutItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgShortcut;

  @NonNull
  public final TextView tvShortcut;

  /**
   * Unlike the other two views, this is the layout's root: the concrete binding fills it from slot
   * 0 of its bindings array.
   */
  @NonNull
  public final LinearLayoutCompat viewShortcut;

  protected ViewHolderShortcutItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgShortcut, TextView tvShortcut,
      LinearLayoutCompat viewShortcut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgShortcut = imgShortcut;
    this.tvShortcut = tvShortcut;
    this.viewShortcut = viewShortcut;
  }

  @NonNull
  public static ViewHolderShortcutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent,
    // or null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderShortcutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row stays detached, as
    // a RecyclerView needs for a holder it attaches itself.
    return ViewDataBinding.<ViewHolderShortcutItemBinding>inflateInternal(inflater, R.layout.view_holder_shortcut_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderShortcutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderShortcutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderShortcutItemBinding>inflateInternal(inflater, R.layout.view_holder_shortcut_item, null, false, component);
  }

  public static ViewHolderShortcutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderShortcutItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderShortcutItemBinding)bind(component, view, R.layout.view_holder_shortcut_item);
  }
}
