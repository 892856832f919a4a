/*
 * Concrete reset-password binding with no variables and no expressions. It maps six views once and
 * keeps a dirty flag only to answer hasPendingBindings, and its binding pass just clears that
 * flag.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 come from these ids; slot 0, the root LinearLayout, is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelleren.megabangna.R.id.tv_header, 1);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.edt_new_password, 2);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.edt_confirm_password, 3);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.btn_cancel, 4);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.btn_confirm, 5);
    }

    /**
     * Starts at -1, then the constructor's invalidateAll sets it to 0x1 until the first binding
     * pass clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from root, and the private constructor splits it
        // between the base-class views and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, which only clears the flag because no values are bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or an invalidateAll call until executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending flag under the lock; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
