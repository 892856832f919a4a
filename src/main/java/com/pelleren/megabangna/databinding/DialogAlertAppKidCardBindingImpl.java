/*
 * Turns an inflated dialog_alert_app_kid_card tree into a DialogAlertAppKidCardBinding. The static
 * table gives seven ids slots 1 to 7, and mapBindings fills the array from the tree. The private
 * constructor casts each slot into the superclass field for that id. It then keeps the FrameLayout
 * root, clears its tag, ties the binding to the root and schedules a pass, which only clears the
 * single dirty bit.
 */
package com.pelleren.megabangna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelleren.megabangna.R;

public class DialogAlertAppKidCardBindingImpl extends DialogAlertAppKidCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The Success views take slots 1 to 3 and the Fail views slots 4 to 7; the casts below
        // rely on those numbers.
        sViewsWithIds.put(R.id.layout_success, 1);
        sViewsWithIds.put(R.id.tv_title_success, 2);
        sViewsWithIds.put(R.id.img_close_success, 3);
        sViewsWithIds.put(R.id.layout_fail, 4);
        sViewsWithIds.put(R.id.tv_title_fail, 5);
        sViewsWithIds.put(R.id.img_close_fail, 6);
        sViewsWithIds.put(R.id.img_ok_fail, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public DialogAlertAppKidCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 and the 7 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Trace: bindings[6] (img_close_fail) becomes imgCloseFail, bindings[3] (img_close_success)
     * becomes imgCloseSuccess and bindings[7] (img_ok_fail) becomes imgOkFail, followed by layouts
     * 4 and 1, then titles 5 and 2.
     */
    private DialogAlertAppKidCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order (by field name), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // A root that is not a FrameLayout makes this cast throw ClassCastException.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Marks the root as belonging to this binding so DataBindingUtil.getBinding returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No variables: one dirty bit marks a pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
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
