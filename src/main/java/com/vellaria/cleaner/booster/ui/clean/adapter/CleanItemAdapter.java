/*
 * Wraps a list of CleanItem objects in a FlexibleAdapter and keeps its own reference to that same
 * list, so it can add up sizes and collect selected paths across every item. Totals and paths come
 * from per-item values, and from each item's groups for paths.
 */
package com.vellaria.cleaner.booster.ui.clean.adapter;

import android.support.annotation.Nullable;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over clean items that can also total their sizes and selected sizes and collect the paths of
 * selected groups.
 */
public class CleanItemAdapter extends FlexibleAdapter<CleanItem> {
    /**
     * List handed to the constructor. The totals and getSelectedPaths read this list, not the
     * adapter's current items.
     */
    private List<CleanItem> items;

    public CleanItemAdapter(@Nullable List<CleanItem> items) {
        super(items);
        this.items = items;
    }


    public CleanItemAdapter(List<CleanItem> items, Object listener) {
        super(items, listener, true);
        this.items = items;
    }


    /**
     * Only items present at call time get the listener, so items added later need another call.
     */
    public void setSelectionListener(SelectionListener listener) {
        for (CleanItem item : getCurrentItems()) {
            item.setSelectionListener(listener);
        }
    }


    @Override
    public void updateDataSet(@Nullable List<CleanItem> items) {
        super.updateDataSet(items);
    }


    /**
     * Adds up getSize of each item and returns 0 for an empty list.
     */
    public long getTotalSize() {
        long totalSize = 0;
        for (CleanItem item: items) {
            totalSize += item.getSize();
        }

        return totalSize;
    }

    /**
     * Adds up each item's own selected size, so partly selected items count only their selected
     * part.
     */
    public long getSelectedSize() {
        long selectedSize = 0;
        for (CleanItem item: items) {
            selectedSize += item.getSelectedSize();
        }

        return selectedSize;
    }

    /**
     * Walks item → groups → selected group and appends every path of each selected group in list
     * order, so a path shared by two selected groups appears twice.
     */
    public List<String> getSelectedPaths() {
        List<String> selectedPaths = new ArrayList<>();

        try {
            for (CleanItem item : items) {
                List<CleanItemGroup> groups = item.getGroups();
                // Items without groups add nothing.
                if (groups != null) {
                    for (CleanItemGroup group: groups) {
                        if (group.isSelected()) {
                            selectedPaths.addAll(group.getPaths());
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Any failure stops the walk and returns the paths gathered so far instead of
            // throwing.
            e.printStackTrace();
        }


        return  selectedPaths;

    }

}
