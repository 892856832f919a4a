/*
 * Gives typed access to four views of the fragment_welcome_page layout and creates such bindings.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload ends in ViewDataBinding.bind; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The generated subclass supplies the view references
 * through the protected constructor, so the final fields are fixed once the binding is built.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;
import com.pelleren.megabangna.utils.wiget.AppLoopViewPager;
import com.rd.PageIndicatorView;

/**
 * Views of R.layout.fragment_welcome_page: the banner pager, its indicator, the countdown and the
 * enter button.
 */
public abstract class FragmentWelcomePageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEnterApp;

  @NonNull
  public final TextView btnTimer;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final AppLoopViewPager viewPager;

  /**
   * The implementation class passes the views it found in the inflated tree in this parameter
   * order; _localFieldCount is how many observable fields the binding tracks.
   */
  protected FragmentWelcomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEnterApp, TextView btnTimer, PageIndicatorView indicator,
      AppLoopViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnterApp = btnEnterApp;
    this.btnTimer = btnTimer;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  /**
   * root only lends layout params unless attachToRoot is true, in which case the new view is also
   * added to it.
   */
  @NonNull
  public static FragmentWelcomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcomePageBinding>inflateInternal(inflater, R.layout.fragment_welcome_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is left for the caller to
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcomePageBinding>inflateInternal(inflater, R.layout.fragment_welcome_page, null, false, component);
  }

  @NonNull
  public static FragmentWelcomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWelcomePageBinding)bind(component, view, R.layout.fragment_welcome_page);
  }
}
