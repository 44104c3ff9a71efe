/*
 * Category row of the FlexibleAdapter clean list. Selection moves both ways: setSelected pushes
 * the value down to every group, and each group's click calls onGroupSelectionChanged, which marks
 * the category selected only when all its groups are. Sizes are summed from the groups on each
 * call. Each category takes a block of ids from a static counter; that block gives the category
 * its stable hash and is the base its groups' ids are numbered from.
 */
package com.vellaria.cleaner.booster.ui.clean.adapter;

import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.climate.safephone.clean.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.viewholders.ExpandableViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One junk category of the clean list, expandable into its CleanItemGroups. getSize is the size of
 * its groups in bytes, getSelectedSize the selected part of it. A category without groups shows the size
 * set on it (the residual files), which the clean screen adds to its totals itself.
 */
public class CleanItem extends AbstractFlexibleItem<CleanItem.CategoryViewHolder>
        implements IExpandable<CleanItem.CategoryViewHolder, CleanItemGroup> {

    /**
     * Shared by every instance and never reset, so bases keep growing for the life of the process.
     */
    private static final AtomicInteger NEXT_BASE = new AtomicInteger(1);

    private final String name;
    private final int baseId;
    @DrawableRes
    private int icon;
    /**
     * Used only to display a category that has no groups; getSize and getSelectedSize ignore it.
     */
    private long size;
    private boolean selected;
    private boolean expanded;
    private List<CleanItemGroup> groups;
    private SelectionListener selectionListener;

    public CleanItem(String name, @DrawableRes int icon) {
        this.name = name;
        this.icon = icon;
        // The first category created gets 100000 and the third 300000. Group ids at base plus
        // index stay apart while a category has fewer than 100000 groups.
        this.baseId = NEXT_BASE.getAndIncrement() * 100000;
    }

    public int getBaseId() {
        return baseId;
    }

    public void setIcon(@DrawableRes int icon) {
        this.icon = icon;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Sums the groups' sizes and returns 0 when there are none, even after setSize.
     */
    public long getSize() {
        long total = 0;
        if (groups != null) {
            for (CleanItemGroup group : groups) {
                total += group.getSize();
            }
        }
        return total;
    }

    /**
     * Counts only selected groups; for groups of 10, 20 and 30 bytes with the first two selected,
     * the result is 30.
     */
    public long getSelectedSize() {
        long total = 0;
        if (groups != null) {
            for (CleanItemGroup group : groups) {
                if (group.isSelected()) {
                    total += group.getSize();
                }
            }
        }
        return total;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Each group writes the value into its CleanableItem. The listener is not called here; the
     * check click does that itself.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        if (groups != null) {
            for (CleanItemGroup group : groups) {
                group.setSelected(selected);
            }
        }
    }

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    void onGroupSelectionChanged() {
        // A null or empty group list counts as not selected. Otherwise the &= loop leaves true
        // only if every group is selected.
        selected = groups != null && !groups.isEmpty();
        for (CleanItemGroup group : groups) {
            selected &= group.isSelected();
        }
        if (selectionListener != null) {
            selectionListener.onSelectedChanged();
        }
    }

    /**
     * Empties the list but keeps it; the removed groups still point to this category as their
     * parent.
     */
    public void clearSubItems() {
        if (groups != null) {
            groups.clear();
        }
    }

    public void addSubItem(CleanItemGroup group) {
        if (groups == null) {
            groups = new ArrayList<>();
        }
        // Parent is set so the group's check clicks reach onGroupSelectionChanged.
        group.setParent(this);
        groups.add(group);
    }

    /**
     * Returns the live list, or null before the first addSubItem.
     */
    public List<CleanItemGroup> getGroups() {
        return groups;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public List<CleanItemGroup> getSubItems() {
        return groups;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_junk_category;
    }

    @Override
    public CategoryViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new CategoryViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CategoryViewHolder holder, int position, List payloads) {
        holder.iconView.setImageResource(icon);
        holder.nameView.setText(name);
        // With no groups the size set by setSize is shown; with groups their sum is shown and the
        // set size is ignored.
        long shown = groups == null || groups.isEmpty() ? size : getSize();
        holder.sizeView.setText(Formatter.formatFileSize(holder.itemView.getContext(), shown));
        holder.checkView.setImageResource(selected ? R.drawable.checked : R.drawable.check);
        // Rebinding replaces the listener. The full refresh redraws the group checks to match the
        // new state.
        holder.checkView.setOnClickListener(v -> {
            setSelected(!selected);
            adapter.notifyDataSetChanged();
            if (selectionListener != null) {
                selectionListener.onSelectedChanged();
            }
        });
    }

    @Override
    public boolean equals(Object o) {
        // Identity only, so two categories with the same name stay distinct, matching their unique
        // base ids.
        return this == o;
    }

    @Override
    public int hashCode() {
        // the adapter's stable id: negative, so it differs from its groups' ids (base id plus index)
        return -baseId;
    }

    /**
     * Expandable holder, so the adapter can expand and collapse the category's groups from this
     * row.
     */
    static class CategoryViewHolder extends ExpandableViewHolder {
        private final ImageView iconView;
        private final TextView nameView;
        private final TextView sizeView;
        private final ImageView checkView;

        CategoryViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            iconView = view.findViewById(R.id.img_icon);
            nameView = view.findViewById(R.id.tv_title);
            sizeView = view.findViewById(R.id.tv_size);
            checkView = view.findViewById(R.id.img_tag);
        }
    }
}
