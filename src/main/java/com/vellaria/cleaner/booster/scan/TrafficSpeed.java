/*
 * Turns the device-wide cumulative byte counters from TrafficStats into per-second rates. It
 * samples them every second and emits the difference from the previous sample. Each rate stream
 * keeps its previous total in the mapping function, which is built once per method call, so every
 * subscriber of one returned Observable shares that state.
 */
package com.vellaria.cleaner.booster.scan;

import android.net.TrafficStats;
import android.util.Pair;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class TrafficSpeed {

    /**
     * interval runs on RxJava's computation scheduler by default and first fires after one second.
     * A previous total of zero is treated as no baseline yet, so the first sample yields 0.
     * Example: totals of 5000 then 8000 emit 0, then 3000.
     */
    private static Observable<Long> deltaEverySecond(Callable<Long> source) {
        return Observable.interval(1000, TimeUnit.MILLISECONDS)
                .map(new Function<Long, Long>() {
                    private long lastTotal = 0;
                    @Override
                    public Long apply(Long tick) throws Exception {
                        long current;
                        try {
                            current = source.call();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A failing source counts as 0 for this tick.
                            current = 0;
                        }
                        if (lastTotal == 0) {
                            lastTotal = current;
                        }
                        long delta = current - lastTotal;
                        lastTotal = current;

                        return delta;
                    }
                });
    }

    public static Observable<Long> downloadBytesPerSecond() {
        return deltaEverySecond(TrafficStats::getTotalRxBytes);
    }

    public static Observable<Long> uploadBytesPerSecond() {
        return deltaEverySecond(TrafficStats::getTotalTxBytes);
    }

    public static Observable<Pair<Long, Long>> networkBytesPerSecond() {
        return Observable.interval(1000, TimeUnit.MILLISECONDS)
                .map(new Function<Long, Pair<Long, Long>>() {
                    private long lastTxBytes = 0;
                    private long lastRxBytes = 0;
                    @Override
                    public Pair<Long, Long> apply(Long tick) throws Exception {
                        long totalRx = TrafficStats.getTotalRxBytes();
                        long totalTx = TrafficStats.getTotalTxBytes();
                        if (lastRxBytes == 0) {
                            lastRxBytes = totalRx;
                        }
                        if (lastTxBytes == 0) {
                            lastTxBytes = totalTx;
                        }
                        long rxPerSecond = totalRx - lastRxBytes;
                        long txPerSecond = totalTx - lastTxBytes;
                        lastRxBytes = totalRx;
                        lastTxBytes = totalTx;

                        // The pair holds upload (tx) first and download (rx) second. Each side
                        // keeps its own baseline, so a zero on one does not reset the other.
                        return new Pair<>(txPerSecond, rxPerSecond);
                    }
                });
    }
}
