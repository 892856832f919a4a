/*
 * Builds the layout_toolbar_big_text binding. mapBindings fills nine slots from the inflated tree:
 * slot 0 for the root LinearLayout and slots 1 to 8 by the numbers in sViewsWithIds. The private
 * constructor casts those eight slots to ImageView, TextView or FrameLayout in the parent's
 * parameter order. The layout binds no data, so the dirty flag only records whether the pass that
 * invalidateAll schedules has run.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Maps R.layout.layout_toolbar_big_text (layout) into LayoutToolbarBigTextBinding. It declares no
 * variables, so a binding pass only clears the dirty flag.
 */
public class LayoutToolbarBigTextBindingImpl extends LayoutToolbarBigTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.img_logo, 2);
        sViewsWithIds.put(R.id.ic_search, 3);
        sViewsWithIds.put(R.id.ic_coupon, 4);
        sViewsWithIds.put(R.id.view_notification, 5);
        sViewsWithIds.put(R.id.ic_notification, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        // For example, tv_sub_title is 8 and tv_title is 7, so the constructor passes bindings[8]
        // before bindings[7] to fill tvSubTitle and then tvTitle.
        sViewsWithIds.put(R.id.tv_sub_title, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutToolbarBigTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight ids; every id number must stay below this count to fit
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBigTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout, or a ClassCastException stops
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Frees the root's plain tag; setRootTag then keeps this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag covers the whole layout.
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
            // Returns true for any id; nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
