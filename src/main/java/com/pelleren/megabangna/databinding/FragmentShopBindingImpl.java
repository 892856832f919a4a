/*
 * Builds the shop binding by mapping the inflated tree into a 9-slot array. Slot 0 holds the root
 * FrameLayout, slot 1 the LinearLayout that contains the toolbar include, slot 2 the toolbar's own
 * binding, and slots 3 to 8 the id-mapped views. The toolbar binding is registered as contained,
 * and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through
 * to it, so the nested layout is refreshed together with this one. mDirtyFlags is changed under
 * synchronized(this): a toolbar change sets 0x1L, invalidateAll sets 0x2L, and executeBindings
 * clears both before it rebinds the toolbar.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.BR;
import com.pelleren.megabangna.R;

/**
 * Maps R.layout.fragment_shop (layout) into FragmentShopBinding. It declares no variables; a
 * binding pass only rebinds the included layout.
 */
public class FragmentShopBindingImpl extends FragmentShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 9 must match the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the view in slot 1, and mapBindings stores its binding at slot
        // 2, the index the constructor later casts to LayoutToolbarMarketDetailReBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_market_detail_re"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_market_detail_re});
        sViewsWithIds = new SparseIntArray();
        // Example: iv_bg maps to slot 3, which becomes the ivBg argument.
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.edt_keyword, 4);
        sViewsWithIds.put(R.id.btn_clear, 5);
        sViewsWithIds.put(R.id.swipeRefresh, 6);
        sViewsWithIds.put(R.id.flow_layout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single observed slot, which onFieldChange reads as localFieldId 0, the
        // toolbar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.pelleren.sdk.utils.widget.flow_layout.FlowLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.pelleren.megabangna.databinding.LayoutToolbarMarketDetailReBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the toolbar binding to this one, so any rebind the toolbar requests is routed
        // through this binding.
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2L marks the whole binding dirty; this assignment also clears the toolbar
                // bit 0x1L, because the next line invalidates the toolbar directly.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child here means its own pass will rewrite all of its views.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar can owe a rebind even when this binding's flags are 0, so it is checked
        // after them.
        if (layoutToolbar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the nested toolbar binding uses the same lifecycle as this
        // one.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is used; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.pelleren.megabangna.databinding.LayoutToolbarMarketDetailReBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.pelleren.megabangna.databinding.LayoutToolbarMarketDetailReBinding LayoutToolbar, int fieldId) {
        // Only a whole-binding change (BR._all) from the toolbar dirties this binding; a change to
        // a single property returns false. Example: flags at 0x2L after invalidateAll become 0x3L
        // here, and the next pass clears them to 0.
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
            // The flags are cleared under the lock before any work starts, so a bit set during the
            // pass is kept for the next one.
            mDirtyFlags = 0;
        }
        // Runs any binding pass that the toolbar still owes.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
