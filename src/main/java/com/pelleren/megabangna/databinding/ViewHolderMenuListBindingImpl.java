/*
 * Binds the menu list view holder. mapBindings fills ten slots: the root LinearLayoutCompat at 0
 * and the nine ids in sViewsWithIds at 1 through 9. The constructor reorders those slots into the
 * superclass's parameter order. One dirty bit, shared by invalidateAll, hasPendingBindings and
 * executeBindings, is set at construction and cleared by the next pass without writing to any
 * view.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.megabangna.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The layout declares no variables, so binding only maps the views.
 */
public class ViewHolderMenuListBindingImpl extends ViewHolderMenuListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are what the bindings[n] casts below index. For example,
        // R.id.btn_arrow_left maps to 7, so btnArrowLeft is built from bindings[7].
        sViewsWithIds.put(R.id.recyclerViewMenu, 1);
        sViewsWithIds.put(R.id.btn_view_more, 2);
        sViewsWithIds.put(R.id.tv_no_data, 3);
        sViewsWithIds.put(R.id.parent_shimmer_layout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.layout_arrow_left, 6);
        sViewsWithIds.put(R.id.btn_arrow_left, 7);
        sViewsWithIds.put(R.id.layout_arrow_right, 8);
        // Nine ids plus the root give the 10 passed to mapBindings; a new id needs a new slot and
        // a higher count.
        sViewsWithIds.put(R.id.btn_arrow_right, 9);
    }

    public ViewHolderMenuListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: index 0 is the root, 1 to 9 come from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewHolderMenuListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's parameter order (btnArrowLeft first), not slot order;
        // swapping two entries would hand a view to the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (LinearLayoutCompat) bindings[2]
            , (LinearLayoutCompat) bindings[6]
            , (LinearLayoutCompat) bindings[8]
            , (LinearLayoutCompat) bindings[0]
            , (ShimmerFrameLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            );
        // The root is the layoutMain field, so its marker tag is cleared through it, before
        // setRootTag records this binding.
        this.layoutMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, so it is assigned rather than ORed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the bit under the same lock invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the bit is cleared; the ten views keep their inflated state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
