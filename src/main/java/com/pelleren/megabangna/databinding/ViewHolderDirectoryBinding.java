/*
 * Gives typed access to the image view and the name text view of the view_holder_directory layout,
 * and offers static inflate and bind methods. Every overload that lacks a component argument
 * supplies DataBindingUtil's default component and delegates. The remaining overloads pass the
 * layout id to the data binding runtime, which builds the concrete binding and feeds the views it
 * found into the protected constructor.
 */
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
 * The views of view_holder_directory that its holder reads: imgDirectory and tvDirectoryName.
 */
public abstract class ViewHolderDirectoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDirectory;

  @NonNull
  public final TextView tvDirectoryName;

  /**
   * Both views are set once here and, being final, never change for the life of the binding.
   */
  protected ViewHolderDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDirectory, TextView tvDirectoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDirectory = imgDirectory;
    this.tvDirectoryName = tvDirectoryName;
  }

  @NonNull
  public static ViewHolderDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once. With false, root only
    // shapes its layout parameters.
    return ViewDataBinding.<ViewHolderDirectoryBinding>inflateInternal(inflater, R.layout.view_holder_directory, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderDirectoryBinding>inflateInternal(inflater, R.layout.view_holder_directory, null, false, component);
  }

  public static ViewHolderDirectoryBinding bind(@NonNull View view) {
    // Reuses a binding already stored on the view; otherwise it maps this layout's views onto the
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderDirectoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderDirectoryBinding)bind(component, view, R.layout.view_holder_directory);
  }
}
