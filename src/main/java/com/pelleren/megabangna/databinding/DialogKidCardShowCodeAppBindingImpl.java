/*
 * Binds dialog_kid_card_show_code_app, a layout without variables or expressions, so each instance
 * only maps views and tracks one dirty bit. The public constructor asks mapBindings for a
 * fifteen-slot array, using the id table built in the static block. The private constructor casts
 * those slots into the superclass fields in name order and keeps the FrameLayout root.
 * invalidateAll sets bit 0 and requests a rebind, executeBindings later clears that bit, and
 * hasPendingBindings reads it under the same lock.
 */
package com.pelleren.megabangna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelleren.megabangna.R;

public class DialogKidCardShowCodeAppBindingImpl extends DialogKidCardShowCodeAppBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings; the highest slot, 14, plus the root at 0 gives the
     * array size of 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Adding an id here means raising the array size and adding a superclass parameter in name
        // order.
        sViewsWithIds.put(R.id.btn_closed, 1);
        sViewsWithIds.put(R.id.img_campaign, 2);
        sViewsWithIds.put(R.id.tv_campaign_name, 3);
        sViewsWithIds.put(R.id.tv_point, 4);
        sViewsWithIds.put(R.id.tv_redeem_on, 5);
        sViewsWithIds.put(R.id.content_top, 6);
        sViewsWithIds.put(R.id.tv_code, 7);
        sViewsWithIds.put(R.id.tv_qr_code, 8);
        sViewsWithIds.put(R.id.tv_barcode, 9);
        sViewsWithIds.put(R.id.img_showcode, 10);
        sViewsWithIds.put(R.id.tv_showcode, 11);
        sViewsWithIds.put(R.id.tv_showcode_2, 12);
        sViewsWithIds.put(R.id.layout_timer, 13);
        sViewsWithIds.put(R.id.tv_timer, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public DialogKidCardShowCodeAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 and the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each index comes from the table above, for example bindings[1] is btn_closed and bindings[6]
     * is content_top.
     */
    private DialogKidCardShowCodeAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order (by field name), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root; this cast requires the layout's root to be a FrameLayout.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Attaches this binding to the root, so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // mDirtyFlags goes from all ones to 0x1 before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No variables: one dirty bit marks a pending rebind.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    /**
     * Runs when the scheduled rebind fires; with no expressions, it only clears the flag.
     */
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
