/*
 * Builds the member-card screen binding from a 40-slot array and attaches five nested bindings to
 * it: the toolbar, the profile header, the card tier, and the front and back card layouts. Each
 * nested binding has a local field id from 0 to 4, which selects an onChange method that sets one
 * dirty bit. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * the call on to the same five bindings. This layout binds no values of its own: its pass clears
 * mDirtyFlags and then runs the nested passes in a fixed order.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.BR;
import com.pelleren.megabangna.R;

/**
 * Maps R.layout.fragment_member_card (layout) into FragmentMemberCardBinding. It declares no
 * variables; a binding pass only rebinds the included layouts.
 */
public class FragmentMemberCardBindingImpl extends FragmentMemberCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 40 slots: root 0, include containers 1 to 3, included bindings 4 to 8, and id views 9 to
        // 39.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // The include inside container slot 1 is placed in slot 4. The string array names the
        // included layout and the int arrays give its slot and layout id.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_market_detail_re"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar_market_detail_re});
        // Container slot 2 holds two includes, which are placed in slots 5 and 8, not in adjacent
        // slots.
        sIncludes.setIncludes(2, 
            new String[] {"layout_header_market_list_old", "layout_my_card_user_tier"},
            new int[] {5, 8},
            new int[] {R.layout.layout_header_market_list_old, R.layout.layout_my_card_user_tier});
        // Container slot 3 holds the front and back card layouts, which are placed in slots 6 and
        // 7.
        sIncludes.setIncludes(3, 
            new String[] {"flash_card_layout_front", "flash_card_layout_back"},
            new int[] {6, 7},
            new int[] {R.layout.flash_card_layout_front, R.layout.flash_card_layout_back});
        // These views have ids but no binding expressions, so they are only looked up and passed
        // to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 9);
        sViewsWithIds.put(R.id.guideline_curve, 10);
        sViewsWithIds.put(R.id.constraintLayout4, 11);
        sViewsWithIds.put(R.id.icon_header, 12);
        sViewsWithIds.put(R.id.btn_switch_card, 13);
        sViewsWithIds.put(R.id.tv_switch_text, 14);
        sViewsWithIds.put(R.id.ln_card_citizen_id, 15);
        sViewsWithIds.put(R.id.tv_citizen_card, 16);
        sViewsWithIds.put(R.id.view_activate, 17);
        sViewsWithIds.put(R.id.status_inactive, 18);
        sViewsWithIds.put(R.id.layout_kid_card, 19);
        sViewsWithIds.put(R.id.btn_kidcard, 20);
        sViewsWithIds.put(R.id.layout_my_profile, 21);
        sViewsWithIds.put(R.id.img_my_profile, 22);
        sViewsWithIds.put(R.id.tv_my_profile, 23);
        sViewsWithIds.put(R.id.layout_my_history, 24);
        sViewsWithIds.put(R.id.img_my_history, 25);
        sViewsWithIds.put(R.id.tv_my_history, 26);
        sViewsWithIds.put(R.id.view_coupon, 27);
        sViewsWithIds.put(R.id.img_coupon, 28);
        sViewsWithIds.put(R.id.tv_first, 29);
        sViewsWithIds.put(R.id.tv_first_shortcut, 30);
        sViewsWithIds.put(R.id.view_just_for_you, 31);
        sViewsWithIds.put(R.id.img_just_for_you, 32);
        sViewsWithIds.put(R.id.view_notification, 33);
        sViewsWithIds.put(R.id.img_third, 34);
        sViewsWithIds.put(R.id.tv_third, 35);
        sViewsWithIds.put(R.id.v_space1, 36);
        sViewsWithIds.put(R.id.v_space2, 37);
        sViewsWithIds.put(R.id.imageView3, 38);
        sViewsWithIds.put(R.id.layout_last_view, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Containers 1 and 2 are not in sViewsWithIds, so mapBindings finds them by tag. They are kept
     * here only so those tags can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentMemberCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentMemberCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5, one per nested binding, matches the case labels in
        // onFieldChange and the flags 0x1L to 0x10L. The casts follow the superclass parameter
        // order: slot 20 is first, slot 33 is last.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (com.pelleren.megabangna.databinding.FlashCardLayoutBackBinding) bindings[7]
            , (com.pelleren.megabangna.databinding.FlashCardLayoutFrontBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[9]
            , (com.pelleren.megabangna.databinding.LayoutMyCardUserTierBinding) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.pelleren.megabangna.databinding.LayoutHeaderMarketListOldBinding) bindings[5]
            , (com.pelleren.megabangna.databinding.LayoutToolbarMarketDetailReBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 3 is also found by tag, so its tag is cleared through its superclass field.
        this.easyFlipView.setTag(null);
        // Links each nested binding to this one, so a rebind the nested binding requests is routed
        // through this binding instead of being scheduled separately.
        setContainedBinding(this.cardBack);
        setContainedBinding(this.cardFront);
        setContainedBinding(this.layoutCardTier);
        setContainedBinding(this.layoutProfile);
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5, the catch-all bit. The per-include bits stay clear because each nested
                // binding is invalidated directly just after this.
                mDirtyFlags = 0x20L;
        }
        // Each nested invalidateAll also requests a rebind, which goes up to this binding.
        // Together with requestRebind below, these requests merge into one pending pass.
        cardBack.invalidateAll();
        cardFront.invalidateAll();
        layoutCardTier.invalidateAll();
        layoutProfile.invalidateAll();
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then each nested binding, so pending work in any included
        // layout counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardBack.hasPendingBindings()) {
            return true;
        }
        if (cardFront.hasPendingBindings()) {
            return true;
        }
        if (layoutCardTier.hasPendingBindings()) {
            return true;
        }
        if (layoutProfile.hasPendingBindings()) {
            return true;
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down gives the included layouts the same lifecycle as this one;
        // without it their LiveData expressions would have no owner to observe with.
        super.setLifecycleOwner(lifecycleOwner);
        cardBack.setLifecycleOwner(lifecycleOwner);
        cardFront.setLifecycleOwner(lifecycleOwner);
        layoutCardTier.setLifecycleOwner(lifecycleOwner);
        layoutProfile.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId follows the flag mapping order, from 0 (cardBack) to 4 (layoutToolbar).
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCardBack((com.pelleren.megabangna.databinding.FlashCardLayoutBackBinding) object, fieldId);
            case 1 :
                return onChangeCardFront((com.pelleren.megabangna.databinding.FlashCardLayoutFrontBinding) object, fieldId);
            case 2 :
                return onChangeLayoutCardTier((com.pelleren.megabangna.databinding.LayoutMyCardUserTierBinding) object, fieldId);
            case 3 :
                return onChangeLayoutProfile((com.pelleren.megabangna.databinding.LayoutHeaderMarketListOldBinding) object, fieldId);
            case 4 :
                return onChangeLayoutToolbar((com.pelleren.megabangna.databinding.LayoutToolbarMarketDetailReBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardBack(com.pelleren.megabangna.databinding.FlashCardLayoutBackBinding CardBack, int fieldId) {
        // Only the whole-binding notification BR._all marks this include dirty, setting bit 0x1L.
        // Notifications for specific properties are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeCardBack, with bit 0x2L for the front card.
     */
    private boolean onChangeCardFront(com.pelleren.megabangna.databinding.FlashCardLayoutFrontBinding CardFront, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x4L for the card tier.
     */
    private boolean onChangeLayoutCardTier(com.pelleren.megabangna.databinding.LayoutMyCardUserTierBinding LayoutCardTier, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x8L for the profile header.
     */
    private boolean onChangeLayoutProfile(com.pelleren.megabangna.databinding.LayoutHeaderMarketListOldBinding LayoutProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x10L for the toolbar.
     */
    private boolean onChangeLayoutToolbar(com.pelleren.megabangna.databinding.LayoutToolbarMarketDetailReBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the nested passes, so an invalidation that arrives
            // during them sets a fresh bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending pass now, in this order, rather
        // than waiting for a frame of its own.
        executeBindingsOn(cardBack);
        executeBindingsOn(cardFront);
        executeBindingsOn(layoutCardTier);
        executeBindingsOn(layoutProfile);
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardBack
        flag 1 (0x2L): cardFront
        flag 2 (0x4L): layoutCardTier
        flag 3 (0x8L): layoutProfile
        flag 4 (0x10L): layoutToolbar
        flag 5 (0x20L): null
        flag mapping end*/
}
