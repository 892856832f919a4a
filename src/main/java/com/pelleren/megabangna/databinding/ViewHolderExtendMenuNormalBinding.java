/*
 * Exposes twelve views of the view_holder_extend_menu_normal layout as final fields: four
 * LinearLayoutCompat containers, four images and four text views, in groups named normal, normal
 * vertical, noti and language. Static inflate and bind methods either create the layout or attach
 * to an existing one. The methods without a component supply DataBindingUtil's default component
 * and forward. The methods they forward to pass the layout id to the data binding runtime, which
 * builds the concrete binding and calls the protected constructor with the views it found.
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
 * The views of view_holder_extend_menu_normal that its holder reads: imgExtendMenu,
 * imgExtendMenuLanguage, imgExtendMenuNoti, imgExtendMenuVertical, layoutMenuLanguage,
 * layoutMenuNormal, layoutMenuNormalVertical, layoutMenuNoti, tvExtendMenuLanguageName,
 * tvExtendMenuName, tvExtendMenuNameVertical and tvExtendMenuNotiName.
 */
public abstract class ViewHolderExtendMenuNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgExtendMenu;

  @NonNull
  public final ImageView imgExtendMenuLanguage;

  @NonNull
  public final ImageView imgExtendMenuNoti;

  @NonNull
  public final ImageView imgExtendMenuVertical;

  @NonNull
  public final LinearLayoutCompat layoutMenuLanguage;

  @NonNull
  public final LinearLayoutCompat layoutMenuNormal;

  @NonNull
  public final LinearLayoutCompat layoutMenuNormalVertical;

  @NonNull
  public final LinearLayoutCompat layoutMenuNoti;

  @NonNull
  public final TextView tvExtendMenuLanguageName;

  @NonNull
  public final TextView tvExtendMenuName;

  @NonNull
  public final TextView tvExtendMenuNameVertical;

  @NonNull
  public final TextView tvExtendMenuNotiName;

  /**
   * The twelve views arrive in name order: images, then containers, then text views. That makes
   * three runs of four parameters of the same type, so a swap within a run compiles but stores the
   * wrong view.
   */
  protected ViewHolderExtendMenuNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgExtendMenu, ImageView imgExtendMenuLanguage,
      ImageView imgExtendMenuNoti, ImageView imgExtendMenuVertical,
      LinearLayoutCompat layoutMenuLanguage, LinearLayoutCompat layoutMenuNormal,
      LinearLayoutCompat layoutMenuNormalVertical, LinearLayoutCompat layoutMenuNoti,
      TextView tvExtendMenuLanguageName, TextView tvExtendMenuName,
      TextView tvExtendMenuNameVertical, TextView tvExtendMenuNotiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgExtendMenu = imgExtendMenu;
    this.imgExtendMenuLanguage = imgExtendMenuLanguage;
    this.imgExtendMenuNoti = imgExtendMenuNoti;
    this.imgExtendMenuVertical = imgExtendMenuVertical;
    this.layoutMenuLanguage = layoutMenuLanguage;
    this.layoutMenuNormal = layoutMenuNormal;
    this.layoutMenuNormalVertical = layoutMenuNormalVertical;
    this.layoutMenuNoti = layoutMenuNoti;
    this.tvExtendMenuLanguageName = tvExtendMenuLanguageName;
    this.tvExtendMenuName = tvExtendMenuName;
    this.tvExtendMenuNameVertical = tvExtendMenuNameVertical;
    this.tvExtendMenuNotiName = tvExtendMenuNotiName;
  }

  @NonNull
  public static ViewHolderExtendMenuNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component may be null when none has been set, and the runtime
    // accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderExtendMenuNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters. attachToRoot decides whether the new view is added to root now
    // or left for the caller.
    return ViewDataBinding.<ViewHolderExtendMenuNormalBinding>inflateInternal(inflater, R.layout.view_holder_extend_menu_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderExtendMenuNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderExtendMenuNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned detached.
    return ViewDataBinding.<ViewHolderExtendMenuNormalBinding>inflateInternal(inflater, R.layout.view_holder_extend_menu_normal, null, false, component);
  }

  public static ViewHolderExtendMenuNormalBinding bind(@NonNull View view) {
    // Returns a binding already stored on the view, or maps this layout onto the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderExtendMenuNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime builds the binding from this layout id, which is what lets the result be cast to
    // this type.
    return (ViewHolderExtendMenuNormalBinding)bind(component, view, R.layout.view_holder_extend_menu_normal);
  }
}
