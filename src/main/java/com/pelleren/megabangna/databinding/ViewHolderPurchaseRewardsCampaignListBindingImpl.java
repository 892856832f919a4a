/*
 * Wires the rewards campaign list item's eight views into
 * ViewHolderPurchaseRewardsCampaignListBinding and tracks pending rebinds. mapBindings fills an
 * eight-slot array with the root and seven views with IDs, and the private constructor casts the
 * slots in the parent's parameter order, not slot order. With no variables, executeBindings only
 * clears the dirty flag that invalidateAll set.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;
import com.pelleren.megabangna.utils.RoundishImageView;

public class ViewHolderPurchaseRewardsCampaignListBindingImpl extends ViewHolderPurchaseRewardsCampaignListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0, so these IDs start at 1; container_for_linear holds slots 3 and
        // 4, and container_for_grid holds slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_campaign, 1);
        sViewsWithIds.put(R.id.container_for_linear, 2);
        sViewsWithIds.put(R.id.tv_campaign_name, 3);
        sViewsWithIds.put(R.id.tv_end_date, 4);
        sViewsWithIds.put(R.id.container_for_grid, 5);
        sViewsWithIds.put(R.id.tv_campaign_name_horizontal, 6);
        sViewsWithIds.put(R.id.tv_end_date_horizontal, 7);
    }

    public ViewHolderPurchaseRewardsCampaignListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 = one root slot plus seven ID entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewHolderPurchaseRewardsCampaignListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (container_for_grid) comes first and slot 0 (the root) third, because the parent
        // lists containerForGrid before contentView.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (RoundishImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        // Clears the tag that marked the root for mapBindings.
        this.contentView.setTag(null);
        setRootTag(root);
        // Called only after every field is assigned, so the first rebind sees all views.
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
        // Any variable id is reported as set, yet nothing is kept.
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
