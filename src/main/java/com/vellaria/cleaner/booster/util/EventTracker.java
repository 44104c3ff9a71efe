/*
 * Static pass-through to FlurryAgent.logEvent, so callers log events by name alone.
 */
package com.vellaria.cleaner.booster.util;

import com.flurry.android.FlurryAgent;

/**
 * Analytics events go to Flurry.
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static void logEvent(String event) {
        FlurryAgent.logEvent(event);
    }
}
