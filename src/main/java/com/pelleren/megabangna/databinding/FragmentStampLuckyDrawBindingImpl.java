/*
 * Builds the binding for the fragment_stamp_lucky_draw layout from an eleven-slot array that
 * mapBindings fills by walking the root view. Slot 0 holds the root FrameLayout and slots 1 to 10
 * hold the views listed in sViewsWithIds. The private constructor casts each slot and hands it to
 * the parent constructor, then untags the root and calls invalidateAll. With no variables, a
 * binding pass only clears the single dirty bit.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

/**
 * Maps R.layout.fragment_stamp_lucky_draw (layout) into FragmentStampLuckyDrawBinding. It declares
 * no variables, so a binding pass only clears the dirty flag.
 */
public class FragmentStampLuckyDrawBindingImpl extends FragmentStampLuckyDrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example, R.id.btn_back is
        // stored in slot 3 and later passed as btnBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_img_stamp, 1);
        sViewsWithIds.put(R.id.content_placeholder, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.btn_how_to, 4);
        sViewsWithIds.put(R.id.text_stamp_score, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.stamp_5, 7);
        sViewsWithIds.put(R.id.stamp_10, 8);
        sViewsWithIds.put(R.id.stamp_15, 9);
        sViewsWithIds.put(R.id.stamp_20, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentStampLuckyDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the ten id-mapped views plus the root in slot 0, so it must stay above
        // the highest slot index, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentStampLuckyDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order: stamp5 comes from
        // slot 7 but is the ninth view argument, after stamp20 from slot 10. Each cast throws
        // ClassCastException if the layout puts a different widget type at that id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
