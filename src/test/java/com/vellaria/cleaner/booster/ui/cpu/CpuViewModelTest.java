/*
 * Checks that a skipped CPU scan set to 2000 ms finishes only when the paused main looper reaches
 * that time, and that it reports no running apps.
 */
package com.vellaria.cleaner.booster.ui.cpu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vellaria.cleaner.booster.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CpuViewModelTest {

    @Test
    public void skippedScanFinishesAfterTheDelayWithNoApps() {
        App app = (App) RuntimeEnvironment.getApplication();
        CpuViewModel viewModel = new CpuViewModel(app, null);
        viewModel.completeScanDelayed(2000);
        // 1999 ms is one short of the delay, so the flag is still unset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(viewModel.getScanFinished().getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(viewModel.getScanFinished().getValue());
        // No scan ran, so the finished result holds no apps.
        assertFalse(viewModel.hasRunningApps());
    }
}
