/*
 * Gives typed access to the view_holder_menu_list layout, exposing ten views: two arrow
 * ImageViews, four LinearLayoutCompat containers, a ShimmerFrameLayout, two RecyclerViews and a
 * TextView. The constructor just stores them in parameter order. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.view_holder_menu_list, and bind reaches the
 * library bind with the same id. DataBindingUtil's default component is used when the caller
 * passes none.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.megabangna.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The views of view_holder_menu_list that its holder reads: btnArrowLeft, btnArrowRight,
 * btnViewMore, layoutArrowLeft, layoutArrowRight, layoutMain, parentShimmerLayout, recyclerView,
 * recyclerViewMenu and tvNoData.
 */
public abstract class ViewHolderMenuListBinding extends ViewDataBinding {
  /**
   * Filled from slot 7 (R.id.btn_arrow_left) by the subclass.
   */
  @NonNull
  public final ImageView btnArrowLeft;

  /**
   * Filled from slot 9 (R.id.btn_arrow_right).
   */
  @NonNull
  public final ImageView btnArrowRight;

  /**
   * Filled from slot 2 (R.id.btn_view_more); a LinearLayoutCompat, not a Button.
   */
  @NonNull
  public final LinearLayoutCompat btnViewMore;

  /**
   * Filled from slot 6 (R.id.layout_arrow_left).
   */
  @NonNull
  public final LinearLayoutCompat layoutArrowLeft;

  /**
   * Filled from slot 8 (R.id.layout_arrow_right).
   */
  @NonNull
  public final LinearLayoutCompat layoutArrowRight;

  /**
   * The layout's root, slot 0; the subclass clears its marker tag and has no separate root field.
   */
  @NonNull
  public final LinearLayoutCompat layoutMain;

  /**
   * Filled from slot 4 (R.id.parent_shimmer_layout), a view from the Facebook Shimmer library.
   */
  @NonNull
  public final ShimmerFrameLayout parentShimmerLayout;

  /**
   * Filled from slot 5 (R.id.recyclerView).
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from slot 1 (R.id.recyclerViewMenu); distinct from recyclerView despite the similar
   * name.
   */
  @NonNull
  public final RecyclerView recyclerViewMenu;

  /**
   * Filled from slot 3 (R.id.tv_no_data).
   */
  @NonNull
  public final TextView tvNoData;

  /**
   * Parameters follow field declaration order, not slot order, so the subclass's casts must be
   * listed in this sequence.
   */
  protected ViewHolderMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnArrowLeft, ImageView btnArrowRight, LinearLayoutCompat btnViewMore,
      LinearLayoutCompat layoutArrowLeft, LinearLayoutCompat layoutArrowRight,
      LinearLayoutCompat layoutMain, ShimmerFrameLayout parentShimmerLayout,
      RecyclerView recyclerView, RecyclerView recyclerViewMenu, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrowLeft = btnArrowLeft;
    this.btnArrowRight = btnArrowRight;
    this.btnViewMore = btnViewMore;
    this.layoutArrowLeft = layoutArrowLeft;
    this.layoutArrowRight = layoutArrowRight;
    this.layoutMain = layoutMain;
    this.parentShimmerLayout = parentShimmerLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewMenu = recyclerViewMenu;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ViewHolderMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root receives the new view; with false, it only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library builds for R.layout.view_holder_menu_list, typed as this
    // class.
    return ViewDataBinding.<ViewHolderMenuListBinding>inflateInternal(inflater, R.layout.view_holder_menu_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderMenuListBinding>inflateInternal(inflater, R.layout.view_holder_menu_list, null, false, component);
  }

  public static ViewHolderMenuListBinding bind(@NonNull View view) {
    // view should be the root of an inflated view_holder_menu_list, because the overload below
    // casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderMenuListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses the layout id, so a view from another layout does not give this type.
    return (ViewHolderMenuListBinding)bind(component, view, R.layout.view_holder_menu_list);
  }
}
