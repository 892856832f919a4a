/*
 * Builds the binding for the extend menu normal layout by mapping its root FrameLayout and twelve
 * id'd views into a thirteen-slot array, then handing those twelve views to the base class.
 * Nothing is written to the views. invalidateAll sets the one dirty flag and asks for a pass,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set, each under
 * the instance lock.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * The layout declares no variables, so binding only maps the views.
 */
public class ViewHolderExtendMenuNormalBindingImpl extends ViewHolderExtendMenuNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 follow this registration order. For instance, layout_menu_noti is slot 7
        // and tvExtendMenuNotiName is slot 8.
        sViewsWithIds.put(R.id.layout_menu_normal, 1);
        sViewsWithIds.put(R.id.imgExtendMenu, 2);
        sViewsWithIds.put(R.id.tvExtendMenuName, 3);
        sViewsWithIds.put(R.id.layout_menu_normal_vertical, 4);
        sViewsWithIds.put(R.id.imgExtendMenuVertical, 5);
        sViewsWithIds.put(R.id.tvExtendMenuNameVertical, 6);
        sViewsWithIds.put(R.id.layout_menu_noti, 7);
        sViewsWithIds.put(R.id.tvExtendMenuNotiName, 8);
        sViewsWithIds.put(R.id.imgExtendMenuNoti, 9);
        sViewsWithIds.put(R.id.layout_menu_language, 10);
        sViewsWithIds.put(R.id.tvExtendMenuLanguageName, 11);
        sViewsWithIds.put(R.id.imgExtendMenuLanguage, 12);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ViewHolderExtendMenuNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root in slot 0 plus twelve ids in slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewHolderExtendMenuNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base's parameters: the images take slots 2, 12, 9 and 5,
        // the containers 10, 1, 4 and 7, and the text views 11, 3, 6 and 8. Within each group the
        // types match, so only this slot list keeps each view in its right field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (LinearLayoutCompat) bindings[10]
            , (LinearLayoutCompat) bindings[1]
            , (LinearLayoutCompat) bindings[4]
            , (LinearLayoutCompat) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that the mapping step read from the root, before setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag starts with all bits set from its initializer, and this call narrows it to 0x1
        // and schedules the first pass.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local field is observed with a count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
