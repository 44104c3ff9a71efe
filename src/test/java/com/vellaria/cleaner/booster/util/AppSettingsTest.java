/*
 * Checks that an app marked unlocked stays unlocked until AppSettings.onScreenOff clears the
 * temporary unlock.
 */
package com.vellaria.cleaner.booster.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vellaria.cleaner.booster.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {
    @Test
    public void unlockedAppStaysUnlockedUntilTheScreenGoesOff() {
        AppSettings.markUnlocked("com.a");
        assertTrue(AppSettings.isTemporarilyUnlocked("com.a"));
        // The screen-off event clears the unlock marked above.
        AppSettings.onScreenOff();
        assertFalse(AppSettings.isTemporarilyUnlocked("com.a"));
    }
}
