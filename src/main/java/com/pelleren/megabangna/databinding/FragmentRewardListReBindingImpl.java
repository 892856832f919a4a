/*
 * Builds the concrete binding for fragment_reward_list_re. mapBindings fills a 16-slot array from
 * three sources: the root (slot 0), one tagged wrapper (slot 1), and the included
 * layout_skip_login binding (slot 2), plus ids mapped to slots 3 to 15. The included binding is
 * watched as local field 0. Invalidation, pending checks, lifecycle owner and bind passes are all
 * forwarded to it, so parent and child stay in step.
 */
package com.pelleren.megabangna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelleren.megabangna.R;

public class FragmentRewardListReBindingImpl extends FragmentRewardListReBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 matches the slot count given to mapBindings. The include is registered under slot 1,
        // the toolbar wrapper that contains it, and the child binding lands in slot 2 with the
        // layout_skip_login layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_skip_login"},
            new int[] {2},
            new int[] {R.layout.layout_skip_login});
        // Slots 3 to 15 come from view ids. Slots 0 to 2 are found through layout tags and the
        // include table instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flow_layout, 3);
        sViewsWithIds.put(R.id.image_view_reward, 4);
        sViewsWithIds.put(R.id.layout_profile, 5);
        sViewsWithIds.put(R.id.relativeLayout2, 6);
        sViewsWithIds.put(R.id.tv_no_result, 7);
        sViewsWithIds.put(R.id.recycler_reward, 8);
        sViewsWithIds.put(R.id.layout_change_type_view, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.btnGird, 11);
        sViewsWithIds.put(R.id.imgGird, 12);
        sViewsWithIds.put(R.id.btnList, 13);
        sViewsWithIds.put(R.id.imgList, 14);
        sViewsWithIds.put(R.id.recycler_view_menu, 15);
    }

    public FragmentRewardListReBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots = root + wrapper + included binding + 13 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRewardListReBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the SwipeRefreshLayout root, and slot 1 is layoutToolbarWrap. Local field
        // count 1 is the included binding, observed as local field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.pelleren.sdk.utils.widget.flow_layout.FlowLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.pelleren.megabangna.ui.profile.component.ProfileCardLayout) bindings[5]
            , (com.pelleren.megabangna.databinding.LayoutSkipLoginBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Registers the child binding as contained in this one, so the child's rebinds go through
        // this parent.
        setContainedBinding(this.layoutSkipLogin);
        // Both tagged views (the wrapper and the root) have their marker tags cleared once mapping
        // is done.
        this.layoutToolbarWrap.setTag(null);
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can reuse it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2, full invalidation). Flag 0 is kept for changes in the child.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child first, so the scheduled pass refreshes both layouts.
        layoutSkipLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included layout has work, even if this binding's own flags
        // are clear.
        if (layoutSkipLogin.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child, so any lifecycle-aware observing in the included
        // layout follows this fragment's lifecycle.
        layoutSkipLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is layoutSkipLogin, registered by the constructor's local field count
            // of 1.
            case 0 :
                return onChangeLayoutSkipLogin((com.pelleren.megabangna.databinding.LayoutSkipLoginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSkipLogin(com.pelleren.megabangna.databinding.LayoutSkipLoginBinding LayoutSkipLogin, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized(this) {
                    // Records bit 0x1 (flag 0, layoutSkipLogin changed). Returning true tells the
                    // base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to one specific property of the child returns false, so it does not trigger a
        // rebind of this parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs. A change that arrives during
            // the child's pass then sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // The parent evaluates no expressions of its own. Its pass consists of running the
        // included binding's pending work.
        executeBindingsOn(layoutSkipLogin);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSkipLogin
        flag 1 (0x2L): null
    flag mapping end*/
}
