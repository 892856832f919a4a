/*
 * Holds typed references to a bottom sheet's camera, pick-library and cancel text views and its
 * content container. It also offers static factories that inflate or bind
 * fragment_profile_bottom_sheet. The short overloads pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads that take an explicit component. Those overloads delegate to
 * ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

public abstract class FragmentProfileBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnPickLibrary;

  @NonNull
  public final LinearLayout content;

  /**
   * Subclasses pass views already looked up in the inflated tree. The fields are final, so the
   * references stay fixed for the binding's lifetime.
   */
  @SuppressWarnings("unchecked")
  protected FragmentProfileBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCamera, TextView btnCancel, TextView btnPickLibrary,
      LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnPickLibrary = btnPickLibrary;
    this.content = content;
  }

  /**
   * root and attachToRoot follow LayoutInflater: when attachToRoot is true, the inflated view is
   * added to root.
   */
  @NonNull
  public static FragmentProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_profile_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<FragmentProfileBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_profile_bottom_sheet, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentProfileBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfileBottomSheetBinding)bind(component, view, R.layout.fragment_profile_bottom_sheet);
  }
}
