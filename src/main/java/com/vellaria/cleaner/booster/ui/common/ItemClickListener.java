package com.vellaria.cleaner.booster.ui.common;

public interface ItemClickListener<T> {
    void onItemClicked(T item);
}
