/*
 * Declares the three views of the search list row and the static ways to get a binding over
 * R.layout.view_holder_search_list. The inflate and bind overloads without a component look up
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 * Those overloads inflate through inflateInternal or wrap an existing view.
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
 * The views of view_holder_search_list that its holder reads: contentView, image and tvName.
 */
public abstract class ViewHolderSearchListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvName;

  /**
   * Each view is stored once, in parameter order; contentView is the root layout, and image and
   * tvName sit inside it.
   */
  protected ViewHolderSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat contentView, ImageView image, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.image = image;
    this.tvName = tvName;
  }

  @NonNull
  public static ViewHolderSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view.
    return ViewDataBinding.<ViewHolderSearchListBinding>inflateInternal(inflater, R.layout.view_holder_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is detached.
    return ViewDataBinding.<ViewHolderSearchListBinding>inflateInternal(inflater, R.layout.view_holder_search_list, null, false, component);
  }

  public static ViewHolderSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderSearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for the layout id, so it is cast here.
    return (ViewHolderSearchListBinding)bind(component, view, R.layout.view_holder_search_list);
  }
}
