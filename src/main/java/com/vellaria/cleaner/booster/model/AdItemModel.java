package com.vellaria.cleaner.booster.model;

/**
 * A home or tools entry: a title and a value, each a string resource id.
 */
public class AdItemModel {
    public int titleResId;
    public int valueResId;
}
