/*
 * Adds a selection flag to BaseItemModel. The flag starts as true and can be toggled or set.
 */
package com.vellaria.cleaner.booster.model;

import com.vellaria.cleaner.booster.model.base.Selectable;

public class SelectableModel extends BaseItemModel implements Selectable {
    /**
     * Defaults to selected, so every subclass entry starts checked.
     */
    private boolean selected = true;

    public SelectableModel(String packageName, String label) {
        super(packageName, label);
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void switchSelect() {
        this.selected = !this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
