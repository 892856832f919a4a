/*
 * Locates the thirteen id-bearing views of the shortcut layout in one walk of the inflated tree
 * and hands them to the abstract binding. After that it keeps only a dirty-flag word for rebind
 * state. The static table maps ids to array slots, with slot 0 being the root ConstraintLayout,
 * and the private constructor casts each slot into the parent's fields. There are no variables or
 * observable fields, so a rebind pass clears the flags and leaves the views untouched.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

public class ViewHolderDashboardShortcutBindingImpl extends ViewHolderDashboardShortcutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the layout order, while the constructor takes fields by name, so the
        // casts reorder them. For example, img_fourth_shortcut is slot 12 and becomes the second
        // constructor argument, imgFourthShortcut.
        sViewsWithIds.put(R.id.view_shortcuts, 1);
        sViewsWithIds.put(R.id.view_first_shortcut, 2);
        sViewsWithIds.put(R.id.img_first_shortcut, 3);
        sViewsWithIds.put(R.id.tv_first_shortcut, 4);
        sViewsWithIds.put(R.id.view_second_shortcut, 5);
        sViewsWithIds.put(R.id.img_second_shortcut, 6);
        sViewsWithIds.put(R.id.tv_second_shortcut, 7);
        sViewsWithIds.put(R.id.view_third_shortcut, 8);
        sViewsWithIds.put(R.id.img_third_shortcut, 9);
        sViewsWithIds.put(R.id.tv_third_shortcut, 10);
        sViewsWithIds.put(R.id.view_fourth_shortcut, 11);
        sViewsWithIds.put(R.id.img_fourth_shortcut, 12);
        sViewsWithIds.put(R.id.tv_fourth_shortcut, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewHolderDashboardShortcutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots are the root plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewHolderDashboardShortcutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[12]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[5]
            , (LinearLayoutCompat) bindings[1]
            , (ConstraintLayout) bindings[8]
            );
        // Slot 0 is the root. Clearing its tag after mapping and then calling setRootTag ties the
        // root view to this binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which changes no views, so hasPendingBindings turns false once
        // it runs.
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
        // No variable id is handled here: the call stores nothing and returns true.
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
     * All bits stay set until the constructor's invalidateAll leaves only bit 0. executeBindings
     * sets the word to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
