/*
 * Gives FlexibleAdapter items their identity from a model id, so an item rebuilt from the same
 * model matches the old one in equals and hashCode.
 */
package com.vellaria.cleaner.booster.ui.common;

import android.support.v7.widget.RecyclerView;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

/**
 * A FlexibleAdapter item identified by the id of its model: equal ids make equal items, and the
 * id's hash is the stable item id.
 */
public abstract class AbstractModelItem<VH extends RecyclerView.ViewHolder> extends AbstractFlexibleItem<VH> {
    protected final String id;

    public AbstractModelItem(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        // Items of different subclasses with the same id are equal. id must not be null, because
        // equals and hashCode call it.
        return o instanceof AbstractModelItem && id.equals(((AbstractModelItem<?>) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
