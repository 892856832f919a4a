/*
 * Holds typed, final references to the fragment_reward_list_re layout. One of its members,
 * layoutSkipLogin, is a whole nested binding for an included layout rather than a single view.
 * Every static inflate and bind method sends this class's layout id to ViewDataBinding, which
 * builds the concrete subclass. That subclass then assigns each field once through the protected
 * constructor. Views inside the included layout are reached through layoutSkipLogin's own fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelleren.megabangna.R;
import com.pelleren.megabangna.ui.profile.component.ProfileCardLayout;
import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentRewardListReBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat btnGird;

  @NonNull
  public final LinearLayoutCompat btnList;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView imageViewReward;

  @NonNull
  public final ImageView imgGird;

  @NonNull
  public final ImageView imgList;

  @NonNull
  public final ConstraintLayout layoutChangeTypeView;

  @NonNull
  public final ProfileCardLayout layoutProfile;

  /**
   * This is a binding, not a View, so the included views are reached as layoutSkipLogin.someView.
   * Its own bind pass is run by this binding's subclass.
   */
  @NonNull
  public final LayoutSkipLoginBinding layoutSkipLogin;

  @NonNull
  public final LinearLayoutCompat layoutToolbarWrap;

  @NonNull
  public final RecyclerView recyclerReward;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the subclass call exactly. Same-typed pairs, such as the two
   * LinearLayoutCompats and the two RecyclerViews, would swap without any compile error.
   */
  protected FragmentRewardListReBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat btnGird, LinearLayoutCompat btnList,
      FlowLayout flowLayout, ImageView imageViewReward, ImageView imgGird, ImageView imgList,
      ConstraintLayout layoutChangeTypeView, ProfileCardLayout layoutProfile,
      LayoutSkipLoginBinding layoutSkipLogin, LinearLayoutCompat layoutToolbarWrap,
      RecyclerView recyclerReward, RecyclerView recyclerViewMenu, RelativeLayout relativeLayout2,
      SwipeRefreshLayout swipeRefresh, TextView tvNoResult, TextView tvTitle) {
    // The subclass passes 1 here, so the base class keeps one slot for watching the included
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGird = btnGird;
    this.btnList = btnList;
    this.flowLayout = flowLayout;
    this.imageViewReward = imageViewReward;
    this.imgGird = imgGird;
    this.imgList = imgList;
    this.layoutChangeTypeView = layoutChangeTypeView;
    this.layoutProfile = layoutProfile;
    this.layoutSkipLogin = layoutSkipLogin;
    this.layoutToolbarWrap = layoutToolbarWrap;
    this.recyclerReward = recyclerReward;
    this.recyclerViewMenu = recyclerViewMenu;
    this.relativeLayout2 = relativeLayout2;
    this.swipeRefresh = swipeRefresh;
    this.tvNoResult = tvNoResult;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentRewardListReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The parent is only used for layout params unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardListReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects fragment_reward_list_re, so inflateInternal returns the matching
    // concrete binding.
    return ViewDataBinding.<FragmentRewardListReBinding>inflateInternal(inflater, R.layout.fragment_reward_list_re, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardListReBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardListReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds getRoot() to its container.
    return ViewDataBinding.<FragmentRewardListReBinding>inflateInternal(inflater, R.layout.fragment_reward_list_re, null, false, component);
  }

  public static FragmentRewardListReBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardListReBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_reward_list_re; bind is given that id to
    // create the binding.
    return (FragmentRewardListReBinding)bind(component, view, R.layout.fragment_reward_list_re);
  }
}
