/*
 * Binds view_holder_list_layout_controller, whose root FrameLayout includes
 * view_select_list_layout; mapBindings builds the included binding into slot 1, which becomes
 * container. setContainedBinding ties the two together at construction. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings then each forward to the container as
 * well. Two bits share mDirtyFlags: onFieldChange sets 0x1 when the container reports a
 * whole-object change, invalidateAll sets 0x2, and executeBindings clears both.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelleren.megabangna.BR;
import com.pelleren.megabangna.R;

/**
 * The layout declares no variables; binding maps the views and keeps the included container in
 * step.
 */
public class ViewHolderListLayoutControllerBindingImpl extends ViewHolderListLayoutControllerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 2 to match the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Entry 0 places the include under the root (slot 0) and sends its binding to slot 1 with
        // layout view_select_list_layout; the three arrays are read in parallel.
        sIncludes.setIncludes(0, 
            new String[] {"view_select_list_layout"},
            new int[] {1},
            new int[] {R.layout.view_select_list_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ViewHolderListLayoutControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root FrameLayout at 0 and the included binding at 1, as the include entry
        // above directs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewHolderListLayoutControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 is the container, the id that onFieldChange switches on.
        super(bindingComponent, root, 1
            , (ViewSelectListLayoutBinding) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the container's parent, so the included layout's rebinds run
        // through this binding's pass.
        setContainedBinding(this.container);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and drops any pending 0x1, because the container is invalidated on
                // the next line anyway.
                mDirtyFlags = 0x2L;
        }
        container.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here, so anyone waiting on
        // this binding also waits on the container.
        if (container.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes under the same lifecycle as this binding.
        container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other local field id is unknown here, so it falls through to false.
                return onChangeContainer((ViewSelectListLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainer(ViewSelectListLayoutBinding Container, int fieldId) {
        // Only a whole-object change is taken. For example, the container sending BR._all sets bit
        // 0x1 and returns true. Any single-field id returns false and leaves the flags alone.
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
            // Flags are cleared before the container runs, so a container change raised during its
            // rebind would set a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the container's pending bindings now, inside this pass.
        executeBindingsOn(container);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): container
        flag 1 (0x2L): null
    flag mapping end*/
}
