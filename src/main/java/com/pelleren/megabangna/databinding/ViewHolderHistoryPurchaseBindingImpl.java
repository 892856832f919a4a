/*
 * Builds the purchase history binding by collecting the fifteen id-tagged views plus the root into
 * one array and handing them to the abstract base in its parameter order. No values are bound, so
 * the lifecycle methods only manage a single dirty flag. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * The layout declares no variables, so binding only maps the views.
 */
public class ViewHolderHistoryPurchaseBindingImpl extends ViewHolderHistoryPurchaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 15 in the order listed here. Slot 0 belongs to the root, which is
        // contentView.
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_agency_name, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_date_time, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_point_type, 7);
        sViewsWithIds.put(R.id.tv_point, 8);
        sViewsWithIds.put(R.id.content_action, 9);
        sViewsWithIds.put(R.id.tv_action, 10);
        sViewsWithIds.put(R.id.content_parcel, 11);
        sViewsWithIds.put(R.id.tv_parcel_header, 12);
        sViewsWithIds.put(R.id.tv_parcel, 13);
        sViewsWithIds.put(R.id.content_message, 14);
        sViewsWithIds.put(R.id.tv_message, 15);
    }

    public ViewHolderHistoryPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: fifteen ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewHolderHistoryPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base wants field-name order, so the slots are reordered. For example, contentAction
        // is slot 9, contentMessage 14, contentParcel 11 and contentView 0, and tvDate is 4 while
        // tvDateTime is 5. Changing an id's slot above means updating its position here.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[9]
            , (LinearLayoutCompat) bindings[14]
            , (LinearLayoutCompat) bindings[11]
            , (LinearLayoutCompat) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // Clears the root's tag; setRootTag then attaches this binding to root.
        this.contentView.setTag(null);
        setRootTag(root);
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
                // Nonzero until executeBindings has run after the last invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variableId without storing it.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Watches no fields, so it never asks for a rebind.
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
