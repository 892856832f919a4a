/*
 * Binds the home page kid card layout, whose only dynamic part is the included toolbar binding.
 * The constructor resolves four slots and registers the toolbar as a contained binding.
 * Invalidation, pending-work checks and the lifecycle owner are all forwarded to the toolbar, so
 * the two bindings refresh together. executeBindings only clears the flags and runs the toolbar's
 * bindings; no view of this layout is written from data.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

public class FragmentHomePageKidCardBindingImpl extends FragmentHomePageKidCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the RelativeLayout, holds the include. Its binding goes into slot 2 and uses
        // R.layout.layout_toolbar_kid_card.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_kid_card"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_kid_card});
        // Only the list is located by id. Slot 0 (the FlowLayout root) and slot 1 are found
        // through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentHomePageKidCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageKidCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the toolbar binding at local id 0, which is the id that onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.pelleren.megabangna.databinding.LayoutToolbarKidCardBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.pelleren.sdk.utils.widget.flow_layout.FlowLayout) bindings[0]
            );
        // Makes this binding the owner of the toolbar binding, so rebinds the toolbar requests go
        // through this binding. This happens before invalidateAll reaches into the toolbar.
        setContainedBinding(this.layoutToolbar);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // statusPage is slot 0, which is the root, so this clears the root's binding tag.
        this.statusPage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The toolbar is invalidated separately, because
                // these flags do not cover its views.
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
        // Also reports work still queued in the toolbar binding, because this binding's own flags
        // do not record it.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding declares no variables, so every id is reported as set and the value is
        // ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.pelleren.megabangna.databinding.LayoutToolbarKidCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.pelleren.megabangna.databinding.LayoutToolbarKidCardBinding LayoutToolbar, int fieldId) {
        // fieldId 0 means a change to the toolbar binding as a whole. Setting bit 0x1 makes
        // hasPendingBindings report true until the next pass.
        if (fieldId == 0) {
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
            // Clears the flags before the toolbar runs, so changes made during that run are kept
            // for a later pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this same pass.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
