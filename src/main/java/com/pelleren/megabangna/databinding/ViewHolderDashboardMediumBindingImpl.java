/*
 * Builds the medium dashboard tile binding: the constructor finds seven id'd views plus the root
 * FrameLayout, reorders them into the parent's arguments, registers on the root and queues one
 * rebind. The layout has no variables or observed fields, so each rebind only clears a single
 * dirty bit. All tile content is set by callers through the parent's public fields.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * The layout declares no variables, so binding only maps the views.
 */
public class ViewHolderDashboardMediumBindingImpl extends ViewHolderDashboardMediumBinding  {

    /**
     * Stays null because no included layouts need resolving.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow lookup order, not the parent's field order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // R.id.card_view goes to slot 1, ahead of the views inside the tile.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.img, 2);
        // The lucky draw container and its three text views fill slots 3 to 6.
        sViewsWithIds.put(R.id.layout_lucky_draw, 3);
        sViewsWithIds.put(R.id.tv_lucky_draw_title, 4);
        sViewsWithIds.put(R.id.tv_count_lucky_draw, 5);
        sViewsWithIds.put(R.id.tv_chances, 6);
        // R.id.imageView2 takes the last slot, 7.
        sViewsWithIds.put(R.id.imageView2, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ViewHolderDashboardMediumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 sizes the array: the root plus seven id'd views in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewHolderDashboardMediumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order; for example imageView2, the second
        // argument, reads bindings[7] because R.id.imageView2 was put at 7, while img reads
        // bindings[2]. A wrong index puts a view into the wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (LinearLayoutCompat) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // The root FrameLayout has no id entry and stays private.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's mapping tag once lookup is done.
        this.mboundView0.setTag(null);
        // Registers this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        // Narrows the all-ones initial flags to bit 0 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a queued pass has not run yet.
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
        // With no observed fields, no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
