package com.pelleren.megabangna.extends_binding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener;

/**
 * A view holder whose item view was inflated from a data-binding layout; the binding is bound once, here.
 * Declared in Java so that Kotlin holders may read the binding and the listener with or without null checks.
 */
public abstract class BaseRecyclerHolderBinding<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final B binding;
    private OnItemAdapterClickListener onItemAdapterClickListener;

    public BaseRecyclerHolderBinding(@NonNull View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    public B getBinding() {
        return binding;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public String getString(int resId) {
        return getContext().getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return getContext().getString(resId, formatArgs);
    }

    public int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public OnItemAdapterClickListener getOnItemAdapterClickListener() {
        return onItemAdapterClickListener;
    }

    public void setOnItemAdapterClickListener(OnItemAdapterClickListener onItemAdapterClickListener) {
        this.onItemAdapterClickListener = onItemAdapterClickListener;
    }
}
