/*
 * Holds the promotion item row's views for a ViewHolderPromotionItemBinding that has no data
 * variables. The public constructor has mapBindings collect the root and eight views with IDs into
 * a nine-slot array, and the private constructor casts each slot into the parent's fields. One
 * dirty-flag long tracks rebinding: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;
import com.pelleren.megabangna.utils.RoundishImageView;

public class ViewHolderPromotionItemBindingImpl extends ViewHolderPromotionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 belongs to the root, so the
        // IDs take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.linearLayoutCompat3, 2);
        sViewsWithIds.put(R.id.layout_promotion_list, 3);
        sViewsWithIds.put(R.id.tv_content_list, 4);
        sViewsWithIds.put(R.id.tv_exp_date_list, 5);
        sViewsWithIds.put(R.id.layout_promotion_gird, 6);
        sViewsWithIds.put(R.id.tv_content_gird, 7);
        sViewsWithIds.put(R.id.tv_exp_date_gird, 8);
    }

    public ViewHolderPromotionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the array size: one root slot plus the eight ID entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewHolderPromotionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so the slots
        // appear out of sequence; a cast to the wrong type fails with ClassCastException here.
        super(bindingComponent, root, 0
            , (RoundishImageView) bindings[1]
            , (LinearLayoutCompat) bindings[0]
            , (LinearLayoutCompat) bindings[6]
            , (LinearLayoutCompat) bindings[3]
            , (LinearLayoutCompat) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        // Clears the tag mapBindings used to find the root view.
        this.layoutMainItem.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first rebind reaches executeBindings.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports any id as set even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound variables; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
