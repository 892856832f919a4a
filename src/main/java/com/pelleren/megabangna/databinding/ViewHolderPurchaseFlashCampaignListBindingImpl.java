/*
 * Wires the flash campaign list item's four views into ViewHolderPurchaseFlashCampaignListBinding
 * and tracks whether a rebind is pending. mapBindings fills a four-slot array with the root and
 * three views with IDs, and the private constructor casts them in the parent's parameter order.
 * invalidateAll sets the dirty flag and requests a rebind, and executeBindings only resets the
 * flag because nothing is bound.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ViewHolderPurchaseFlashCampaignListBindingImpl extends ViewHolderPurchaseFlashCampaignListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 go to the three views with IDs; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_campaign, 1);
        sViewsWithIds.put(R.id.tv_campaign_name, 2);
        sViewsWithIds.put(R.id.tv_end_date, 3);
    }

    public ViewHolderPurchaseFlashCampaignListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots = the root plus three ID entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderPurchaseFlashCampaignListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches parameter order: 0 → contentView, 1 → imgCampaign, 2 →
        // tvCampaignName, 3 → tvEndDate.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tag that marked the root for mapBindings.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id without storing anything.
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
