package com.vellaria.cleaner.booster.model.base;

/**
 * An item the user can check or uncheck in a list.
 */
public interface Selectable {

    boolean isSelected();

    void switchSelect();

    void setSelected(boolean selected);
}
