/*
 * Concrete binding for the kid card form. It finds every view of the layout by id in one pass over
 * the inflated tree and hands them to the abstract parent's fields. The static table gives each id
 * a slot in the array that mapBindings fills, and the private constructor casts each slot to its
 * field's type. With no variables, observables or expressions, the rebinding methods only set and
 * clear a dirty flag.
 */
package com.pelleren.megabangna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelleren.megabangna.R;

public class ViewHolderKidCardFormBindingImpl extends ViewHolderKidCardFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here must match the indexes cast in the constructor below. For example,
        // btn_add takes slot 35, so bindings[35] is passed as btnAdd; moving an id without
        // changing that cast gives a field the wrong view or throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.topLayout, 2);
        sViewsWithIds.put(R.id.expandedImage, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.tv_edit_header, 5);
        sViewsWithIds.put(R.id.tv_welcome_text, 6);
        sViewsWithIds.put(R.id.layout_img_profile, 7);
        sViewsWithIds.put(R.id.tv_img_profile, 8);
        sViewsWithIds.put(R.id.img_profile, 9);
        sViewsWithIds.put(R.id.tv_edit_warning, 10);
        sViewsWithIds.put(R.id.edt_name, 11);
        sViewsWithIds.put(R.id.tv_gender, 12);
        sViewsWithIds.put(R.id.content_gender, 13);
        sViewsWithIds.put(R.id.tv_date, 14);
        sViewsWithIds.put(R.id.content_birth_date, 15);
        sViewsWithIds.put(R.id.layout_member_id, 16);
        sViewsWithIds.put(R.id.layout_member_id_sub, 17);
        sViewsWithIds.put(R.id.edt_member_id, 18);
        sViewsWithIds.put(R.id.layout_id_card, 19);
        sViewsWithIds.put(R.id.layout_id_card_sub, 20);
        sViewsWithIds.put(R.id.edt_id_card, 21);
        sViewsWithIds.put(R.id.edt_mobile_no, 22);
        sViewsWithIds.put(R.id.btn_edit_mobile, 23);
        sViewsWithIds.put(R.id.tv_header, 24);
        sViewsWithIds.put(R.id.recyclerView, 25);
        sViewsWithIds.put(R.id.layout_term, 26);
        sViewsWithIds.put(R.id.cb_term, 27);
        sViewsWithIds.put(R.id.content_terms, 28);
        sViewsWithIds.put(R.id.tv_agree, 29);
        sViewsWithIds.put(R.id.cb_term_optional, 30);
        sViewsWithIds.put(R.id.content_terms_optional, 31);
        sViewsWithIds.put(R.id.tv_agree_optional, 32);
        sViewsWithIds.put(R.id.layout_last_view, 33);
        sViewsWithIds.put(R.id.imageView3, 34);
        sViewsWithIds.put(R.id.btn_add, 35);
        sViewsWithIds.put(R.id.btn_delete, 36);
        sViewsWithIds.put(R.id.btn_update, 37);
        sViewsWithIds.put(R.id.btn_confirm, 38);
        sViewsWithIds.put(R.id.layoutSpace, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHolderKidCardFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 slots cover the root at index 0 plus the ids numbered 1 to 39 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ViewHolderKidCardFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, and the 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[37]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[30]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[34]
            , (com.pelleren.sdk.utils.widget.image.CircleImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.view.View) bindings[39]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root ConstraintLayout; it is kept here because the parent class has no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on the root; setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After super() returns, the field initializer sets the flag to all ones; this call
        // narrows it to 0x1 and schedules the first executeBindings.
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
            // Stays true from construction until executeBindings sets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and ignores variable, since there is nothing to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change can mark this binding dirty.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate; the pass only records that the binding is up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
