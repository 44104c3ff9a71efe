/*
 * Callback with no arguments that CleanItemAdapter hands to each item to report selection changes.
 */
package com.vellaria.cleaner.booster.ui.clean.adapter;

public interface SelectionListener {
    void onSelectedChanged();
}
