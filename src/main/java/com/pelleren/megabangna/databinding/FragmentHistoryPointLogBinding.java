/*
 * Holds typed references to the views of the fragment_history_point_log layout, plus two bindable
 * strings for the selected month and year. The setters for those strings are abstract, so a
 * subclass decides how a new value reaches the views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view that is
 * already inflated. The shorter overloads supply DataBindingUtil.getDefaultComponent() as the
 * component. Callers reach filterView, recyclerView, statusPage and swipeRefresh directly, and
 * they change the two label texts through setSelectedMonth and setSelectedYear.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelleren.megabangna.R;
import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

public abstract class FragmentHistoryPointLogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FlowLayout statusPage;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvSelectMonth;

  @NonNull
  public final TextView tvSelectYear;

  /**
   * The getter reads this value, but only the subclass setter also marks the month text dirty and
   * schedules a rebind. Assigning the field directly leaves tvSelectMonth unchanged until a later
   * full refresh.
   */
  @Bindable
  protected String mSelectedMonth;

  /**
   * Backs the year text in the same way that mSelectedMonth backs the month text. Write it through
   * setSelectedYear so that the view is refreshed.
   */
  @Bindable
  protected String mSelectedYear;

  protected FragmentHistoryPointLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterView, RecyclerView recyclerView, FlowLayout statusPage,
      SwipeRefreshLayout swipeRefresh, TextView tvSelectMonth, TextView tvSelectYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterView = filterView;
    this.recyclerView = recyclerView;
    this.statusPage = statusPage;
    this.swipeRefresh = swipeRefresh;
    this.tvSelectMonth = tvSelectMonth;
    this.tvSelectYear = tvSelectYear;
  }

  /**
   * The implementation stores the value, flags the month text for the next binding pass and
   * notifies property observers. Null is accepted.
   */
  public abstract void setSelectedMonth(@Nullable String selectedMonth);

  @Nullable
  public String getSelectedMonth() {
    return mSelectedMonth;
  }

  public abstract void setSelectedYear(@Nullable String selectedYear);

  @Nullable
  public String getSelectedYear() {
    return mSelectedYear;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. Root may be null.
   */
  @NonNull
  public static FragmentHistoryPointLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryPointLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_history_point_log. The component supplies binding adapters and
    // may be null.
    return ViewDataBinding.<FragmentHistoryPointLogBinding>inflateInternal(inflater, R.layout.fragment_history_point_log, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryPointLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryPointLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root has no parent.
    return ViewDataBinding.<FragmentHistoryPointLogBinding>inflateInternal(inflater, R.layout.fragment_history_point_log, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static FragmentHistoryPointLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryPointLogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id, and the result is cast to
    // this type.
    return (FragmentHistoryPointLogBinding)bind(component, view, R.layout.fragment_history_point_log);
  }
}
