/*
 * Shares a single lock-screen flag across the process through one eager instance; until the flag
 * is written it reads false.
 */
package com.vellaria.cleaner.booster.window;

/**
 * Whether the app's own lock-screen window is on screen; the app lock stays quiet meanwhile.
 */
public final class LockScreenState {
    private static final LockScreenState INSTANCE = new LockScreenState();

    /**
     * volatile, so a read on any thread sees the latest write without locking.
     */
    private volatile boolean showing;

    private LockScreenState() {
    }

    public static LockScreenState getInstance() {
        return INSTANCE;
    }

    public boolean isShowing() {
        return showing;
    }
}
