/*
 * Gives typed access to the three views of the layout_custom_view_edit_text_animation layout: an
 * edit field, the frame around it and a hint label. A caller gets an instance either by inflating
 * the layout through an inflate overload or by wrapping an already inflated root with bind. Both
 * routes go through ViewDataBinding, which builds the concrete subclass and fills the final view
 * fields through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

public abstract class LayoutCustomViewEditTextAnimationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtInput;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TextView tvHint;

  /**
   * Called only by a concrete subclass that has already resolved the views from the inflated tree.
   * The fields are final, so an instance keeps the same views for its whole life.
   */
  protected LayoutCustomViewEditTextAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edtInput, FrameLayout layout, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtInput = edtInput;
    this.layout = layout;
    this.tvHint = tvHint;
  }

  @NonNull
  public static LayoutCustomViewEditTextAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomViewEditTextAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the new tree is added to root. If attachToRoot
    // is false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutCustomViewEditTextAnimationBinding>inflateInternal(inflater, R.layout.layout_custom_view_edit_text_animation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomViewEditTextAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomViewEditTextAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root to a hierarchy itself.
    return ViewDataBinding.<LayoutCustomViewEditTextAnimationBinding>inflateInternal(inflater, R.layout.layout_custom_view_edit_text_animation, null, false, component);
  }

  public static LayoutCustomViewEditTextAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomViewEditTextAnimationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout, because the library chooses the binding class
    // from the layout id. The cast relies on that.
    return (LayoutCustomViewEditTextAnimationBinding)bind(component, view, R.layout.layout_custom_view_edit_text_animation);
  }
}
