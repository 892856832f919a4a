/*
 * Fills DialogShippingAppBinding from a view tree: a static table assigns slots 1 to 21 to view
 * ids, mapBindings resolves the root into 22 slots once, and the constructor casts and reorders
 * them for the parent. The root itself, slot 0, becomes cardView. One dirty-flag word tracks
 * whether a rebind is pending; with no variables or observed fields, executeBindings only clears
 * it.
 */
package com.pelleren.megabangna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelleren.megabangna.R;

public class DialogShippingAppBindingImpl extends DialogShippingAppBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers follow the order of this table; changing a view means changing its slot,
        // the count of 22 and the matching cast together.
        sViewsWithIds.put(R.id.constraint_layout, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.content_view, 3);
        sViewsWithIds.put(R.id.edt_first_name, 4);
        sViewsWithIds.put(R.id.edt_last_name, 5);
        sViewsWithIds.put(R.id.edt_mobile, 6);
        sViewsWithIds.put(R.id.edt_address, 7);
        sViewsWithIds.put(R.id.edt_zipcode, 8);
        sViewsWithIds.put(R.id.content_province, 9);
        sViewsWithIds.put(R.id.tv_province, 10);
        sViewsWithIds.put(R.id.img_arrow_province, 11);
        sViewsWithIds.put(R.id.content_district, 12);
        sViewsWithIds.put(R.id.tv_district, 13);
        sViewsWithIds.put(R.id.img_arrow_district, 14);
        sViewsWithIds.put(R.id.content_sub_district, 15);
        sViewsWithIds.put(R.id.tv_sub_district, 16);
        sViewsWithIds.put(R.id.img_arrow_sub_district, 17);
        sViewsWithIds.put(R.id.cb_save, 18);
        sViewsWithIds.put(R.id.content_button, 19);
        sViewsWithIds.put(R.id.tv_negative, 20);
        sViewsWithIds.put(R.id.tv_positive, 21);
    }

    public DialogShippingAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogShippingAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must agree with the table and with the parent's alphabetical parameters:
        // edt_address has slot 7 but is the ninth view passed, right after content_view from slot
        // 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        // cardView is the root here, so this clears the mapping tag on the root; setRootTag then
        // stores this binding on it.
        this.cardView.setTag(null);
        setRootTag(root);
        // The constructor ends dirty, so hasPendingBindings is true until executeBindings has run.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id reports success and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes are never reported.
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
}
