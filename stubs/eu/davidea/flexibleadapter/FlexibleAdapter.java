// Stand-in for FlexibleAdapter 5.0.x (eu.davidea:flexible-adapter; only 5.1.0 is served, built for
// androidx): a RecyclerView adapter over IFlexible items, each giving its layout, holder and binding,
// with expandable items whose sub-items are shown below them while expanded.
package eu.davidea.flexibleadapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlexibleAdapter<T extends IFlexible> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Rows as shown: the items, with the sub-items of expanded items after them. */
    private final List<T> mItems = new ArrayList<>();
    /** One item of each view type, to create holders from. */
    private final Map<Integer, T> mTypeInstances = new HashMap<>();
    public OnItemClickListener mItemClickListener;
    private boolean mAutoCollapseOnExpand = false;

    public FlexibleAdapter(@Nullable List<T> items) {
        this(items, null, false);
    }

    /**
     * @param listeners an OnItemClickListener, or null
     * @param stableIds when true an item's id is its hashCode
     */
    public FlexibleAdapter(@Nullable List<T> items, @Nullable Object listeners, boolean stableIds) {
        if (items != null) {
            mItems.addAll(items);
        }
        // Only an OnItemClickListener is taken; the library's adapter also registers other
        // listener types passed here, such as OnItemLongClickListener, which this ignores.
        if (listeners instanceof OnItemClickListener) {
            mItemClickListener = (OnItemClickListener) listeners;
        }
        setHasStableIds(stableIds);
    }

    public List<T> getCurrentItems() {
        return Collections.unmodifiableList(mItems);
    }

    public T getItem(int position) {
        return position >= 0 && position < mItems.size() ? mItems.get(position) : null;
    }

    /** Replaces the items; those already expanded show their sub-items again. */
    public void updateDataSet(@Nullable List<T> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        expandItemsAtStartUp();
        notifyDataSetChanged();
    }

    /** Shows the sub-items of every item that is already marked expanded. */
    public FlexibleAdapter<T> expandItemsAtStartUp() {
        for (int position = 0; position < mItems.size(); position++) {
            T item = mItems.get(position);
            if (item instanceof IExpandable && ((IExpandable) item).isExpanded()) {
                position += insertSubItems(position, (IExpandable) item);
            }
        }
        return this;
    }

    /** When true, expanding an item collapses the others. */
    public FlexibleAdapter<T> setAutoCollapseOnExpand(boolean collapseOnExpand) {
        mAutoCollapseOnExpand = collapseOnExpand;
        return this;
    }

    /**
     * Header rows are not pinned in this stand-in: they stay in the list and scroll with it, so a
     * header is seen while its section is on screen.
     */
    public FlexibleAdapter<T> setStickyHeaders(boolean sticky, @Nullable ViewGroup stickyContainer) {
        return this;
    }

    public boolean isExpanded(int position) {
        T item = getItem(position);
        return item instanceof IExpandable && ((IExpandable) item).isExpanded();
    }

    /**
     * Shows the sub-items of the expandable item at position.
     *
     * @param notifyParent when true the item itself is rebound too
     * @return the number of sub-items shown, 0 if nothing changed
     */
    public int expand(int position, boolean notifyParent) {
        T item = getItem(position);
        if (!(item instanceof IExpandable) || ((IExpandable) item).isExpanded()) {
            return 0;
        }
        if (mAutoCollapseOnExpand) {
            for (int i = mItems.size() - 1; i >= 0; i--) {
                if (i != position && isExpanded(i)) {
                    int removed = collapse(i);
                    if (i < position) {
                        position -= removed;
                    }
                }
            }
        }
        IExpandable expandable = (IExpandable) item;
        expandable.setExpanded(true);
        int count = insertSubItems(position, expandable);
        notifyItemRangeInserted(position + 1, count);
        if (notifyParent) {
            notifyItemChanged(position);
        }
        return count;
    }

    /** @return the number of sub-items hidden */
    public int collapse(int position) {
        T item = getItem(position);
        if (!(item instanceof IExpandable) || !((IExpandable) item).isExpanded()) {
            return 0;
        }
        IExpandable expandable = (IExpandable) item;
        List subItems = expandable.getSubItems();
        // Removes only the item's direct sub-items, so an expanded sub-item leaves its own rows
        // behind, whereas the library's collapse removes those nested rows too.
        int count = subItems == null ? 0 : Math.min(subItems.size(), mItems.size() - position - 1);
        for (int i = 0; i < count; i++) {
            mItems.remove(position + 1);
        }
        expandable.setExpanded(false);
        notifyItemRangeRemoved(position + 1, count);
        notifyItemChanged(position);
        return count;
    }

    @SuppressWarnings("unchecked")
    private int insertSubItems(int position, IExpandable expandable) {
        List<T> subItems = expandable.getSubItems();
        if (subItems == null) {
            return 0;
        }
        mItems.addAll(position + 1, subItems);
        return subItems.size();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public long getItemId(int position) {
        return mItems.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        T item = mItems.get(position);
        int viewType = item.getLayoutRes();
        mTypeInstances.put(viewType, item);
        return viewType;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        T item = mTypeInstances.get(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return item.createViewHolder(view, (FlexibleAdapter<IFlexible>) this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        mItems.get(position).bindViewHolder((FlexibleAdapter<IFlexible>) this, holder, position, payloads);
    }

    public interface OnItemClickListener {
        /** @return true when the click was handled */
        boolean onItemClick(View view, int position);
    }
}
