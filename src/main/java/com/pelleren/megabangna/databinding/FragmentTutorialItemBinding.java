/*
 * Gives typed access to the two images of a fragment_tutorial_item page. The protected constructor
 * stores the text image and the tutorial image in final fields. The static inflate and bind
 * overloads create or wrap a binding. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which give the layout id to the
 * ViewDataBinding base.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Views of R.layout.fragment_tutorial_item, one page of the tutorial.
 */
public abstract class FragmentTutorialItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgText;

  @NonNull
  public final ImageView imgTutorial;

  /**
   * Both arguments are ImageView, so their order is the only thing that keeps imgText and
   * imgTutorial apart.
   */
  protected FragmentTutorialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgText, ImageView imgTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgText = imgText;
    this.imgTutorial = imgTutorial;
  }

  /**
   * When attachToRoot is true the page is added to root at once, so a container that adds pages
   * itself needs false here.
   */
  @NonNull
  public static FragmentTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialItemBinding>inflateInternal(inflater, R.layout.fragment_tutorial_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialItemBinding>inflateInternal(inflater, R.layout.fragment_tutorial_item, null, false, component);
  }

  @NonNull
  public static FragmentTutorialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTutorialItemBinding)bind(component, view, R.layout.fragment_tutorial_item);
  }
}
