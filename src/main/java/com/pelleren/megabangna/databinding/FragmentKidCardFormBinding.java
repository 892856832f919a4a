/*
 * Gives typed access to the kid card form layout, whose only identified view is a RecyclerView.
 * The static inflate and bind methods create or wrap the tree from
 * R.layout.fragment_kid_card_form, and the protected constructor stores the view that the subclass
 * finds.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.megabangna.R;

public abstract class FragmentKidCardFormBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout observes nothing.
   */
  protected FragmentKidCardFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Forwards with the default component to the overload that names the layout id.
   */
  @NonNull
  public static FragmentKidCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKidCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKidCardFormBinding>inflateInternal(inflater, R.layout.fragment_kid_card_form, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static FragmentKidCardFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKidCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKidCardFormBinding>inflateInternal(inflater, R.layout.fragment_kid_card_form, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_kid_card_form, using the default component.
   */
  public static FragmentKidCardFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKidCardFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentKidCardFormBinding)bind(component, view, R.layout.fragment_kid_card_form);
  }
}
