/*
 * Binds the sw560dp variant of the change-mobile layout, which the resource system uses when the
 * smallest screen width is at least 560dp and below the sw720dp cutoff. It finds nine id-bearing
 * views, none of them a logo, and passes them to FragmentChangeMobileBinding with null for
 * imgLogo. Its single dirty bit only marks that a pass is due, and the pass clears it.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Maps R.layout.fragment_change_mobile (layout-sw560dp) into FragmentChangeMobileBinding. It
 * declares no variables, so a binding pass only clears the dirty flag.
 */
public class FragmentChangeMobileBindingSw560dpImpl extends FragmentChangeMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // With no img_logo, numbering starts at tv_mobile_number, so each id sits one slot lower
        // than in the default variant.
        sViewsWithIds.put(R.id.tv_mobile_number, 1);
        sViewsWithIds.put(R.id.edt_new_mobile_number, 2);
        sViewsWithIds.put(R.id.tv_request_otp, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.edt_otp, 5);
        sViewsWithIds.put(R.id.edt_national_id, 6);
        sViewsWithIds.put(R.id.edt_password, 7);
        sViewsWithIds.put(R.id.tv_back, 8);
        sViewsWithIds.put(R.id.tv_ok, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentChangeMobileBindingSw560dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChangeMobileBindingSw560dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, so edtNationalId reads slot 6. The fifth argument is a
        // literal null because this tree has no logo view to cast.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the dirty field's all-ones initializer, sets the flag to 0x1, and asks for
        // the first pass.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use when they
        // write it.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
