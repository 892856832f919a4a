/*
 * Maps the flash list layout onto FragmentCouponFlashListBinding, including two layouts included
 * inside its LinearLayout. In the dirty flag, bit 0x4 covers this layout, and bits 0x1 and 0x2
 * cover the container and toolbar bindings. The layout has no expressions, so a pass clears the
 * flags and then runs the nested bindings' own pending passes. Invalidation, pending checks and
 * the lifecycle owner are all forwarded to both nested bindings.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.BR;
import com.pelleren.megabangna.R;

/**
 * Maps R.layout.fragment_coupon_flash_list (layout) into FragmentCouponFlashListBinding. It
 * declares no variables; a binding pass only rebinds the included layouts.
 */
public class FragmentCouponFlashListBindingImpl extends FragmentCouponFlashListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total: root 0, the LinearLayout 1, the two included layouts 2 and 3, and
        // the ids 4 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The includes live inside the view in slot 1. layout_toolbar_big_text goes to slot 2 and
        // view_select_list_layout to slot 3, which the constructor reads back as toolbar and
        // container.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_big_text", "view_select_list_layout"},
            new int[] {2, 3},
            new int[] {R.layout.layout_toolbar_big_text, R.layout.view_select_list_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.recycler_view_category, 5);
        sViewsWithIds.put(R.id.swipeRefresh, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.tv_no_result, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentCouponFlashListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCouponFlashListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: field 0 is container and field 1 is toolbar, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.pelleren.megabangna.databinding.ViewSelectListLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.pelleren.megabangna.databinding.LayoutToolbarBigTextBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each nested binding to this one, so a rebind request from a nested binding is
        // passed up to this binding.
        setContainedBinding(this.container);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only this layout's bit. The nested bindings are invalidated through their
                // own invalidateAll instead of having their bits set here.
                mDirtyFlags = 0x4L;
        }
        container.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true even with this binding's flags at zero if a nested binding has work
        // pending.
        if (container.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the nested bindings schedule their passes against the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        container.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContainer((com.pelleren.megabangna.databinding.ViewSelectListLayoutBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.pelleren.megabangna.databinding.LayoutToolbarBigTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainer(com.pelleren.megabangna.databinding.ViewSelectListLayoutBinding Container, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to ask for a rebind.
        // A change to a single property of the nested binding returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.pelleren.megabangna.databinding.LayoutToolbarBigTextBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested passes run, so a change made during those passes
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a nested binding's pending pass immediately, container first and
        // then toolbar.
        executeBindingsOn(container);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): container
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
        flag mapping end*/
}
