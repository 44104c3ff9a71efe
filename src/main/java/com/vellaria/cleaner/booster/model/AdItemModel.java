package com.vellaria.cleaner.booster.model;

/**
 * One home or tools function item: the string resources of its title and of its value, which the
 * item bindings show.
 */
public class AdItemModel {
    public int titleResId;
    public int valueResId;
}
