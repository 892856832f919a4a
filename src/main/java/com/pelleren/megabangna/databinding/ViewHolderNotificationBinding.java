/*
 * Gives typed access to the view_holder_notification layout through seven view fields: a
 * LinearLayoutCompat contentView, an ImageView image and five TextViews. The constructor stores
 * them in the order given. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.view_holder_notification, and bind reaches the library bind with the same id.
 * DataBindingUtil's default component fills in when none is passed.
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

import com.pelleren.megabangna.R;

/**
 * The views of view_holder_notification that its holder reads: contentView, image, tvDateTime,
 * tvMessage, tvMessageKidTracker, tvName and tvSubDetail.
 */
public abstract class ViewHolderNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentView;

  /**
   * The ImageView from the layout.
   */
  @NonNull
  public final ImageView image;

  /**
   * The TextView stored as tvDateTime; this class only holds it and never formats its text.
   */
  @NonNull
  public final TextView tvDateTime;

  /**
   * One of two message TextViews; tvMessageKidTracker is a separate view.
   */
  @NonNull
  public final TextView tvMessage;

  /**
   * A separate TextView from tvMessage, kept in its own field.
   */
  @NonNull
  public final TextView tvMessageKidTracker;

  /**
   * The TextView stored as tvName.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The TextView stored as tvSubDetail.
   */
  @NonNull
  public final TextView tvSubDetail;

  /**
   * Views arrive in field declaration order, and a subclass must cast its mapped slots in this
   * same sequence.
   */
  protected ViewHolderNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat contentView, ImageView image, TextView tvDateTime,
      TextView tvMessage, TextView tvMessageKidTracker, TextView tvName, TextView tvSubDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.image = image;
    this.tvDateTime = tvDateTime;
    this.tvMessage = tvMessage;
    this.tvMessageKidTracker = tvMessageKidTracker;
    this.tvName = tvName;
    this.tvSubDetail = tvSubDetail;
  }

  @NonNull
  public static ViewHolderNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view stays detached, and root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library builds for R.layout.view_holder_notification, typed as this
    // class.
    return ViewDataBinding.<ViewHolderNotificationBinding>inflateInternal(inflater, R.layout.view_holder_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderNotificationBinding>inflateInternal(inflater, R.layout.view_holder_notification, null, false, component);
  }

  public static ViewHolderNotificationBinding bind(@NonNull View view) {
    // view should be the root of an inflated view_holder_notification, because the overload below
    // casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses the layout id, so a view from another layout does not give this type.
    return (ViewHolderNotificationBinding)bind(component, view, R.layout.view_holder_notification);
  }
}
