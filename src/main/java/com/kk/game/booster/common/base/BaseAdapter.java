/*
 * Base for RecyclerView adapters that own their item list and build one BaseHolder per row from a
 * binding the subclass makes. The adapter looks up items by position and routes payload binds;
 * subclasses supply only the binding and the two bind steps. setData() copies the caller's list
 * into data, so later changes to that list do not reach the adapter.
 */
package com.kk.game.booster.common.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over items of type T, each row a view binding of type VB. A bind without payloads
 * goes to {@link #onBindItem}, one with payloads to {@link #onBindItemPayloads}.
 */
public abstract class BaseAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter<BaseHolder<VB>> {

    protected final Context context;

    /** The items shown, in order; replaced by {@link #setData}. */
    protected final List<T> data = new ArrayList<>();

    public BaseAdapter(Context context) {
        this.context = context;
    }

    /** Shows the given items in place of the current ones (null shows none). */
    public void setData(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        // A full refresh with no diffing: every row rebinds and no item animations run.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public BaseHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseHolder<>(onCreateBinding(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<VB> holder, int position) {
        // position indexes data directly, so it must be a current adapter position or get()
        // throws.
        onBindItem(holder, data.get(position), position);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<VB> holder, int position,
            @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            // Goes through the two-argument overload, so a subclass that overrides it still sees
            // full binds.
            onBindViewHolder(holder, position);
        } else {
            onBindItemPayloads(holder, data.get(position), position, payloads);
        }
    }

    /** Inflates one row's binding; parent is the RecyclerView. */
    public abstract VB onCreateBinding(ViewGroup parent);

    /** Binds a whole row. */
    public abstract void onBindItem(BaseHolder<VB> holder, T item, int position);

    /** Binds a partial change (notifyItemChanged with a payload). */
    public abstract void onBindItemPayloads(BaseHolder<VB> holder, T item, int position,
            @NonNull List<Object> payloads);
}
