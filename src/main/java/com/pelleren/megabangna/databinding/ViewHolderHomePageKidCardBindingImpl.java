/*
 * Builds the home-page kid card binding from an inflated view tree. A static table gives fifteen
 * view ids their slots, mapBindings fills a sixteen-slot array in one walk, and the private
 * constructor casts each slot into the base class's fields. The LinearLayoutCompat root sits at
 * slot 0 and doubles as layoutBackground, so no separate root field is kept. After construction
 * the only state is a dirty bit that invalidateAll sets and executeBindings clears; no view
 * content is written here.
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
public class ViewHolderHomePageKidCardBindingImpl extends ViewHolderHomePageKidCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout's id order, starting at 1 because slot 0 is the root; btn_add
        // comes last, at slot 15.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.layout_kid_card_normal, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_lastname, 5);
        sViewsWithIds.put(R.id.layout_kid_card_expire, 6);
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.btn_click, 8);
        sViewsWithIds.put(R.id.btn_my_reward, 9);
        sViewsWithIds.put(R.id.btn_my_profile, 10);
        sViewsWithIds.put(R.id.layout_bottom, 11);
        sViewsWithIds.put(R.id.img_layout_bottom, 12);
        sViewsWithIds.put(R.id.layout_bottom_add, 13);
        sViewsWithIds.put(R.id.img_layout_bottom_add, 14);
        sViewsWithIds.put(R.id.btn_add, 15);
    }

    public ViewHolderHomePageKidCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is fifteen id slots plus the root; it must exceed the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewHolderHomePageKidCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the base constructor, which is alphabetical by field: slot 15 (btn_add)
        // comes first and slot 4 (tv_name) last. btnClick is cast only to View.
        super(bindingComponent, root, 0
            , (ImageView) bindings[15]
            , (View) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (ImageView) bindings[7]
            , (LinearLayoutCompat) bindings[0]
            , (FrameLayout) bindings[11]
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[6]
            , (LinearLayoutCompat) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // layoutBackground is slot 0, the root; its tag is cleared before setRootTag attaches this
        // binding to root.
        this.layoutBackground.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with just bit 0, the only flag this layout
                // has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, counts as pending.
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
        // No observable fields are registered, so no change ever triggers a rebind.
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
