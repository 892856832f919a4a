/*
 * Builds the shipping address binding in two steps. ViewDataBinding.mapBindings first walks the
 * inflated tree into a 15-slot array; slots 1 to 14 then go to the parent constructor, and this
 * class keeps slot 0, the root ScrollView. The layout has no variables and no observed fields, so
 * its only state is mDirtyFlags, guarded by synchronized(this): invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it. The constructor ends with
 * invalidateAll, so a rebind is scheduled as soon as the binding is built.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Maps R.layout.fragment_shipping_address (layout) into FragmentShippingAddressBinding. It declares
 * no variables, so a binding pass only clears the dirty flag.
 */
public class FragmentShippingAddressBindingImpl extends FragmentShippingAddressBinding {

    /**
     * This is null because the layout has no include tags, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is absent here and holds the
     * root ScrollView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id edt_first_name lands in bindings[1], which the private
        // constructor casts to EditText and passes as edtFirstName.
        sViewsWithIds.put(R.id.edt_first_name, 1);
        sViewsWithIds.put(R.id.edt_last_name, 2);
        sViewsWithIds.put(R.id.edt_mobile, 3);
        sViewsWithIds.put(R.id.edt_address, 4);
        sViewsWithIds.put(R.id.edt_zipcode, 5);
        sViewsWithIds.put(R.id.content_province, 6);
        sViewsWithIds.put(R.id.tv_province, 7);
        sViewsWithIds.put(R.id.content_district, 8);
        sViewsWithIds.put(R.id.tv_district, 9);
        sViewsWithIds.put(R.id.content_sub_district, 10);
        sViewsWithIds.put(R.id.tv_sub_district, 11);
        sViewsWithIds.put(R.id.cb_save, 12);
        sViewsWithIds.put(R.id.tv_negative, 13);
        sViewsWithIds.put(R.id.tv_positive, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * 15 is the array size: slot 0 plus the 14 id-mapped slots. An index in sViewsWithIds above 14
     * would need this size raised as well.
     */
    public FragmentShippingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentShippingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order, so cbSave
        // takes bindings[12] first.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain tag left over from mapping; setRootTag then ties this binding to
        // root so that a later lookup on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1L) is the whole-binding bit and the only flag this layout has.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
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
        // No observables are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
