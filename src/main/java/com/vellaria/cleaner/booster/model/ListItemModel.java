/*
 * A row for a sectioned list. Each row is either an item or a section header, told apart by type.
 * Rows sort by sortKey alone.
 */
package com.vellaria.cleaner.booster.model;

import android.graphics.drawable.Drawable;

public class ListItemModel implements Comparable {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_SECTION = 1;
    public Drawable icon;
    public int type = TYPE_ITEM;
    public String title = "";
    public String packageName = "";
    /**
     * Starts empty. Items that share a key compare as 0.
     */
    public String sortKey = "";
    public boolean checked = false;

    /**
     * The no-argument form makes an item. The title form makes a section header.
     */
    public ListItemModel() {
        type = TYPE_ITEM;
    }

    public ListItemModel(String title) {
        this.type = TYPE_SECTION;
        this.title = title;
    }

    public int compareTo(Object o) {
        // Throws ClassCastException if o is not a ListItemModel. Throws NullPointerException if
        // either sortKey has been set to null.
        ListItemModel comp = (ListItemModel) o;
        return sortKey.compareTo(comp.sortKey);
    }
}
