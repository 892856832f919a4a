/*
 * Gives typed access to the privacy and term buttons, the content container, the background image,
 * the close icon and the recycler view of fragment_bottom_sheet_extend_menu, plus static inflate
 * and bind entry points. Overloads without a component fetch DataBindingUtil's default component
 * and delegate. The rest call ViewDataBinding.inflateInternal or bind with this layout id. The
 * protected constructor only stores the views the subclass found.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.megabangna.R;

/**
 * Views of R.layout.fragment_bottom_sheet_extend_menu, the extend menu sheet that MainActivity
 * slides up.
 */
public abstract class FragmentBottomSheetExtendMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final TextView btnTerm;

  /**
   * A LinearLayout found below the FrameLayout root, not the root itself.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivBackgroundDialog;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the views as given; _localFieldCount is how many observable fields the subclass
   * watches.
   */
  protected FragmentBottomSheetExtendMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnPrivacy, TextView btnTerm, LinearLayout content,
      ImageView ivBackgroundDialog, ImageView ivClose, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrivacy = btnPrivacy;
    this.btnTerm = btnTerm;
    this.content = content;
    this.ivBackgroundDialog = ivBackgroundDialog;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the inflated sheet stays
   * detached.
   */
  @NonNull
  public static FragmentBottomSheetExtendMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetExtendMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetExtendMenuBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_extend_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static FragmentBottomSheetExtendMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetExtendMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetExtendMenuBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_extend_menu, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_bottom_sheet_extend_menu; the result is cast to
   * this type.
   */
  @NonNull
  public static FragmentBottomSheetExtendMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetExtendMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBottomSheetExtendMenuBinding)bind(component, view, R.layout.fragment_bottom_sheet_extend_menu);
  }
}
