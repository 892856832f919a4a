/*
 * Exposes the one TextView of the view_holder_address_sub_and_district layout and offers static
 * factories that either inflate that layout or attach to a view tree that is already inflated.
 * Each overload without a component fills in DataBindingUtil's default component and delegates to
 * its sibling. Every path ends in a ViewDataBinding call keyed by
 * R.layout.view_holder_address_sub_and_district, which returns the concrete subclass holding the
 * mapped view.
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
 * The views of view_holder_address_sub_and_district that its holder reads: text.
 */
public abstract class ViewHolderAddressSubAndDistrictBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found under R.id.text, and fixed
   * for the binding's whole life.
   */
  @NonNull
  public final TextView text;

  protected ViewHolderAddressSubAndDistrictBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    // _localFieldCount tells the base how many observable fields to track; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ViewHolderAddressSubAndDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not; with attachToRoot true the inflated tree
    // is added to root, otherwise root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderAddressSubAndDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id both picks the XML to inflate and selects this binding type, so the result
    // comes back already typed.
    return ViewDataBinding.<ViewHolderAddressSubAndDistrictBinding>inflateInternal(inflater, R.layout.view_holder_address_sub_and_district, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderAddressSubAndDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderAddressSubAndDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ViewHolderAddressSubAndDistrictBinding>inflateInternal(inflater, R.layout.view_holder_address_sub_and_district, null, false, component);
  }

  public static ViewHolderAddressSubAndDistrictBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; view must be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderAddressSubAndDistrictBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (ViewHolderAddressSubAndDistrictBinding)bind(component, view, R.layout.view_holder_address_sub_and_district);
  }
}
