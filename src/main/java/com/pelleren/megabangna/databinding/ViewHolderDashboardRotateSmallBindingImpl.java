/*
 * Fills the abstract rotate-small binding by walking the inflated tree once. It keeps the views it
 * finds and tracks rebind state in a single dirty-flag word. The static table maps each view id to
 * a slot in the array that mapBindings returns, with slot 0 being the root, and the constructor
 * casts those slots into the parent's fields. The binding holds no variables or observable fields,
 * so a rebind pass only clears the flags and changes no view.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;
import com.pelleren.megabangna.utils.wiget.AppLoopViewPager;
import com.rd.PageIndicatorView;

public class ViewHolderDashboardRotateSmallBindingImpl extends ViewHolderDashboardRotateSmallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the casts in the private constructor. For example,
        // R.id.indicator maps to 4, so bindings[4] becomes the indicator field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout, 1);
        sViewsWithIds.put(R.id.image_bg_pager, 2);
        sViewsWithIds.put(R.id.view_pager_dashboard, 3);
        sViewsWithIds.put(R.id.indicator, 4);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public ViewHolderDashboardRotateSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 is the root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewHolderDashboardRotateSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (PageIndicatorView) bindings[4]
            , (AppLoopViewPager) bindings[3]
            );
        // Slot 0 holds the root LinearLayoutCompat. Its tag is cleared after mapping, and
        // setRootTag records this binding on the root view.
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. requestRebind then asks the base to schedule
                // executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 1.
     * executeBindings resets it to 0, after which hasPendingBindings reports false.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
