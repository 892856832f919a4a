/*
 * Gives typed access to the card, image and two text views of the
 * view_holder_dashboard_promotion_medium layout, and creates that binding in two ways. The inflate
 * overloads build a new view tree from the layout, while bind wraps a tree that already exists.
 * Both pass the work to the data binding library. The four final fields are filled once by a
 * subclass constructor, such as the one in ViewHolderDashboardPromotionMediumBindingImpl, and are
 * read directly by callers afterwards.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * The views of view_holder_dashboard_promotion_medium that its holder reads: cardView, img, tvDate
 * and tvName.
 */
public abstract class ViewHolderDashboardPromotionMediumBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses pass in views already found in the inflated tree. The fields are final, so they are
   * set exactly once here and keep those references for the life of the binding.
   */
  protected ViewHolderDashboardPromotionMediumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView img, TextView tvDate, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.img = img;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  /**
   * Uses the default component registered on DataBindingUtil, which is null when none has been
   * set.
   */
  @NonNull
  public static ViewHolderDashboardPromotionMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDashboardPromotionMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new top view. With
    // true, the view is also added to root.
    return ViewDataBinding.<ViewHolderDashboardPromotionMediumBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_promotion_medium, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static ViewHolderDashboardPromotionMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDashboardPromotionMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderDashboardPromotionMediumBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_promotion_medium, null, false, component);
  }

  /**
   * The view must be the top of a tree inflated from this layout, because the layout id passed
   * below, not the view, decides which binding class is built.
   */
  public static ViewHolderDashboardPromotionMediumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderDashboardPromotionMediumBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderDashboardPromotionMediumBinding)bind(component, view, R.layout.view_holder_dashboard_promotion_medium);
  }
}
