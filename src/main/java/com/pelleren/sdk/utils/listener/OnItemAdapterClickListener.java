package com.pelleren.sdk.utils.listener;

import android.view.View;

/**
 * Clicks and views of a list item, reported by its adapter with the clicked view's id, the item's
 * position and the item. Declared in Java so implementations may take the view as nullable or not.
 */
public interface OnItemAdapterClickListener {
    default void clickItem(View view, int resId, int position, Object item) {
    }

    default void viewItem(View view, int resId, int position, Object item) {
    }
}
