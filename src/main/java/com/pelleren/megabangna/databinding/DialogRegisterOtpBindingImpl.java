/*
 * Fills the twelve view fields of DialogRegisterOtpBinding from a thirteen-slot array and tracks
 * whether a rebind is pending. The id table gives each view a slot, mapBindings walks the root's
 * view tree to fill the array, and the private constructor casts the slots and reorders them into
 * the superclass's field order. mDirtyFlags, under this object's lock, is the only mutable state:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.pelleren.megabangna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelleren.megabangna.R;

public class DialogRegisterOtpBindingImpl extends DialogRegisterOtpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots start at 1 because slot 0 is the root, and these numbers are the indexes the
        // private constructor reads.
        sViewsWithIds.put(R.id.tv_description, 1);
        sViewsWithIds.put(R.id.edt_1, 2);
        sViewsWithIds.put(R.id.edt_2, 3);
        sViewsWithIds.put(R.id.edt_3, 4);
        sViewsWithIds.put(R.id.edt_4, 5);
        sViewsWithIds.put(R.id.edt_5, 6);
        sViewsWithIds.put(R.id.edt_6, 7);
        sViewsWithIds.put(R.id.tv_expire_time_ref, 8);
        sViewsWithIds.put(R.id.tv_expire_time, 9);
        sViewsWithIds.put(R.id.tv_resend_code, 10);
        sViewsWithIds.put(R.id.tv_back, 11);
        sViewsWithIds.put(R.id.tv_ok, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public DialogRegisterOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 and the 12 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Example: tv_description is slot 1 but goes in eighth, as tvDescription, after edt1 to edt6
     * and tvBack; tv_back, which is slot 11, goes in seventh.
     */
    private DialogRegisterOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order (by field name), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root, and the cast needs it to be a FrameLayout.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No variables: one dirty bit marks a pending rebind.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released and only schedules the rebind.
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
        // There are no variables to store, so every variableId gets true.
        boolean variableSet = true;
            return variableSet;
    }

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
