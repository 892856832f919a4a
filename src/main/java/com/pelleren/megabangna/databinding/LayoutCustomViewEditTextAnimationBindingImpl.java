/*
 * Concrete binding for the edit-text animation layout. mapBindings fills a three-slot array with
 * the tagged root and the two views that have ids, and the private constructor casts these slots
 * into the parent's fields. The layout has no variables, observed fields or includes, so its only
 * state is a dirty flag: invalidateAll sets it and executeBindings clears it.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;

public class LayoutCustomViewEditTextAnimationBindingImpl extends LayoutCustomViewEditTextAnimationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers are indices into the array mapBindings returns. Slot 0 is the root, so tv_hint
    // takes 1 and edt_input takes 2, which gives the count of 3 passed below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_hint, 1);
    sViewsWithIds.put(R.id.edt_input, 2);
  }

  public LayoutCustomViewEditTextAnimationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutCustomViewEditTextAnimationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observed local fields. The argument order follows the parent constructor, not slot
    // order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Removes the lookup tag from the root frame after mapBindings has used it.
    this.layout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 marks everything stale, and requestRebind then schedules executeBindings.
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
      // The layout has no variables, so any id is reported as accepted and nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to write to views. Clearing the flag is what makes hasPendingBindings
        // return false afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
