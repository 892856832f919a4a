/*
 * Builds the dashboard binding by walking the inflated tree once, with the root LinearLayout in
 * slot 0 and each id-mapped view in its own slot, then passing those slots to the parent
 * constructor. A single dirty bit drives rebinding. invalidateAll sets the bit and asks for a
 * rebind, hasPendingBindings reports it, and executeBindings clears it, each under the instance
 * lock. No observable fields are tracked, so change callbacks never mark the binding dirty.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Maps R.layout.fragment_dashboard (layout) into FragmentDashboardBinding. It declares no
 * variables, so a binding pass only clears the dirty flag.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot mapBindings fills for it; slot 0 is kept for the root, so
        // the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_profile, 1);
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.flow_layout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 plus the four ids registered in slots 1 to 4 by the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange having nothing to watch. Each cast reads
        // the slot from the static map; for example, flowLayout comes from slot 3 because
        // flow_layout was put at 3. If a view in the layout has another type, the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.pelleren.sdk.utils.widget.flow_layout.FlowLayout) bindings[3]
            , (com.pelleren.megabangna.ui.profile.component.ProfileCardLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Slot 0 is always the root, and it must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried so that mapBindings could find it, now that mapping is
        // done.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so that DataBindingUtil.getBinding on that view
        // returns this instance.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so the flag ends at
        // 0x1 and a first bind pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so the all-ones start value also reads as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value, stores nothing, and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll and hasPendingBindings keeps the three
            // methods consistent across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
