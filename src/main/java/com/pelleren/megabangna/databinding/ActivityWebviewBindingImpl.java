/*
 * Concrete binding for activity_webview with seven slots: the root LinearLayout at 0, the
 * FrameLayout layoutBig at 1, two included toolbar bindings at 2 and 3, and the background image,
 * flow layout and web view at 4 to 6. The constructor registers both toolbars as contained
 * bindings, and each later call fans out to both in the same order, small toolbar first, then the
 * big one. Local fields 0 and 1 stand for the two toolbars, and a whole-object change in either
 * sets its own dirty bit, 0x1L or 0x2L, while bit 0x4L marks this layout itself.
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
 * Maps R.layout.activity_webview (layout) into ActivityWebviewBinding. It declares no variables; a
 * binding pass only rebinds the included layouts.
 */
public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) places the layout_toolbar_market_detail_re include inside the root,
        // slot 0, with its binding in slot 2; setIncludes(1, ...) places layout_toolbar_big_text
        // inside layoutBig, slot 1, with its binding in slot 3. The size 7 matches the slot count
        // given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_market_detail_re"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_market_detail_re});
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_big_text"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar_big_text});
        // Id lookups fill slots 4 to 6; layoutBig has no entry here, so mapBindings reaches it
        // through the binding tag the layout gives it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.flow_layout, 5);
        sViewsWithIds.put(R.id.web_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observable slots 0 and 1 for the two toolbar bindings,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.pelleren.sdk.utils.widget.flow_layout.FlowLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.pelleren.megabangna.databinding.LayoutToolbarMarketDetailReBinding) bindings[2]
            , (com.pelleren.megabangna.databinding.LayoutToolbarBigTextBinding) bindings[3]
            , (android.webkit.WebView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // layoutBig carried a binding tag for mapBindings, so that tag is cleared just like the
        // root's.
        this.layoutBig.setTag(null);
        // Both children get this binding as their container, so their own rebind requests are
        // passed up here.
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.layoutToolbarBig);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the own-layout bit 0x4L is set; the children are invalidated directly by
                // the next two calls rather than through bits 0x1L and 0x2L.
                mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        layoutToolbarBig.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the order they are bound, and either one with work pending makes
        // the whole binding pending.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutToolbarBig.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variable id and stores nothing.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children share the owner given here.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutToolbarBig.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the slots reserved in the constructor; any other id returns false
        // without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.pelleren.megabangna.databinding.LayoutToolbarMarketDetailReBinding) object, fieldId);
            case 1 :
                return onChangeLayoutToolbarBig((com.pelleren.megabangna.databinding.LayoutToolbarBigTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.pelleren.megabangna.databinding.LayoutToolbarMarketDetailReBinding LayoutToolbar, int fieldId) {
        // For example, the small toolbar reporting BR._all turns flags 0x4L into 0x5L and returns
        // true, while a single property id leaves them unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbarBig(com.pelleren.megabangna.databinding.LayoutToolbarBigTextBinding LayoutToolbarBig, int fieldId) {
        // Same rule for the big toolbar with bit 0x2L; with all three bits raised the word reads
        // 0x7L.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the children run, so a change that lands during their
            // pass sets a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        // Binds the small toolbar before the big one, matching the order in invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutToolbarBig);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): layoutToolbarBig
        flag 2 (0x4L): null
        flag mapping end*/
}
