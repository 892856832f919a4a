/*
 * Fills the kid card promotion item's view fields and keeps the rebinding state for a layout with
 * no data variables. mapBindings collects the root and seven views with IDs into an eight-slot
 * array, which the private constructor casts into the fields of
 * ViewHolderPromotionItemPageKidCardBinding. The dirty flag starts all ones, drops to 0x1 in
 * invalidateAll, and reaches 0 when executeBindings runs after requestRebind.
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

public class ViewHolderPromotionItemPageKidCardBindingImpl extends ViewHolderPromotionItemPageKidCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings stores the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.layout_promotion_list, 2);
        sViewsWithIds.put(R.id.tv_content_list, 3);
        sViewsWithIds.put(R.id.tv_exp_date_list, 4);
        sViewsWithIds.put(R.id.layout_promotion_gird, 5);
        sViewsWithIds.put(R.id.tv_content_gird, 6);
        sViewsWithIds.put(R.id.tv_exp_date_gird, 7);
    }

    public ViewHolderPromotionItemPageKidCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 = the root slot plus the seven ID entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewHolderPromotionItemPageKidCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: for example, slot 5
        // (layout_promotion_gird) comes third, while slot 2 (layout_promotion_list) comes fourth.
        super(bindingComponent, root, 0
            , (RoundishImageView) bindings[1]
            , (LinearLayoutCompat) bindings[0]
            , (LinearLayoutCompat) bindings[5]
            , (LinearLayoutCompat) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        // Clears the tag mapBindings used to locate the root in slot 0.
        this.layoutMainItem.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so a rebind never meets an unset view.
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
        // Any id is accepted and nothing is stored, because no field here holds a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so a change never triggers a rebind.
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
