/*
 * Exposes the seven views of the view_holder_dashboard_medium layout, a CardView, two images, a
 * LinearLayoutCompat and three TextViews, and offers static factories that inflate that layout or
 * bind to an existing tree. Overloads without a component supply DataBindingUtil's default
 * component and delegate to their siblings. Every path ends in a ViewDataBinding call keyed by
 * R.layout.view_holder_dashboard_medium that returns the concrete subclass. The fields are
 * assigned alphabetically, which is not the slot order the subclass uses to find them.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * The views of view_holder_dashboard_medium that its holder reads: cardView, imageView2, img,
 * layoutLuckyDraw, tvChances, tvCountLuckyDraw and tvLuckyDrawTitle.
 */
public abstract class ViewHolderDashboardMediumBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 (R.id.card_view); unlike the big tile, the medium one exposes its card.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Filled from the last slot, 7 (R.id.imageView2).
   */
  @NonNull
  public final ImageView imageView2;

  /**
   * Filled from slot 2 (R.id.img).
   */
  @NonNull
  public final ImageView img;

  /**
   * Filled from slot 3 (R.id.layout_lucky_draw), the container of the lucky draw text views.
   */
  @NonNull
  public final LinearLayoutCompat layoutLuckyDraw;

  /**
   * Filled from slot 6 (R.id.tv_chances).
   */
  @NonNull
  public final TextView tvChances;

  /**
   * Filled from slot 5 (R.id.tv_count_lucky_draw).
   */
  @NonNull
  public final TextView tvCountLuckyDraw;

  /**
   * Filled from slot 4 (R.id.tv_lucky_draw_title).
   */
  @NonNull
  public final TextView tvLuckyDrawTitle;

  protected ViewHolderDashboardMediumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView imageView2, ImageView img,
      LinearLayoutCompat layoutLuckyDraw, TextView tvChances, TextView tvCountLuckyDraw,
      TextView tvLuckyDrawTitle) {
    // The concrete subclass passes 0 local fields, so the base observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView2 = imageView2;
    this.img = img;
    this.layoutLuckyDraw = layoutLuckyDraw;
    this.tvChances = tvChances;
    this.tvCountLuckyDraw = tvCountLuckyDraw;
    this.tvLuckyDrawTitle = tvLuckyDrawTitle;
  }

  @NonNull
  public static ViewHolderDashboardMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot true adds the tree to root, false only uses
    // root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDashboardMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the XML to inflate and this binding type.
    return ViewDataBinding.<ViewHolderDashboardMediumBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_medium, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDashboardMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDashboardMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the caller adds getRoot() to its container.
    return ViewDataBinding.<ViewHolderDashboardMediumBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_medium, null, false, component);
  }

  public static ViewHolderDashboardMediumBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from view_holder_dashboard_medium.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderDashboardMediumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (ViewHolderDashboardMediumBinding)bind(component, view, R.layout.view_holder_dashboard_medium);
  }
}
