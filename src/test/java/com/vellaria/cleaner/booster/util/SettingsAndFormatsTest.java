package com.vellaria.cleaner.booster.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vellaria.cleaner.booster.AppLockSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndFormatsTest {
    @Test
    public void unlockedAppStaysUnlockedUntilTheScreenGoesOff() {
        AppLockSettings.markUnlocked("com.a");
        assertTrue(AppLockSettings.isTemporarilyUnlocked("com.a"));
        AppLockSettings.onScreenOff();
        assertFalse(AppLockSettings.isTemporarilyUnlocked("com.a"));
    }
}
