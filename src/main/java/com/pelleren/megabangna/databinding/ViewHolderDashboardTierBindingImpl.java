/*
 * Builds the binding for the dashboard tier layout. mapBindings fills a nine-slot array with the
 * root and eight views found by id, and the private constructor hands those eight slots to the
 * base class. No value is ever written to a view. The only state is a dirty flag: invalidateAll
 * sets it to 0x1, executeBindings clears it to 0 and hasPendingBindings reads it, each under the
 * instance lock.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * The layout declares no variables, so binding only maps the views.
 */
public class ViewHolderDashboardTierBindingImpl extends ViewHolderDashboardTierBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 8 in the mapped array, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout3, 1);
        sViewsWithIds.put(R.id.iv_card_tier, 2);
        sViewsWithIds.put(R.id.layout_description, 3);
        sViewsWithIds.put(R.id.tv_tier_detail, 4);
        sViewsWithIds.put(R.id.linearLayoutCompat9, 5);
        sViewsWithIds.put(R.id.progress_bg0, 6);
        sViewsWithIds.put(R.id.progress_bg, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public ViewHolderDashboardTierBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is 1 root plus 8 ids. The size must stay one more than the highest slot registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewHolderDashboardTierBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pass slots in the order 1, 2, 3, 5, 8, 7, 6, 4, so each argument position must
        // keep the slot registered for its view id. Slots 8, 7 and 6 are all cast to View, so
        // swapping two of them would still compile and run but would hand the base the wrong
        // progress view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayoutCompat) bindings[3]
            , (LinearLayoutCompat) bindings[5]
            , (View) bindings[8]
            , (View) bindings[7]
            , (View) bindings[6]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the root's own tag after mapping has used it. setRootTag below then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first pass, so hasPendingBindings is true until
        // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the runtime that no observed field change needs a rebind. With a
        // local field count of 0, nothing is observed anyway.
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
