/*
 * Checks two model rules. Notifications with the same id and package are equal and hash alike even
 * when other fields differ, and the one built with the larger time argument sorts first. An app's
 * first file path is its folder under external storage's Android/data.
 */
package com.vellaria.cleaner.booster.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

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
        // update was built with 2000 against first's 1000, and compareTo places it before first,
        // so larger values of that argument sort earlier.
        assertTrue(update.compareTo(first) < 0);
    }

    @Test
    public void appCacheFolderIsOnExternalStorage() {
        assertEquals(Environment.getExternalStorageDirectory().getPath() + "/Android/data/org.a",
                new AppDataModel("org.a", "A").filePaths().get(0));
    }
}
