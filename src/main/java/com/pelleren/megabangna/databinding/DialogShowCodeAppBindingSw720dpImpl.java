/*
 * Holds the same twenty-nine typed views as DialogShowCodeAppBindingImpl, built from an identical
 * id-to-slot table. Every field of DialogShowCodeAppBinding therefore points at the view with the
 * same id, whichever class was created. mapBindings walks the root view tree into a thirty-slot
 * array, and the private constructor casts those slots and passes them in the superclass's field
 * order. mDirtyFlags, guarded by this object's lock, is the only mutable state: invalidateAll
 * raises it, hasPendingBindings checks it and executeBindings lowers it.
 */
package com.pelleren.megabangna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelleren.megabangna.R;

public class DialogShowCodeAppBindingSw720dpImpl extends DialogShowCodeAppBinding  {

    /**
     * Null, because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds each view id's slot index, identical to the tables of DialogShowCodeAppBindingImpl and
     * DialogShowCodeAppBindingSw560dpImpl.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 is the view with id layout_root, the CardView, while the outer FrameLayout has no
        // id entry and takes slot 0.
        sViewsWithIds.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.content_root, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
        sViewsWithIds.put(R.id.contain_reward, 6);
        sViewsWithIds.put(R.id.layout_img, 7);
        sViewsWithIds.put(R.id.img_campaign, 8);
        sViewsWithIds.put(R.id.tv_campaign_name, 9);
        sViewsWithIds.put(R.id.tv_point, 10);
        sViewsWithIds.put(R.id.contain_flash, 11);
        sViewsWithIds.put(R.id.img_agency, 12);
        sViewsWithIds.put(R.id.tv_agency_name, 13);
        sViewsWithIds.put(R.id.tv_flash_campaign_name, 14);
        sViewsWithIds.put(R.id.tv_redeem_on, 15);
        sViewsWithIds.put(R.id.content_top, 16);
        sViewsWithIds.put(R.id.tv_code, 17);
        sViewsWithIds.put(R.id.tv_qr_code, 18);
        sViewsWithIds.put(R.id.tv_barcode, 19);
        sViewsWithIds.put(R.id.img_showcode, 20);
        sViewsWithIds.put(R.id.tv_showcode, 21);
        sViewsWithIds.put(R.id.layout_showcode_2, 22);
        sViewsWithIds.put(R.id.tv_showcode_2, 23);
        sViewsWithIds.put(R.id.btn_copy_code, 24);
        sViewsWithIds.put(R.id.layout_timer, 25);
        sViewsWithIds.put(R.id.tv_expire_in, 26);
        sViewsWithIds.put(R.id.tv_timer, 27);
        sViewsWithIds.put(R.id.tv_description, 28);
        sViewsWithIds.put(R.id.web_view, 29);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public DialogShowCodeAppBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the root at 0 and the 29 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Example: contain_flash, slot 11, goes in third as containFlash, ahead of contain_reward at
     * slot 6; iv_bg, slot 3, goes in eleventh. The casts also pin view classes: slot 7 must be a
     * ConstraintLayout and slot 1 a CardView, or construction throws ClassCastException.
     */
    private DialogShowCodeAppBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order (by field name), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.webkit.WebView) bindings[29]
            );
        // Slot 0 is the root and must be a FrameLayout.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on the root view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Begins with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No variables: one dirty bit marks a pending rebind.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, and it schedules executeBindings rather than running it.
        requestRebind();
    }

    /**
     * Example: after construction the flag is 0x1, so this returns true until executeBindings sets
     * it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There is nothing to store with no variables, so true is returned for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Zero local fields were passed to the superclass, so no change can be reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no binding expressions: clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
