/*
 * Subclasses create a row binding, fill it from an item, and judge identity and content. This
 * class keeps the list and binds the rows, and on setItems compares the old and new lists with
 * DiffUtil so only the changed rows are redrawn.
 */
package com.vellaria.cleaner.booster.ui.common;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * A RecyclerView adapter over a list of items, each row held by a data binding. setItems takes
 * the new list at once and tells the view what changed through DiffUtil.
 */
public abstract class BindingListAdapter<T, V extends ViewDataBinding>
        extends RecyclerView.Adapter<BindingListAdapter.BindingHolder<V>> {

    /**
     * Null until the first setItems, which makes the count zero. The adapter keeps the caller's
     * list itself, so changes made to that list later bypass the diff.
     */
    protected List<T> items;

    @NonNull
    protected abstract V createBinding(ViewGroup parent);

    protected abstract void bindItem(V binding, T item);

    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    protected abstract boolean areContentsTheSame(T oldItem, T newItem);

    @NonNull
    @Override
    public BindingHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingHolder<>(createBinding(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<V> holder, int position) {
        bindItem(holder.binding, items.get(position));
        // Applies the binding at once, so the row shows this item before it is drawn rather than a
        // frame later, which matters when views are recycled.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public int getItemPosition(T item) {
        return items == null ? -1 : items.indexOf(item);
    }

    public void setItems(List<T> update) {
        List<T> old = items;
        items = update;
        // No diff is possible without both lists, so a full refresh is used instead.
        if (old == null || update == null) {
            notifyDataSetChanged();
            return;
        }
        // The diff runs on the calling thread. items is swapped first so the rows bound during
        // dispatch read the new list. Example: old [a, b, c] and new [a, c], with a and c the same
        // items, reports one removal at position 1.
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return update.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return BindingListAdapter.this.areItemsTheSame(old.get(oldPosition), update.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return BindingListAdapter.this.areContentsTheSame(old.get(oldPosition), update.get(newPosition));
            }
        }).dispatchUpdatesTo(this);
    }

    public static class BindingHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final V binding;

        BindingHolder(V binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
