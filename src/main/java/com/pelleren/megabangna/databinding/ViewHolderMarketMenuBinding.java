/*
 * Gives typed access to the view_holder_market_menu layout through two fields, a CardView and the
 * TextView tvCatName. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.view_holder_market_menu, and bind reaches the library bind with the same id.
 * DataBindingUtil's default component stands in when none is passed.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * The views of view_holder_market_menu that its holder reads: cardView and tvCatName.
 */
public abstract class ViewHolderMarketMenuBinding extends ViewDataBinding {
  /**
   * The view with id R.id.card_view, slot 1 in the subclass's mapping.
   */
  @NonNull
  public final CardView cardView;

  /**
   * The view with id R.id.tv_cat_name, slot 2 in the subclass's mapping.
   */
  @NonNull
  public final TextView tvCatName;

  /**
   * Parameters come in declaration order, cardView then tvCatName, and the subclass's casts must
   * follow it.
   */
  protected ViewHolderMarketMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView tvCatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvCatName = tvCatName;
  }

  @NonNull
  public static ViewHolderMarketMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderMarketMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library builds for R.layout.view_holder_market_menu, typed as this
    // class.
    return ViewDataBinding.<ViewHolderMarketMenuBinding>inflateInternal(inflater, R.layout.view_holder_market_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderMarketMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderMarketMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderMarketMenuBinding>inflateInternal(inflater, R.layout.view_holder_market_menu, null, false, component);
  }

  public static ViewHolderMarketMenuBinding bind(@NonNull View view) {
    // view should be the root of an inflated view_holder_market_menu, because the overload below
    // casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderMarketMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses the layout id, so a view from another layout does not give this type.
    return (ViewHolderMarketMenuBinding)bind(component, view, R.layout.view_holder_market_menu);
  }
}
