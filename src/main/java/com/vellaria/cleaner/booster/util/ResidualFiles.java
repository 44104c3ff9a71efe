/*
 * Estimates residual junk in megabytes from the last clean time that AppSettings stores, and
 * resets that time when a clean is marked.
 */
package com.vellaria.cleaner.booster.util;

import com.vellaria.cleaner.booster.AppSettings;

/**
 * Residual files build up again after a junk clean: the estimate grows by one megabyte an hour
 * since the last clean, up to MAX_RESIDUAL_MB (also the amount when the phone was never cleaned).
 */
public final class ResidualFiles {
    static final long MAX_RESIDUAL_MB = 120;
    private static final long HOUR_MILLIS = 60 * 60 * 1000L;

    private ResidualFiles() {
    }

    /** @return the residual amount in megabytes */
    public static long getResidualSize(long lastCleanTime) {
        if (lastCleanTime <= 0) {
            return MAX_RESIDUAL_MB;
        }
        // Math.max keeps a clock set back from going negative. Integer division floors, so 150
        // minutes gives 2 MB and 200 hours is capped at 120.
        long hours = Math.max(0, System.currentTimeMillis() - lastCleanTime) / HOUR_MILLIS;
        return Math.min(hours, MAX_RESIDUAL_MB);
    }

    public static void markCleaned() {
        // Storing now makes the next estimate start again from 0.
        AppSettings.setLastCleanTime(System.currentTimeMillis());
    }
}
