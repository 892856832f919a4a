/*
 * Concrete binding for the kid card detail layout: it maps the inflated tree into a 30-slot array,
 * hands the identified views to the base class by slot, and coordinates two nested bindings for
 * the toolbar and reward-button includes. A single long of dirty flags tracks pending work.
 * invalidateAll sets it and requests a rebind, onFieldChange sets bits when a nested binding
 * reports a change, and executeBindings clears it and then runs the nested bindings. No variables
 * are stored, so the only rebind work is that of the included layouts.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

public class FragmentKidCardDetailBindingImpl extends FragmentKidCardDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot layout for 30 entries: slot 0 is the root, slots 1 to 3 are untagged containers kept
    // privately, slots 4 and 5 are the included bindings, and slots 6 to 29 are views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(30);
    // The include sits inside the container at slot 1, and its binding, built from
    // layout_toolbar_kid_card_detail, goes into slot 4; the button include below works the same
    // way, from slot 2 into slot 5.
    sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_kid_card_detail"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar_kid_card_detail});
    sIncludes.setIncludes(2, 
            new String[] {"layout_kid_card_reward_button"},
            new int[] {5},
            new int[] {R.layout.layout_kid_card_reward_button});
    // Maps each view id to its slot; for example R.id.btn_arrow_left maps to 27, so bindings[27]
    // becomes btnArrowLeft, the first view argument to the base constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nested_scroll_view, 6);
    sViewsWithIds.put(R.id.view_pager, 7);
    sViewsWithIds.put(R.id.indicator, 8);
    sViewsWithIds.put(R.id.content_info, 9);
    sViewsWithIds.put(R.id.tv_campaign_name, 10);
    sViewsWithIds.put(R.id.tv_campaign_detail, 11);
    sViewsWithIds.put(R.id.content_exp_date, 12);
    sViewsWithIds.put(R.id.tv_exp_date, 13);
    sViewsWithIds.put(R.id.content_condition_campaign, 14);
    sViewsWithIds.put(R.id.tv_condition_campaign, 15);
    sViewsWithIds.put(R.id.tv_condition_campaign_detail, 16);
    sViewsWithIds.put(R.id.btn_more, 17);
    sViewsWithIds.put(R.id.tv_see_more, 18);
    sViewsWithIds.put(R.id.btn_see_more, 19);
    sViewsWithIds.put(R.id.img_layout_bottom, 20);
    sViewsWithIds.put(R.id.content_related_campaign, 21);
    sViewsWithIds.put(R.id.tv_other, 22);
    sViewsWithIds.put(R.id.layoutRecyclerView, 23);
    sViewsWithIds.put(R.id.parentShimmerLayout, 24);
    sViewsWithIds.put(R.id.recyclerView, 25);
    sViewsWithIds.put(R.id.layout_arrow_left, 26);
    sViewsWithIds.put(R.id.btn_arrow_left, 27);
    sViewsWithIds.put(R.id.layout_arrow_right, 28);
    sViewsWithIds.put(R.id.btn_arrow_right, 29);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView3;

  public FragmentKidCardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root once, filling the 30-slot array from the include and
    // id tables before the private constructor reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private FragmentKidCardDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the count of observed local fields: entry 0 is layoutButton and entry 1 is
    // layoutToolbar, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
      , (android.widget.ImageView) bindings[27]
      , (android.widget.ImageView) bindings[29]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
      , (android.widget.ImageView) bindings[19]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
      , (android.widget.ImageView) bindings[20]
      , (com.rd.PageIndicatorView) bindings[8]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
      , (com.pelleren.megabangna.databinding.LayoutKidCardRewardButtonBinding) bindings[5]
      , (android.widget.RelativeLayout) bindings[23]
      , (com.pelleren.megabangna.databinding.LayoutToolbarKidCardDetailBinding) bindings[4]
      , (androidx.core.widget.NestedScrollView) bindings[6]
      , (com.facebook.shimmer.ShimmerFrameLayout) bindings[24]
      , (androidx.recyclerview.widget.RecyclerView) bindings[25]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[18]
      , (com.pelleren.megabangna.utils.wiget.AppLoopViewPager) bindings[7]
      );
    // Registers each included binding as contained, so its rebind requests go through this
    // binding; this has to follow super, which is where both fields are assigned.
    setContainedBinding(this.layoutButton);
    setContainedBinding(this.layoutToolbar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that marked this view for mapping; the three containers that follow are
    // handled the same way.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    // Stores this binding in the root's tag, where DataBindingUtil.getBinding can find it from the
    // view.
    setRootTag(root);
    // Runs after mDirtyFlags has been initialised to all ones, so it replaces that value with the
    // single flag 0x4L and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any bits set earlier by onFieldChange are replaced; the
        // nested bindings are invalidated separately below.
        mDirtyFlags = 0x4L;
    }
    layoutToolbar.invalidateAll();
    layoutButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are read under the lock, and the nested bindings are asked afterwards, outside
        // it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutToolbar.hasPendingBindings()) {
        return true;
    }
    if (layoutButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is kept here; the value is ignored and true is returned for every id.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the same owner down so both included layouts observe with the same lifecycle as this
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
    layoutButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is layoutButton and 1 is layoutToolbar; any other id returns false without
    // touching the flags.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutButton((com.pelleren.megabangna.databinding.LayoutKidCardRewardButtonBinding) object, fieldId);
      case 1 :
        return onChangeLayoutToolbar((com.pelleren.megabangna.databinding.LayoutToolbarKidCardDetailBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutButton(LayoutKidCardRewardButtonBinding LayoutButton, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 sets the button bit 0x1L and reports a change; any other fieldId returns
      // false.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLayoutToolbar(LayoutToolbarKidCardDetailBinding LayoutToolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the nested bindings run; executeBindingsOn then runs the
        // toolbar first and the button second.
        mDirtyFlags = 0;
    }
    executeBindingsOn(layoutToolbar);
    executeBindingsOn(layoutButton);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layout_button
      flag 1 (0x2L): layout_toolbar
      flag 2 (0x4L): null
    flag mapping end*/
}
