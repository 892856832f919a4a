/*
 * Binds the main layout, which nests two included bindings, the toolbar and the extend menu sheet.
 * Static tables give mapBindings an eight-slot array: slot 0 is the root FrameLayout, slot 1 a
 * LinearLayout holding the toolbar include (slot 3), slot 2 the FrameLayout holding the sheet
 * include (slot 4), and slots 5 to 7 the views found by id. Three dirty bits are kept: 0x1 for the
 * sheet, 0x2 for the toolbar and 0x4 for the binding itself. Invalidation, pending checks,
 * lifecycle owner and each binding pass are passed down to both included bindings.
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
 * Maps R.layout.activity_main (layout) into ActivityMainBinding. It declares no variables; a
 * binding pass only rebinds the included layouts.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the count given to mapBindings; setIncludes takes the slot of the
        // parent view first, then the include tags, target slots and layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"fragment_bottom_sheet_extend_menu"},
            new int[] {4},
            new int[] {R.layout.fragment_bottom_sheet_extend_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flow_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.view_pager_tab, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local fields, one per included binding; onFieldChange numbers them 0
        // for the sheet and 1 for the toolbar.
        super(bindingComponent, root, 2
            , (com.pelleren.megabangna.databinding.FragmentBottomSheetExtendMenuBinding) bindings[4]
            , (com.pelleren.sdk.utils.widget.flow_layout.FlowLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.pelleren.megabangna.databinding.LayoutToolbarBinding) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.pelleren.megabangna.utils.wiget.bottomnavigation.CurvedBottomNavigationView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 is not in sViewsWithIds and is found by its tag, so that tag is cleared here as
        // for the root and the LinearLayout.
        this.layoutBottomExtendMenuDialog.setTag(null);
        setContainedBinding(this.bottomExtendMenuDialog);
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any per-include bits; the next two lines
                // invalidate both includes directly.
                mDirtyFlags = 0x4L;
        }
        bottomExtendMenuDialog.invalidateAll();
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
        if (bottomExtendMenuDialog.hasPendingBindings()) {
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
        bottomExtendMenuDialog.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the sheet and 1 the toolbar; any other id falls through to false,
            // and nothing is marked dirty.
            case 0 :
                return onChangeBottomExtendMenuDialog((com.pelleren.megabangna.databinding.FragmentBottomSheetExtendMenuBinding) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((com.pelleren.megabangna.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomExtendMenuDialog(com.pelleren.megabangna.databinding.FragmentBottomSheetExtendMenuBinding BottomExtendMenuDialog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.pelleren.megabangna.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: a whole-object change on the toolbar while idle turns 0x0 into 0x2,
                    // so hasPendingBindings returns true until the next executeBindings sets it
                    // back to 0.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Both included bindings run inside this pass, the sheet first and then the toolbar, after
        // this binding's own flags are cleared.
        executeBindingsOn(bottomExtendMenuDialog);
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomExtendMenuDialog
        flag 1 (0x2L): layoutToolbar
        flag 2 (0x4L): null
        flag mapping end*/
}
