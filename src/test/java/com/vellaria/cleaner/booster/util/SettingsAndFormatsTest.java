package com.vellaria.cleaner.booster.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vellaria.cleaner.booster.AppLockSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;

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
    public void featureCountsAsOptimizedOnlyAfterItWasMarked() {
        assertFalse(AppLockSettings.isRecentlyOptimized("cpu_cooler"));
        AppLockSettings.markOptimized("cpu_cooler");
        assertTrue(AppLockSettings.isRecentlyOptimized("cpu_cooler"));
        assertFalse(AppLockSettings.isRecentlyOptimized("junk_files"));
    }

    @Test
    public void unlockedAppStaysUnlockedUntilTheScreenGoesOff() {
        AppLockSettings.markUnlocked("com.a");
        assertTrue(AppLockSettings.isTemporarilyUnlocked("com.a"));
        AppLockSettings.onScreenOff();
        assertFalse(AppLockSettings.isTemporarilyUnlocked("com.a"));
    }

    @Test
    public void batterySelectionIsNullUntilSaved() {
        assertNull(AppLockSettings.getBatteryAppSelection());
        AppLockSettings.setBatteryAppSelection(Collections.singletonMap("com.a", false));
        assertEquals(Collections.singletonMap("com.a", false), AppLockSettings.getBatteryAppSelection());
    }

    @Test
    public void formatsTemperatureAndDates() {
        assertEquals(98.6f, TemperatureConverter.celsiusToFahrenheit(37f), 0.001f);

        Locale locale = Locale.getDefault();
        TimeZone zone = TimeZone.getDefault();
        try {
            Locale.setDefault(Locale.US);
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
            assertEquals("Mar 05,2021", DateFormatter.format(1614945600000L, "MMM dd,yyyy"));
        } finally {
            Locale.setDefault(locale);
            TimeZone.setDefault(zone);
        }
    }
}
