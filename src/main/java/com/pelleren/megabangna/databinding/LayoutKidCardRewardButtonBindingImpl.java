/*
 * Concrete binding for the kid card reward button layout that finds its views and tracks whether a
 * rebind is pending. The static table maps view ids to slot numbers. The public constructor walks
 * the view tree with mapBindings to fill a 14-slot array, and the private constructor passes each
 * slot to the parent constructor, then tags the root and schedules a first bind. No variables or
 * observable fields are connected, so a bind only resets the dirty flag.
 */
package com.pelleren.megabangna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

public class LayoutKidCardRewardButtonBindingImpl extends LayoutKidCardRewardButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id's value is its slot in the bindings array. Slot 0 is kept for the root, so the
        // 13 ids use slots 1 through 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_card_condition, 1);
        sViewsWithIds.put(R.id.btn_error_condition, 2);
        sViewsWithIds.put(R.id.tv_err_condition, 3);
        sViewsWithIds.put(R.id.view_card_more_point, 4);
        sViewsWithIds.put(R.id.btn_more_point_left, 5);
        sViewsWithIds.put(R.id.tv_more_point_left, 6);
        sViewsWithIds.put(R.id.btn_more_point_right, 7);
        sViewsWithIds.put(R.id.tv_more_point_right, 8);
        sViewsWithIds.put(R.id.view_card_redeem_point, 9);
        sViewsWithIds.put(R.id.btn_redeem_left, 10);
        sViewsWithIds.put(R.id.tv_redeem_left, 11);
        sViewsWithIds.put(R.id.btn_redeem_right, 12);
        sViewsWithIds.put(R.id.tv_redeem_right, 13);
    }

    public LayoutKidCardRewardButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the 13 mapped ids. For example, R.id.btn_error_condition maps
        // to slot 2, which the private constructor passes on as btnErrorCondition.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutKidCardRewardButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            );
        // bindings[0] is the root, passed on as layoutRedeemButton. Its plain tag is cleared
        // before setRootTag records this binding on the root view.
        this.layoutRedeemButton.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a bind is pending.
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
        // Accepts any variable id, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable field is registered; the parent was given a
        // local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag under the lock is the whole bind; no view property is changed
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
