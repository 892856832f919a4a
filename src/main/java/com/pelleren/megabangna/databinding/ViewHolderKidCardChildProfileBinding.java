/*
 * Exposes two views of the child-profile section layout, an edit button and a RecyclerView, plus
 * static factories that inflate that layout or wrap an existing view. Every path uses
 * R.layout.view_holder_kid_card_child_profile. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.megabangna.R;

/**
 * The views of view_holder_kid_card_child_profile that its holder reads: btnEditKidProfile and
 * recyclerView.
 */
public abstract class ViewHolderKidCardChildProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEditKidProfile;

  /**
   * Holds only the reference; nothing here sets an adapter on the list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter order is btnEditKidProfile, then recyclerView; subclasses pass their slots in
   * that order.
   */
  protected ViewHolderKidCardChildProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnEditKidProfile, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditKidProfile = btnEditKidProfile;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewHolderKidCardChildProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // From an adapter, pass the parent and false so layout params resolve without the view being
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderKidCardChildProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderKidCardChildProfileBinding>inflateInternal(inflater, R.layout.view_holder_kid_card_child_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderKidCardChildProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderKidCardChildProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderKidCardChildProfileBinding>inflateInternal(inflater, R.layout.view_holder_kid_card_child_profile, null, false, component);
  }

  public static ViewHolderKidCardChildProfileBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderKidCardChildProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from view_holder_kid_card_child_profile.
    return (ViewHolderKidCardChildProfileBinding)bind(component, view, R.layout.view_holder_kid_card_child_profile);
  }
}
