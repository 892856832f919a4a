/*
 * Fills the wristband success binding by view id and keeps a single dirty flag, since the layout
 * has no variables or expressions. The public constructor runs mapBindings over the inflated tree
 * into a six-slot array laid out by sViewsWithIds. The private constructor then passes the slots
 * to the superclass, tags the root and calls invalidateAll. That sets the flag and requests a
 * rebind, and executeBindings later only clears it, after which hasPendingBindings returns false.
 * Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.pelleren.megabangna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelleren.megabangna.R;

public class DialogAppWristbandRegisterSuccessBindingImpl extends DialogAppWristbandRegisterSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each number is the slot index mapBindings uses for that id. The private constructor
        // reads bindings[1] to bindings[5] by these numbers, so both must change together.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_disagree, 4);
        sViewsWithIds.put(R.id.btn_agree, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public DialogAppWristbandRegisterSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 and the 5 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAppWristbandRegisterSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order (by field name), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root view, so the layout's root element must be a FrameLayout for this
        // cast to succeed.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Attaches this binding to the root view so a later lookup on that view finds it.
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
