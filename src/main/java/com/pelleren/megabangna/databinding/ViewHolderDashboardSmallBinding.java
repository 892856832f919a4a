/*
 * Gives typed access to the view_holder_dashboard_small layout. It holds a LinearLayout named
 * content, a RoundishImageView, and three text views for a name and two further lines. The inflate
 * overloads build the tree from the layout id, and bind wraps a tree already inflated from it; all
 * routes pass through the ViewDataBinding base, which returns an instance whose constructor has
 * set the final fields. Unlike the rotate-small, shortcut and skip-login holders, content is the
 * layout's root view itself rather than a child.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;
import com.pelleren.megabangna.utils.RoundishImageView;

public abstract class ViewHolderDashboardSmallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RoundishImageView img;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass fills content from slot 0, which is the root, so content and the binding's root
   * refer to the same view.
   */
  protected ViewHolderDashboardSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, RoundishImageView img, TextView tvLine2,
      TextView tvLine3, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.img = img;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvName = tvName;
  }

  @NonNull
  public static ViewHolderDashboardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. root receives the view only when attachToRoot is true
    // and otherwise only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDashboardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderDashboardSmallBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_small, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDashboardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDashboardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderDashboardSmallBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_small, null, false, component);
  }

  public static ViewHolderDashboardSmallBinding bind(@NonNull View view) {
    // Use this for a view already inflated from view_holder_dashboard_small.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderDashboardSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderDashboardSmallBinding)bind(component, view, R.layout.view_holder_dashboard_small);
  }
}
