/*
 * Builds the shop detail binding from an 11-slot array filled by mapBindings. Slot 0 holds the
 * root FrameLayout, slot 1 the LinearLayout that holds the toolbar include, slot 2 the toolbar
 * binding, and slots 3 to 10 the views looked up by id. There are no variables, so each pass only
 * clears mDirtyFlags and rebinds the toolbar, while invalidation, pending checks and the lifecycle
 * owner are all forwarded to the toolbar binding. The flags are changed only inside
 * synchronized(this): bit 0x1L marks a toolbar change and bit 0x2L a full invalidation.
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
 * Maps R.layout.fragment_shop_detail (layout) into FragmentShopDetailBinding. It declares no
 * variables; a binding pass only rebinds the included layout.
 */
public class FragmentShopDetailBindingImpl extends FragmentShopDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 equals the mapBindings size: the highest slot, 10, plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Tells mapBindings that the view in slot 1 contains the toolbar include, whose binding
        // goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_market_detail_re"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_market_detail_re});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.img_shop, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.btn_view_map, 7);
        // Example: layout_phone_no lands in slot 8 and is cast to LinearLayout as layoutPhoneNo; a
        // view of another type under that id would fail the cast during construction.
        sViewsWithIds.put(R.id.layout_phone_no, 8);
        sViewsWithIds.put(R.id.tv_phone_no, 9);
        sViewsWithIds.put(R.id.tv_campaign_detail, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentShopDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentShopDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so btnViewMap takes bindings[7] first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.pelleren.megabangna.databinding.LayoutToolbarMarketDetailReBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the toolbar route its rebind requests through this binding.
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L marks a full rebind; the toolbar is invalidated on the next line instead of
                // through bit 0x1L.
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check comes after the binding's own flags, because the toolbar can still be dirty
        // when those flags are 0.
        if (layoutToolbar.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar, the single observed slot; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.pelleren.megabangna.databinding.LayoutToolbarMarketDetailReBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.pelleren.megabangna.databinding.LayoutToolbarMarketDetailReBinding LayoutToolbar, int fieldId) {
        // Example: with the flags at 0 after a pass, a whole-binding change from the toolbar
        // (BR._all) sets them to 0x1L and returns true, so a rebind is requested. A change to a
        // single property returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the toolbar pass keeps any bit set during that pass for the next
            // one.
            mDirtyFlags = 0;
        }
        // Runs the pass the toolbar owes, if any.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
