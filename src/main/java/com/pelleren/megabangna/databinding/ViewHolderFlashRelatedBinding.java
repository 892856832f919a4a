/*
 * Gives typed access to the five views of the flash related item: the content container, image,
 * name, start date and end date. The inflate overloads build the tree from
 * R.layout.view_holder_flash_related, and the bind overloads wrap a tree already built from it.
 * Each overload without a component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), which makes the single ViewDataBinding call. The subclass
 * fills the final fields once through the protected constructor.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * The views of view_holder_flash_related that its holder reads: content, img, tvCampaignName,
 * tvEndDate and tvStartDate.
 */
public abstract class ViewHolderFlashRelatedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvCampaignName;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * The view parameters follow field-name order: content, img, then the three TextViews. A
   * subclass passing views by position must keep that order.
   */
  protected ViewHolderFlashRelatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, ImageView img, TextView tvCampaignName,
      TextView tvEndDate, TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.img = img;
    this.tvCampaignName = tvCampaignName;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @NonNull
  public static ViewHolderFlashRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderFlashRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters; with true, the view
    // is added to root.
    return ViewDataBinding.<ViewHolderFlashRelatedBinding>inflateInternal(inflater, R.layout.view_holder_flash_related, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderFlashRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderFlashRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ViewHolderFlashRelatedBinding>inflateInternal(inflater, R.layout.view_holder_flash_related, null, false, component);
  }

  public static ViewHolderFlashRelatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderFlashRelatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result to this type, so view must have been inflated from this layout.
    return (ViewHolderFlashRelatedBinding)bind(component, view, R.layout.view_holder_flash_related);
  }
}
