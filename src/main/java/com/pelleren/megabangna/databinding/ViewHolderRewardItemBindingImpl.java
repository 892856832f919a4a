/*
 * Fills the reward item binding, which also owns a nested LayoutRewardButtonBinding for the
 * included button layout, and keeps that child in step with itself. mapBindings uses sIncludes to
 * bind the include into slot 1 and sViewsWithIds to fill slots 2 to 6, and the constructor then
 * links the child as local field 0. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to the child. A whole change in the child sets bit 0x1
 * here so that a rebind is scheduled.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelleren.megabangna.BR;
import com.pelleren.megabangna.R;
import com.pelleren.megabangna.utils.RoundishImageView;

/**
 * The layout declares no variables; binding maps the views and keeps the included layoutButton in
 * step.
 */
public class ViewHolderRewardItemBindingImpl extends ViewHolderRewardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Inside slot 0, the root layout, the include tagged layout_reward_button goes into slot 1
        // and is bound with R.layout.layout_reward_button.
        sIncludes.setIncludes(0, 
            new String[] {"layout_reward_button"},
            new int[] {1},
            new int[] {R.layout.layout_reward_button});
        sViewsWithIds = new SparseIntArray();
        // Plain views start at slot 2, after the root and the include.
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.layout_out_of_stock, 3);
        sViewsWithIds.put(R.id.shape_out_of_stock, 4);
        sViewsWithIds.put(R.id.text_out_of_stock2, 5);
        sViewsWithIds.put(R.id.tv_content_list, 6);
    }

    public ViewHolderRewardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewHolderRewardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes room for the included binding, which is watched as field
        // 0 through setContainedBinding.
        super(bindingComponent, root, 1
            , (RoundishImageView) bindings[2]
            , (LayoutRewardButtonBinding) bindings[1]
            , (LinearLayoutCompat) bindings[0]
            , (ConstraintLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.layoutMainItem.setTag(null);
        // Links the child to this binding before invalidateAll, so the child's rebind requests are
        // routed through this one.
        setContainedBinding(this.layoutButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full refresh here also covers the button layout.
        layoutButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (layoutButton.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included button binding registered in the constructor.
                return onChangeLayoutButton((LayoutRewardButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutButton(LayoutRewardButtonBinding LayoutButton, int fieldId) {
        // Only BR._all, a change to the child as a whole, marks this binding dirty. Returning true
        // asks the base class to schedule a rebind, while other field ids return false.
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
            mDirtyFlags = 0;
        }
        // After clearing its own flags, this runs any pending bindings of the child within the
        // same call.
        executeBindingsOn(layoutButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutButton
        flag 1 (0x2L): null
    flag mapping end*/
}
