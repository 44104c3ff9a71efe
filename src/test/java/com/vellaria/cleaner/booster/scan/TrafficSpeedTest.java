/*
 * Checks the per-second traffic streams. A TestScheduler replaces the computation scheduler so
 * time moves only when the test advances it, and device byte totals are set through
 * ShadowTrafficStats between ticks.
 */
package com.vellaria.cleaner.booster.scan;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrafficStats;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class TrafficSpeedTest {

    @After
    public void tearDown() {
        // Removes the scheduler hook so other tests get the real computation scheduler.
        RxJavaPlugins.reset();
    }

    @Test
    public void speedsAreTheChangeOfTheTotalsEachSecondStartingAtZero() {
        TestScheduler clock = new TestScheduler();
        // Must be in place before subscribing, so the streams' timers are scheduled on clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        TestObserver<Long> download = TrafficSpeed.downloadBytesPerSecond().test();
        TestObserver<Pair<Long, Long>> both = TrafficSpeed.networkBytesPerSecond().test();

        ShadowTrafficStats.setTotalRxBytes(5000);
        ShadowTrafficStats.setTotalTxBytes(100);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        ShadowTrafficStats.setTotalRxBytes(7000);
        ShadowTrafficStats.setTotalTxBytes(400);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);

        // The first value is 0, and the second is the rx change 7000 - 5000 = 2000.
        download.assertValues(0L, 2000L);
        // In the pair, first is upload: 0, then 400 - 100 = 300. Second is download, 2000 at the
        // second tick.
        assertEquals(Arrays.asList(0L, 300L), Arrays.asList(both.values().get(0).first, both.values().get(1).first));
        assertEquals(Long.valueOf(2000), both.values().get(1).second);
    }
}
