/*
 * Concrete binding for the user tier layout that finds its views and tracks whether a rebind is
 * pending. The public constructor uses mapBindings and the static id-to-slot table to fill an
 * 11-slot array. The private constructor then passes slots 1 to 10 to the parent, keeps slot 0 as
 * the root, tags the root and requests a first bind. No variables or observable fields are
 * connected, so a bind only clears the dirty flag.
 */
package com.pelleren.megabangna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

public class LayoutMyCardUserTierBindingImpl extends LayoutMyCardUserTierBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The root takes slot 0, so the 10 mapped ids fill slots 1 through 10.
        sViewsWithIds.put(R.id.linearLayoutCompat9, 1);
        sViewsWithIds.put(R.id.tv_tier_progress, 2);
        sViewsWithIds.put(R.id.iv_tier_logo, 3);
        sViewsWithIds.put(R.id.frameLayout3, 4);
        sViewsWithIds.put(R.id.progress_bg0, 5);
        sViewsWithIds.put(R.id.progress_bg, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.layout_description, 8);
        sViewsWithIds.put(R.id.tv_tier_detail, 9);
        sViewsWithIds.put(R.id.tv_tier_expire, 10);
    }
    /**
     * The root ConstraintLayout is kept here because no public field exposes it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMyCardUserTierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the 10 mapped ids. For example, R.id.tv_tier_progress maps to
        // slot 2 and becomes tvTierProgress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutMyCardUserTierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings is true until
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
        // Accepts any variable id without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable field was registered; the local field count
        // is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bind only clears the flag; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
