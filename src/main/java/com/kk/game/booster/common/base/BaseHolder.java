/*
 * Keeps the row's binding, so adapters reach row views through getBinding() instead of
 * findViewById; the item view is always the binding's root.
 */
package com.kk.game.booster.common.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** RecyclerView holder whose item view is the root of a view binding. */
public class BaseHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    private final VB binding;

    public BaseHolder(@NonNull VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public VB getBinding() {
        return binding;
    }
}
