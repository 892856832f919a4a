/*
 * Concrete binding for the market list header. It resolves 28 slots from the inflated tree,
 * including an included tier card layout that becomes a nested binding, and hands them to the
 * abstract parent. Its own layout has no variables, so its binding work only delegates to the
 * nested card. Invalidation, pending checks, the lifecycle owner and execution are all forwarded
 * to layoutCardTier. The one observed local field, id 0, is that nested binding. When it reports a
 * change of all its properties, bit 0x1 of mDirtyFlags is set and true is returned so the base
 * class rebinds.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelleren.megabangna.BR;
import com.pelleren.megabangna.R;

public class LayoutHeaderMarketListBindingImpl extends LayoutHeaderMarketListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 28 slots are: the root (0), viewCardTier (1), the included card (2), and 25 id views
    // numbered 3 to 27.
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    // Inside slot 1, the include named view_holder_dashboard_tier goes into slot 2. It is built as
    // a binding for R.layout.view_holder_dashboard_tier rather than kept as a plain view.
    sIncludes.setIncludes(1, 
        new String[] {"view_holder_dashboard_tier"},
        new int[] {2},
        new int[] {R.layout.view_holder_dashboard_tier});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout2, 3);
    sViewsWithIds.put(R.id.linearLayoutCompat7, 4);
    sViewsWithIds.put(R.id.ln_coupon, 5);
    sViewsWithIds.put(R.id.img_coupon, 6);
    sViewsWithIds.put(R.id.view_notification, 7);
    sViewsWithIds.put(R.id.img_notification, 8);
    sViewsWithIds.put(R.id.notification_badge, 9);
    sViewsWithIds.put(R.id.view_points, 10);
    sViewsWithIds.put(R.id.tv_points, 11);
    sViewsWithIds.put(R.id.ln_search, 12);
    sViewsWithIds.put(R.id.img_search, 13);
    sViewsWithIds.put(R.id.img_profile, 14);
    sViewsWithIds.put(R.id.iv_logo_mega_smile_reward_home, 15);
    sViewsWithIds.put(R.id.linearLayoutCompat2, 16);
    sViewsWithIds.put(R.id.tv_name, 17);
    sViewsWithIds.put(R.id.ln_point, 18);
    sViewsWithIds.put(R.id.tv_point, 19);
    sViewsWithIds.put(R.id.layout_btn_dashboard, 20);
    sViewsWithIds.put(R.id.ln_dashboard_kid_card, 21);
    sViewsWithIds.put(R.id.img_dashboard_kid_card, 22);
    sViewsWithIds.put(R.id.ln_dashboard_main, 23);
    sViewsWithIds.put(R.id.img_dashboard_main, 24);
    sViewsWithIds.put(R.id.tv_expire_data, 25);
    sViewsWithIds.put(R.id.view_activate, 26);
    sViewsWithIds.put(R.id.status_inactive, 27);
  }

  public LayoutHeaderMarketListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private LayoutHeaderMarketListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives the nested card its single observable slot. Slot 2 is cast to
    // the nested binding type to match the include above, while slots 0 and 1 become layoutHeader
    // and viewCardTier.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[8]
        , (com.pelleren.sdk.utils.widget.image.CircleImageView) bindings[14]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[15]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
        , (com.pelleren.megabangna.databinding.ViewHolderDashboardTierBinding) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[11]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        );
    // Links the card binding to this one as its container, so a rebind request from the card is
    // passed up to this binding.
    setContainedBinding(this.layoutCardTier);
    // Removes the lookup tags from the root and from the card's wrapper after mapBindings has used
    // them to find those views.
    this.layoutHeader.setTag(null);
    this.viewCardTier.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for this layout's own full refresh. Bit 0x1 is kept for changes reported
        // by the nested card, as set in onChangeLayoutCardTier.
        mDirtyFlags = 0x2L;
    }
    // The card is invalidated as well, so a full refresh covers both levels before the rebind is
    // requested.
    layoutCardTier.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested card counts as pending here, even when this binding's own flags
    // are zero.
    if (layoutCardTier.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so any id is accepted and has no effect.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the nested card uses the same lifecycle as the header.
    layoutCardTier.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the nested card. Any other id is ignored and reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutCardTier((com.pelleren.megabangna.databinding.ViewHolderDashboardTierBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutCardTier(ViewHolderDashboardTierBinding LayoutCardTier, int fieldId) {
    switch (fieldId) {
      // Only a change of all properties (BR._all) marks the card dirty. Any other field id returns
      // false and does not lead to a rebind.
      case BR._all: {
        synchronized(this) {
            // OR keeps bit 0x2 if a full invalidation is already pending, giving 0x3 in that case.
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
        // Flags are cleared under the lock before the work starts, so a change that arrives during
        // execution sets them again.
        mDirtyFlags = 0;
    }
    // Runs the pending bindings of the nested card. The header itself writes nothing to its own
    // views.
    executeBindingsOn(layoutCardTier);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
