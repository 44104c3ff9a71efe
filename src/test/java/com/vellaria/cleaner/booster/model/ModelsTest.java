package com.vellaria.cleaner.booster.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.config.FeatureToggles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    @Test
    public void equalNotificationsHashAlike() {
        NotificationModel first = new NotificationModel(7, "a", null, null, null, "org.a", 1000, null);
        NotificationModel update = new NotificationModel(7, "b", null, null, null, "org.a", 2000, null);
        assertEquals(first, update);
        assertEquals(first.hashCode(), update.hashCode());
        assertTrue(update.compareTo(first) < 0);
    }

    @Test
    public void appCacheFolderIsOnExternalStorage() {
        assertEquals(Environment.getExternalStorageDirectory().getPath() + "/Android/data/org.a",
                new AppDataModel("org.a", "A").filePaths().get(0));
    }

    @Test
    public void notificationCleanSwitchIsOneStoredFlag() {
        App app = App.getInstance();
        FeatureToggles toggles = FeatureToggles.getInstance();
        assertTrue(toggles == app.getFeatureTogglesProvider().get());
        assertFalse(FeatureToggles.isNotificationCleanEnabled(app));
        toggles.notificationCleanConfig.setEnabled(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FeatureToggles.isNotificationCleanEnabled(app));
        assertTrue(toggles.notificationCleanConfig.getEnabled().getValue());
    }
}
