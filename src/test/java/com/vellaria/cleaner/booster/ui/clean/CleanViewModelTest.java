/*
 * Checks that a clean scan skipped with a 2000 ms delay sets its finish flag on the main looper
 * exactly when that delay runs out, and not a millisecond earlier.
 */
package com.vellaria.cleaner.booster.ui.clean;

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
public class CleanViewModelTest {

    @Test
    public void skippedScanFinishesAfterTheDelay() {
        CleanViewModel viewModel = new CleanViewModel((App) RuntimeEnvironment.getApplication(), null, null);
        viewModel.autoScanningFinish(2000L);
        // Robolectric's paused main looper runs only tasks that are due, so 1999 ms leaves the
        // flag unset and one more millisecond delivers it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(viewModel.getAppScanFinishLiveData().getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(viewModel.getAppScanFinishLiveData().getValue());
    }
}
