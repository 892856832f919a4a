/*
 * Declares handles for the kid card menu item layout: a CardView around a LinearLayoutCompat that
 * holds a category name TextView. A concrete subclass finds these three views and passes them to
 * the protected constructor. The static inflate and bind methods pass
 * R.layout.view_holder_kid_card_menu so the framework returns that subclass.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

public abstract class ViewHolderKidCardMenuBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayoutCompat layoutCat;

  @NonNull
  public final TextView tvCatName;

  protected ViewHolderKidCardMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, LinearLayoutCompat layoutCat, TextView tvCatName) {
    // The superclass receives the component, the root and the observable-field count before the
    // view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.layoutCat = layoutCat;
    this.tvCatName = tvCatName;
  }

  @NonNull
  public static ViewHolderKidCardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderKidCardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true; otherwise root only
    // shapes the layout params.
    return ViewDataBinding.<ViewHolderKidCardMenuBinding>inflateInternal(inflater, R.layout.view_holder_kid_card_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderKidCardMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the form below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderKidCardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is detached and takes no layout params from a container.
    return ViewDataBinding.<ViewHolderKidCardMenuBinding>inflateInternal(inflater, R.layout.view_holder_kid_card_menu, null, false, component);
  }

  @NonNull
  public static ViewHolderKidCardMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ViewHolderKidCardMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the menu item layout, or the lookup and the cast cannot
    // succeed.
    return (ViewHolderKidCardMenuBinding)bind(component, view, R.layout.view_holder_kid_card_menu);
  }
}
