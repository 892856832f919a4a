/*
 * Abstract binding for the fragment_promo_code layout. It keeps final references to the layout's
 * views and to the included toolbar binding, and offers static factories that either inflate the
 * layout or wrap a view that is already inflated. The concrete subclass looks up the views and
 * passes them to the protected constructor, so callers read these public fields instead of calling
 * findViewById. The factories that take no component forward to the deprecated overloads,
 * supplying the default component from DataBindingUtil.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

public abstract class FragmentPromoCodeBinding extends ViewDataBinding {

  public final TextView btnConfirm;

  public final LinearLayoutCompat btnGird;

  public final LinearLayoutCompat btnList;

  public final EditText edtPromoCodeInput;

  public final FlowLayout flowLayout;

  public final ImageView imgGird;

  public final ImageView imgList;

  public final ConstraintLayout layoutChangeTypeView;

  public final ConstraintLayout listContainer;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView textView3;

  /**
   * This is the binding of the included toolbar layout rather than a plain View, so the toolbar's
   * own views are reached through its fields.
   */
  public final LayoutToolbarMarketDetailReBinding toolbar;

  public final TextView tvErrMessage;

  public final TextView tvHeader;

  public final TextView tvNoResult;

  public final TextView tvSubTitle;

  /**
   * Only the concrete subclass calls this, passing each view it mapped in parameter order.
   * _localFieldCount tells the base class how many observed fields it must track.
   */
  protected FragmentPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, LinearLayoutCompat btnGird, LinearLayoutCompat btnList,
      EditText edtPromoCodeInput, FlowLayout flowLayout, ImageView imgGird, ImageView imgList,
      ConstraintLayout layoutChangeTypeView, ConstraintLayout listContainer,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView textView3,
      LayoutToolbarMarketDetailReBinding toolbar, TextView tvErrMessage, TextView tvHeader,
      TextView tvNoResult, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnGird = btnGird;
    this.btnList = btnList;
    this.edtPromoCodeInput = edtPromoCodeInput;
    this.flowLayout = flowLayout;
    this.imgGird = imgGird;
    this.imgList = imgList;
    this.layoutChangeTypeView = layoutChangeTypeView;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.textView3 = textView3;
    this.toolbar = toolbar;
    this.tvErrMessage = tvErrMessage;
    this.tvHeader = tvHeader;
    this.tvNoResult = tvNoResult;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static FragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_promo_code, adds it to root only when
    // attachToRoot is true, and returns the binding built for that layout.
    return ViewDataBinding.<FragmentPromoCodeBinding>inflateInternal(inflater, R.layout.fragment_promo_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the tree detached, so it gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentPromoCodeBinding>inflateInternal(inflater, R.layout.fragment_promo_code, null, false, component);
  }

  @NonNull
  public static FragmentPromoCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_promo_code, because the base bind
    // picks the binding class by this layout id.
    return (FragmentPromoCodeBinding)bind(component, view, R.layout.fragment_promo_code);
  }
}
