/*
 * Finds the register and login text views in one walk of the inflated skip-login tree and passes
 * them to the abstract binding. Rebind state is tracked in a single flag word. The ids map to
 * array slots 1 and 2, with the root ConstraintLayout in slot 0. The binding has no variables or
 * observable fields, so each rebind pass only clears the flag.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

public class ViewHolderDashboardSkipLoginBindingImpl extends ViewHolderDashboardSkipLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_register takes slot 1 and tv_login takes slot 2. The constructor therefore passes
        // bindings[2] first, because tvLogin leads the parent's parameter list.
        sViewsWithIds.put(R.id.tv_register, 1);
        sViewsWithIds.put(R.id.tv_login, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewHolderDashboardSkipLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 is the root slot plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHolderDashboardSkipLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root's tag is cleared after mapping, and setRootTag links the root view to this
        // binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0. requestRebind then has the base schedule executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit stays set until invalidateAll runs in the constructor. A value of zero means no
     * pass is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
