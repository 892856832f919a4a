/*
 * Builds the reward-button binding from an inflated tree. mapBindings fills 15 slots: slot 0 for
 * the root LinearLayoutCompat and slots 1 to 14 for the ids listed in sViewsWithIds. The private
 * constructor casts each slot to AppCompatTextView or LinearLayoutCompat before passing it to
 * LayoutRewardButtonBinding. The layout has no variables or observed fields, so after
 * invalidateAll schedules a pass, hasPendingBindings stays true only until executeBindings runs
 * and zeroes mDirtyFlags.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Maps R.layout.layout_reward_button (layout) into LayoutRewardButtonBinding. It declares no
 * variables, so a binding pass only clears the dirty flag.
 */
public class LayoutRewardButtonBindingImpl extends LayoutRewardButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_redeem, 1);
        sViewsWithIds.put(R.id.layout_point, 2);
        sViewsWithIds.put(R.id.view_points, 3);
        sViewsWithIds.put(R.id.tv_points, 4);
        sViewsWithIds.put(R.id.tv_unit, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
        // Slot numbers feed the constructor below: btn_redeem is 7, so bindings[7] is the second
        // view argument.
        sViewsWithIds.put(R.id.btn_redeem, 7);
        sViewsWithIds.put(R.id.view_more_points, 8);
        sViewsWithIds.put(R.id.layout_more_point, 9);
        sViewsWithIds.put(R.id.tv_more_points, 10);
        sViewsWithIds.put(R.id.tv_more_unit, 11);
        sViewsWithIds.put(R.id.tv_more_point_message, 12);
        sViewsWithIds.put(R.id.btn_more_points, 13);
        sViewsWithIds.put(R.id.tv_err_condition, 14);
    }
    // views

    public LayoutRewardButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root at slot 0 plus the 14 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutRewardButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in the parent's parameter order, so slots appear out of sequence; the
        // root, bindings[0], is the fifth view argument. Each cast must match the widget class in
        // the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        // Clears the plain view tag of layoutRedeemButton; setRootTag then attaches this binding
        // to root so it can be found from the view.
        this.layoutRedeemButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag; setting it marks the whole layout for one pass.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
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
        // Accepts any id and returns true without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never asks for a rebind.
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
