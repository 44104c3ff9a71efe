package com.vellaria.cleaner.booster.model;

/**
 * The type of clean cache
 */
public @interface CleanType {
    /**
     * Plain int codes returned by clearType(). Each item kind needs its own value.
     */
    int APP_CACHE = 0;
    int APK_FILE = 1;
    int JUNK_FILE = 2;
    int MEDIA_FILE = 3;
    int OTHER = 4;
}
