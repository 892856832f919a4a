/*
 * Declares handles for the kid card menu list layout. It holds a main LinearLayoutCompat, a
 * RelativeLayout around two RecyclerViews, left and right arrow and scroll images, a view-more
 * layout, the TextView tvPointBurn and a ShimmerFrameLayout. A concrete subclass finds these views
 * and passes them to the protected constructor. The static inflate and bind methods pass
 * R.layout.view_holder_kid_card_menu_list so the framework returns that subclass.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.megabangna.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ViewHolderKidCardMenuListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnArrowLeft;

  @NonNull
  public final ImageView btnArrowRight;

  @NonNull
  public final ImageView btnScrollLeft;

  @NonNull
  public final ImageView btnScrollRight;

  /**
   * A LinearLayoutCompat rather than a button, so a tap needs a click listener set on this layout.
   */
  @NonNull
  public final LinearLayoutCompat btnViewMore;

  @NonNull
  public final LinearLayoutCompat layoutArrowLeft;

  @NonNull
  public final LinearLayoutCompat layoutArrowRight;

  @NonNull
  public final LinearLayoutCompat layoutMain;

  @NonNull
  public final RelativeLayout layoutRecyclerView;

  /**
   * ShimmerFrameLayout comes from the com.facebook.shimmer library, not the platform.
   */
  @NonNull
  public final ShimmerFrameLayout parentShimmerLayout;

  /**
   * recyclerView and recyclerViewMenu are separate lists, each with its own adapter and state.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final TextView tvPointBurn;

  protected ViewHolderKidCardMenuListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnArrowLeft, ImageView btnArrowRight, ImageView btnScrollLeft,
      ImageView btnScrollRight, LinearLayoutCompat btnViewMore, LinearLayoutCompat layoutArrowLeft,
      LinearLayoutCompat layoutArrowRight, LinearLayoutCompat layoutMain,
      RelativeLayout layoutRecyclerView, ShimmerFrameLayout parentShimmerLayout,
      RecyclerView recyclerView, RecyclerView recyclerViewMenu, TextView tvPointBurn) {
    // The superclass gets the component, the root and the observable-field count before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrowLeft = btnArrowLeft;
    this.btnArrowRight = btnArrowRight;
    this.btnScrollLeft = btnScrollLeft;
    this.btnScrollRight = btnScrollRight;
    this.btnViewMore = btnViewMore;
    this.layoutArrowLeft = layoutArrowLeft;
    this.layoutArrowRight = layoutArrowRight;
    this.layoutMain = layoutMain;
    this.layoutRecyclerView = layoutRecyclerView;
    this.parentShimmerLayout = parentShimmerLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewMenu = recyclerViewMenu;
    this.tvPointBurn = tvPointBurn;
  }

  @NonNull
  public static ViewHolderKidCardMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderKidCardMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root still supplies the layout params
    // either way.
    return ViewDataBinding.<ViewHolderKidCardMenuListBinding>inflateInternal(inflater, R.layout.view_holder_kid_card_menu_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderKidCardMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderKidCardMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the new view is detached.
    return ViewDataBinding.<ViewHolderKidCardMenuListBinding>inflateInternal(inflater, R.layout.view_holder_kid_card_menu_list, null, false, component);
  }

  @NonNull
  public static ViewHolderKidCardMenuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ViewHolderKidCardMenuListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of view_holder_kid_card_menu_list for the framework lookup and
    // this cast to match.
    return (ViewHolderKidCardMenuListBinding)bind(component, view, R.layout.view_holder_kid_card_menu_list);
  }
}
