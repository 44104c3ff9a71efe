package com.vellaria.cleaner.booster.model;

import android.support.annotation.NonNull;

public class SizedItemModel extends RunningAppModel implements Comparable<SizedItemModel> {
    private long size;

    /**
     * Ordering uses only size, while equals() uses label and package name, so a size tie does not
     * mean equality.
     */
    public int compareTo(@NonNull SizedItemModel o) {
        return this.compareBySize(o);
    }

    public SizedItemModel(String packageName, String label) {
        super(packageName, label);
    }

    public long getSize() {
        return this.size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Descending by size: 10 against 5 gives -1, so the larger sorts first.
     */
    public int compareBySize(@NonNull SizedItemModel o) {
        if (this.size > o.size) {
            return -1;
        } else {
            return this.size < o.size ? 1 : 0;
        }
    }
}
