/*
 * Splits work between two shared executors kept for the whole process: a Handler on the main
 * looper and one background thread.
 */
package com.vellaria.cleaner.booster.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * post and postDelayed run work on the main thread (the callers touch views); run runs it on a
 * background thread.
 */
public final class BackgroundRunner {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * A single thread, so tasks given to run execute one at a time, in the order submitted.
     */
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    private BackgroundRunner() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static void run(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }
}
