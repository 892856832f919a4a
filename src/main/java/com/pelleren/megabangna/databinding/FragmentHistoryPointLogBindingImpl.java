/*
 * Keeps the month and year TextViews in step with mSelectedMonth and mSelectedYear, using bits in
 * mDirtyFlags. Each setter sets its own bit, notifies observers and requests a rebind.
 * executeBindings later copies and clears the flags under the lock, then writes only the texts
 * whose bits are set. invalidateAll sets a third bit that both text checks include, so a full
 * refresh rewrites both texts. The class observes no fields, so onFieldChange never marks anything
 * dirty.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

public class FragmentHistoryPointLogBindingImpl extends FragmentHistoryPointLogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the bindings array. Slot 0 (the root) and slots 1 and 2
        // (the two texts) are not listed here, because mapBindings finds them through binding tags
        // that the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_view, 3);
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.status_page, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHistoryPointLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of slots, indexes 0 through 6, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryPointLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no fields. The casts follow the
        // slot indexes in the id map above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.pelleren.sdk.utils.widget.flow_layout.FlowLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the root and the two texts.
        this.mboundView0.setTag(null);
        this.tvSelectMonth.setTag(null);
        this.tvSelectYear.setTag(null);
        // Links root to this binding, so a later bind on the same view finds this instance.
        setRootTag(root);
        // Leaves a full-refresh bit set, so the first executeBindings writes both texts from their
        // current values, which may be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them. 0x4 alone is enough, because the
                // two checks in executeBindings test 0x5 and 0x6, and both masks contain 0x4.
                mDirtyFlags = 0x4L;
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
        // 17 and 18 are the same ids that the setters pass to notifyPropertyChanged. Any other id
        // leaves state untouched and returns false. A value that is not a String throws
        // ClassCastException.
        if (17 == variableId) {
            setSelectedMonth((String) variable);
        }
        else if (18 == variableId) {
            setSelectedYear((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedMonth(@Nullable String SelectedMonth) {
        this.mSelectedMonth = SelectedMonth;
        synchronized(this) {
            // Bit 0x1 selects the month text in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSelectedYear(@Nullable String SelectedYear) {
        this.mSelectedYear = SelectedYear;
        synchronized(this) {
            // Bit 0x2 selects the year text in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen inside one lock, so a setter running at the same time
            // leaves its bit for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectedMonth = mSelectedMonth;
        java.lang.String selectedYear = mSelectedYear;
        // 0x5 is the month bit 0x1 plus the full-refresh bit 0x4. For example, after only
        // setSelectedYear the flags are 0x2, and 0x2 & 0x5 is 0, so the month text is not
        // rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectMonth, selectedMonth);
        }
        // 0x6 is the year bit 0x2 plus the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectYear, selectedYear);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedMonth
        flag 1 (0x2L): selectedYear
        flag 2 (0x4L): null
    flag mapping end*/
}
