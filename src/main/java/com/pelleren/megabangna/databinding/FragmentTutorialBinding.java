/*
 * Exposes the paging widgets and the two buttons of the fragment_tutorial layout as final, typed
 * fields. A subclass passes the four views to the protected constructor, which stores them. The
 * static inflate and bind overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass the
 * layout id to the ViewDataBinding base to obtain the concrete binding.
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
import androidx.viewpager.widget.ViewPager;

import com.pelleren.megabangna.R;
import com.rd.PageIndicatorView;

/**
 * Views of R.layout.fragment_tutorial: the tutorial pager, its indicator and the skip and start
 * buttons.
 */
public abstract class FragmentTutorialBinding extends ViewDataBinding {
  /**
   * Both buttons are typed as TextView, so click handling goes through the generic View listener.
   */
  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final TextView btnStart;

  /**
   * PageIndicatorView comes from the com.rd library, so the layout must declare that widget at
   * this id for the subclass's cast to hold.
   */
  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSkip, TextView btnStart, PageIndicatorView indicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.btnStart = btnStart;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is created unattached and the caller adds it.
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, null, false, component);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTutorialBinding)bind(component, view, R.layout.fragment_tutorial);
  }
}
