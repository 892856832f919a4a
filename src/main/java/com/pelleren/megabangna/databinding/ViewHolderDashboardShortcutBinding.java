/*
 * Exposes the views of the view_holder_dashboard_shortcut layout. These are one LinearLayoutCompat
 * and four ConstraintLayout groups named first through fourth, each paired by name with one
 * ImageView and one TextView. Instances come from the inflate overloads, which inflate the layout
 * by its resource id, or from bind, which wraps a view already inflated from it; both routes go
 * through the ViewDataBinding base. The protected constructor receives every view and stores it in
 * a final field, so no reference changes after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

public abstract class ViewHolderDashboardShortcutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFirstShortcut;

  @NonNull
  public final ImageView imgFourthShortcut;

  @NonNull
  public final ImageView imgSecondShortcut;

  @NonNull
  public final ImageView imgThirdShortcut;

  @NonNull
  public final TextView tvFirstShortcut;

  @NonNull
  public final TextView tvFourthShortcut;

  @NonNull
  public final TextView tvSecondShortcut;

  @NonNull
  public final TextView tvThirdShortcut;

  @NonNull
  public final ConstraintLayout viewFirstShortcut;

  @NonNull
  public final ConstraintLayout viewFourthShortcut;

  @NonNull
  public final ConstraintLayout viewSecondShortcut;

  @NonNull
  public final LinearLayoutCompat viewShortcuts;

  @NonNull
  public final ConstraintLayout viewThirdShortcut;

  /**
   * Parameters come in the field order, not the layout order, so a subclass must pass each view
   * under its matching name. The subclass in this package passes 0 for _localFieldCount because it
   * watches no observable fields.
   */
  protected ViewHolderDashboardShortcutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgFirstShortcut, ImageView imgFourthShortcut,
      ImageView imgSecondShortcut, ImageView imgThirdShortcut, TextView tvFirstShortcut,
      TextView tvFourthShortcut, TextView tvSecondShortcut, TextView tvThirdShortcut,
      ConstraintLayout viewFirstShortcut, ConstraintLayout viewFourthShortcut,
      ConstraintLayout viewSecondShortcut, LinearLayoutCompat viewShortcuts,
      ConstraintLayout viewThirdShortcut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFirstShortcut = imgFirstShortcut;
    this.imgFourthShortcut = imgFourthShortcut;
    this.imgSecondShortcut = imgSecondShortcut;
    this.imgThirdShortcut = imgThirdShortcut;
    this.tvFirstShortcut = tvFirstShortcut;
    this.tvFourthShortcut = tvFourthShortcut;
    this.tvSecondShortcut = tvSecondShortcut;
    this.tvThirdShortcut = tvThirdShortcut;
    this.viewFirstShortcut = viewFirstShortcut;
    this.viewFourthShortcut = viewFourthShortcut;
    this.viewSecondShortcut = viewSecondShortcut;
    this.viewShortcuts = viewShortcuts;
    this.viewThirdShortcut = viewThirdShortcut;
  }

  @NonNull
  public static ViewHolderDashboardShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. root supplies the layout parameters and
    // receives the view only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDashboardShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding typed as this class.
    return ViewDataBinding.<ViewHolderDashboardShortcutBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_shortcut, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDashboardShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDashboardShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderDashboardShortcutBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_shortcut, null, false, component);
  }

  public static ViewHolderDashboardShortcutBinding bind(@NonNull View view) {
    // Use this for a view already inflated from view_holder_dashboard_shortcut. The cast in the
    // overload assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderDashboardShortcutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderDashboardShortcutBinding)bind(component, view, R.layout.view_holder_dashboard_shortcut);
  }
}
