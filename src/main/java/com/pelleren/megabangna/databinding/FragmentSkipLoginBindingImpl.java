/*
 * Builds the skip-login binding from a 7-slot array. The root LinearLayout at slot 0 holds both
 * includes, whose bindings mapBindings stores at slot 1 (toolbar) and slot 2 (layoutSkipLogin),
 * and slots 3 to 6 hold the id-mapped views. Both nested bindings are registered as contained and
 * receive each invalidation, pending check, lifecycle owner and binding pass, with layoutSkipLogin
 * first. mDirtyFlags, guarded by synchronized(this), uses 0x1L for a layoutSkipLogin change, 0x2L
 * for a toolbar change and 0x4L for a full invalidation.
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
 * Maps R.layout.fragment_skip_login (layout) into FragmentSkipLoginBinding. It declares no
 * variables; a binding pass only rebinds the included layouts.
 */
public class FragmentSkipLoginBindingImpl extends FragmentSkipLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 must equal the mapBindings size: slot 0 plus six more.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The includes sit directly in the root (slot 0). Names, slots and layout ids are parallel
        // arrays, so the first include maps to slot 1 and the second to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_market_detail_re", "layout_skip_login"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar_market_detail_re, R.layout.layout_skip_login});
        sViewsWithIds = new SparseIntArray();
        // Example: img_logo goes to slot 3, is cast to ImageView and is passed as imgLogo.
        sViewsWithIds.put(R.id.img_logo, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.img_title, 5);
        sViewsWithIds.put(R.id.tv_detail, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSkipLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSkipLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves two observed slots. Their order (0 → layoutSkipLogin, 1 → layoutToolbar)
        // differs from the slot order in bindings, where the toolbar is at slot 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.pelleren.megabangna.databinding.LayoutSkipLoginBinding) bindings[2]
            , (com.pelleren.megabangna.databinding.LayoutToolbarMarketDetailReBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Once contained, both includes route their rebind requests through this binding.
        setContainedBinding(this.layoutSkipLogin);
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the whole-binding bit; the two child bits stay clear because each child
                // is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        layoutSkipLogin.invalidateAll();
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
        // If either child owes a pass, this binding counts as pending even when its own flags are
        // 0.
        if (layoutSkipLogin.hasPendingBindings()) {
            return true;
        }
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
        // Each child gets the same owner as this binding.
        layoutSkipLogin.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 fall through and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSkipLogin((com.pelleren.megabangna.databinding.LayoutSkipLoginBinding) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((com.pelleren.megabangna.databinding.LayoutToolbarMarketDetailReBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSkipLogin(com.pelleren.megabangna.databinding.LayoutSkipLoginBinding LayoutSkipLogin, int fieldId) {
        // Only BR._all dirties the parent. Example: after invalidateAll (0x4L), a whole change
        // from layoutSkipLogin gives 0x5L, a later one from the toolbar gives 0x7L, and the next
        // pass resets the flags to 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.pelleren.megabangna.databinding.LayoutToolbarMarketDetailReBinding LayoutToolbar, int fieldId) {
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
            // The flags are cleared before the child passes, so a child change raised during them
            // leaves a bit for the next pass.
            mDirtyFlags = 0;
        }
        // layoutSkipLogin runs before layoutToolbar, and each runs only the pass it owes.
        executeBindingsOn(layoutSkipLogin);
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSkipLogin
        flag 1 (0x2L): layoutToolbar
        flag 2 (0x4L): null
        flag mapping end*/
}
