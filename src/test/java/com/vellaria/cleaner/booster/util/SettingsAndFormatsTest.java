package com.vellaria.cleaner.booster.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vellaria.cleaner.booster.AppLockSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndFormatsTest {
    private static final long HOUR = 60 * 60 * 1000L;

    @Test
    public void residualFilesGrowAnHourlyMegabyteSinceTheLastCleanUpToACap() {
        assertEquals(MemoryUtil.MAX_RESIDUAL_MB, MemoryUtil.getResidualSize(AppLockSettings.getLastCleanTime()));
        assertEquals(3, MemoryUtil.getResidualSize(System.currentTimeMillis() - 3 * HOUR - 1000));
        assertEquals(MemoryUtil.MAX_RESIDUAL_MB, MemoryUtil.getResidualSize(System.currentTimeMillis() - 1000 * HOUR));

        MemoryUtil.markCleaned();
        assertEquals(0, MemoryUtil.getResidualSize(AppLockSettings.getLastCleanTime()));
    }

    @Test
    public void unlockedAppStaysUnlockedUntilTheScreenGoesOff() {
        AppLockSettings.markUnlocked("com.a");
        assertTrue(AppLockSettings.isTemporarilyUnlocked("com.a"));
        AppLockSettings.onScreenOff();
        assertFalse(AppLockSettings.isTemporarilyUnlocked("com.a"));
    }

    @Test
    public void fahrenheitIsConvertedFromCelsius() {
        assertEquals(98.6f, TemperatureConverter.celsiusToFahrenheit(37f), 0.001f);
    }
}
