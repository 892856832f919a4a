/*
 * Builds the concrete binding for the kid-card reward list layout. A static table gives each of 25
 * view ids a slot, 1 to 25. The public constructor has mapBindings walk the view tree into a
 * 26-slot array, with slot 0 holding the root. The private constructor then casts each slot into
 * the parent's fields. The layout has no variables or observed fields, so a bind pass only clears
 * the dirty flag.
 */
package com.pelleren.megabangna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelleren.megabangna.R;

public class FragmentRewardListKidCardBindingImpl extends FragmentRewardListKidCardBinding  {

    /**
     * Null because this layout contains no include tags, so no nested bindings are created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the array that mapBindings fills. The constructor
        // reads the same indices, for example R.id.btn_back maps to 10, which becomes
        // bindings[10], which becomes btnBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 1);
        sViewsWithIds.put(R.id.linearLayoutCompat10, 2);
        sViewsWithIds.put(R.id.icon_header, 3);
        sViewsWithIds.put(R.id.linearLayoutCompat7, 4);
        sViewsWithIds.put(R.id.ln_coupon, 5);
        sViewsWithIds.put(R.id.img_coupon, 6);
        sViewsWithIds.put(R.id.view_notification, 7);
        sViewsWithIds.put(R.id.img_notification, 8);
        sViewsWithIds.put(R.id.notification_badge, 9);
        sViewsWithIds.put(R.id.btn_back, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.constraintLayout9, 12);
        sViewsWithIds.put(R.id.layout_profile, 13);
        sViewsWithIds.put(R.id.imageView15, 14);
        sViewsWithIds.put(R.id.image_view_reward, 15);
        sViewsWithIds.put(R.id.swipeRefresh, 16);
        sViewsWithIds.put(R.id.recycler_view_menu, 17);
        sViewsWithIds.put(R.id.layout_change_type_view, 18);
        sViewsWithIds.put(R.id.btnGird, 19);
        sViewsWithIds.put(R.id.imgGird, 20);
        sViewsWithIds.put(R.id.btnList, 21);
        sViewsWithIds.put(R.id.imgList, 22);
        sViewsWithIds.put(R.id.linearLayout5, 23);
        sViewsWithIds.put(R.id.recycler_reward, 24);
        sViewsWithIds.put(R.id.tv_no_result, 25);
    }

    public FragmentRewardListKidCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: slot 0 for the root plus the 25 mapped ids. Adding a view id to the table
        // without raising this count would put its index out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields, so onFieldChange is never called for any observed object.
     */
    private FragmentRewardListKidCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.pelleren.sdk.utils.widget.flow_layout.FlowLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (com.pelleren.megabangna.ui.profile.component.ProfileCardLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Clears the root's marker tag after mapping, so the view keeps no layout tag once the
        // binding owns it.
        this.flowLayout.setTag(null);
        // Attaches this binding to the root, so a later bind on the same view can find it instead
        // of mapping the tree again.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding has; it means "everything invalid".
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately, so several invalidations
        // before the next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and the method reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the layout observes nothing, so every change report
        // returns false and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass; there are no expressions to evaluate. It
            // happens under the lock, so hasPendingBindings sees a consistent value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
