/*
 * Gives typed access to the main screen layout, holding the views callers use directly and two
 * nested bindings for the included toolbar and the extend menu sheet. The subclass constructor
 * hands every reference over at once and the fields are final, so they are set only there. A
 * binding comes from inflating R.layout.activity_main or from binding an already inflated view.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones, which call ViewDataBinding's static helpers.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelleren.megabangna.R;
import com.pelleren.megabangna.utils.wiget.bottomnavigation.CurvedBottomNavigationView;
import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

/**
 * Views of R.layout.activity_main that MainActivity reads: toolbar, page pager, bottom tabs and the
 * extend menu sheet.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Binding of the extend menu sheet layout included inside layoutBottomExtendMenuDialog; its
   * views are reached through this object, not as fields here.
   */
  @NonNull
  public final FragmentBottomSheetExtendMenuBinding bottomExtendMenuDialog;

  @NonNull
  public final FlowLayout flowLayout;

  /**
   * Container FrameLayout that holds the included extend menu sheet.
   */
  @NonNull
  public final FrameLayout layoutBottomExtendMenuDialog;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CurvedBottomNavigationView viewPagerTab;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentBottomSheetExtendMenuBinding bottomExtendMenuDialog, FlowLayout flowLayout,
      FrameLayout layoutBottomExtendMenuDialog, LayoutToolbarBinding layoutToolbar,
      ViewPager viewPager, CurvedBottomNavigationView viewPagerTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomExtendMenuDialog = bottomExtendMenuDialog;
    this.flowLayout = flowLayout;
    this.layoutBottomExtendMenuDialog = layoutBottomExtendMenuDialog;
    this.layoutToolbar = layoutToolbar;
    this.viewPager = viewPager;
    this.viewPagerTab = viewPagerTab;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; when root is null nothing
    // is attached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
