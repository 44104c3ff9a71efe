/*
 * Receives row drag moves and swipes by adapter position.
 */
package com.vellaria.cleaner.booster.ui.notificationclean.adapter;

public interface ItemTouchListener {
    void onItemMoved(int fromPosition, int toPosition);
    void onItemSwiped(int position);
}
