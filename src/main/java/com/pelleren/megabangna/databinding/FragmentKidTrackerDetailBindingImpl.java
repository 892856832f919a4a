/*
 * Concrete binding for the kid tracker detail layout: it maps the tree into 12 slots, passes the
 * identified views to the base class by slot, and ties in one nested binding for the toolbar
 * include. The dirty flag is set by invalidateAll, and also by onFieldChange when the toolbar
 * reports a change. executeBindings clears the flag and then runs the toolbar's bindings, and no
 * variables are stored.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

public class FragmentKidTrackerDetailBindingImpl extends FragmentKidTrackerDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, slot 1 is the untagged ConstraintLayout holding the include, slot 2 is
    // the toolbar binding, and slots 3 to 11 are the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_kid_tracker"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_kid_tracker});
    sViewsWithIds = new SparseIntArray();
    // For example, R.id.btn_start_use maps to 11, so bindings[11] becomes btnStartUse, the first
    // view argument to the base constructor.
    sViewsWithIds.put(R.id.nested_scroll_view, 3);
    sViewsWithIds.put(R.id.linearLayoutCompat, 4);
    sViewsWithIds.put(R.id.img_clover, 5);
    sViewsWithIds.put(R.id.iv_bg, 6);
    sViewsWithIds.put(R.id.content_info, 7);
    sViewsWithIds.put(R.id.tv_campaign_name, 8);
    sViewsWithIds.put(R.id.tv_campaign_detail, 9);
    sViewsWithIds.put(R.id.frameLayout2, 10);
    sViewsWithIds.put(R.id.btn_start_use, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public FragmentKidTrackerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentKidTrackerDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The one observed field, entry 0, is the toolbar binding, matching the single case in
    // onFieldChange.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[11]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
      , (android.widget.FrameLayout) bindings[10]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
      , (android.widget.ImageView) bindings[6]
      , (com.pelleren.megabangna.databinding.LayoutToolbarKidTrackerBinding) bindings[2]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
      , (androidx.core.widget.NestedScrollView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[8]
      );
    // Registers the toolbar so its rebind requests go through this binding; this has to follow
    // super, which assigns layoutToolbar.
    setContainedBinding(this.layoutToolbar);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // rootView is the view at slot 0; its mapping tag is cleared, as is the tag of mboundView1
    // above.
    this.rootView.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2L, then invalidates the toolbar and schedules
    // the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar counts as pending here, even when this binding's own flags are
    // zero.
    if (layoutToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutToolbar((com.pelleren.megabangna.databinding.LayoutToolbarKidTrackerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutToolbar(LayoutToolbarKidTrackerBinding LayoutToolbar, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 sets 0x1L and reports a change; other ids return false.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears every bit, including 0x1L from a toolbar change, before running the toolbar's own
        // pending bindings.
        mDirtyFlags = 0;
    }
    executeBindingsOn(layoutToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layout_toolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
