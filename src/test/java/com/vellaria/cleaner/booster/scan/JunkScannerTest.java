/*
 * Builds a small file tree on the emulated external storage and runs the app's junk scanner once,
 * checking that its result is grouped by CleanType. setUp writes 10-byte files so sizes can be
 * counted: one real APK, one broken one, log, temp and thumbnail files, an empty folder, and files
 * under Android/data that must not be reported. The test then reads each junk category by name and
 * checks its paths and size. It also checks that a second scan by the same scanner neither double
 * counts nor alters the first result.
 */
package com.vellaria.cleaner.booster.scan;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import com.vellaria.cleaner.booster.model.ApkInfoModel;
import com.vellaria.cleaner.booster.model.CleanType;
import com.vellaria.cleaner.booster.model.JunkFileModel;
import com.vellaria.cleaner.booster.model.base.CleanableItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class JunkScannerTest {

    private File root;

    @Before
    public void setUp() throws Exception {
        root = Environment.getExternalStorageDirectory();
        // the app's own resource package is a real APK archive
        Files.copy(new File("target/app.ap_").toPath(), file("Download/Game.apk").toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        // Ten zero bytes cannot be parsed as a package, so this file is expected not to appear
        // among the APKs.
        file("Download/broken.apk");
        file("Music/app/logs/today.txt");
        file("Music/app/crash.LOG");
        file("Music/app/cache/a.bin");
        file("Music/app/session.tmp");
        file("DCIM/.thumbnails/123.jpg");
        // notes.txt in the same folder is expected not to be a thumbnail, so the folder alone does
        // not decide the category.
        file("DCIM/.thumbnails/.thumbdata3--1967290299");
        file("DCIM/.thumbnails/notes.txt");
        // Made with mkdirs and no file inside, so it is the one empty folder the scanner should
        // report.
        new File(root, "Movies/old").mkdirs();
        // Files under Android/data are expected in no category, even with .log and .apk endings.
        file("Android/data/com.other/files/x.log");
        file("Android/data/com.other/files/y.apk");
    }

    private File file(String path) throws Exception {
        File f = new File(root, path);
        // Parents are created first so any nested path works. Each file gets exactly 10 bytes,
        // which the size checks count on.
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[10]);
        }
        return f;
    }

    private String path(String relative) {
        // Expected paths are built the same way as the files, so string comparisons match exactly.
        return new File(root, relative).getPath();
    }

    @Test
    public void scanGroupsApksAndJunkByCategoryAndSkipsAndroidFolder() throws Exception {
        JunkScanner scanner = Loaders.app().getJunkScannerProvider().get();
        Map<Integer, Collection<CleanableItem>> result = Loaders.runOnce(scanner, null);

        Collection<CleanableItem> apks = result.get(CleanType.APK_FILE);
        // Only Game.apk is expected; broken.apk and the .apk under Android/data are excluded.
        assertEquals(1, apks.size());
        ApkInfoModel apk = (ApkInfoModel) apks.iterator().next();
        assertEquals(path("Download/Game.apk"), apk.apkPath);
        // The package name is the one inside the copied archive, the app's own.
        assertEquals("com.climate.safephone.clean", apk.applicationInfo().packageName);

        Map<String, List<String>> junk = new HashMap<>();
        for (CleanableItem item : result.get(CleanType.JUNK_FILE)) {
            junk.put(item.getName(), item.filePaths());
        }
        // Four names: log files, temporary files, thumbnails and empty folders.
        assertEquals(4, junk.size());
        // The logs folder is reported as one path rather than its file inside, and crash.LOG
        // matches despite the upper-case ending.
        assertEquals(new HashSet<>(Arrays.asList(path("Music/app/logs"), path("Music/app/crash.LOG"))),
                new HashSet<>(junk.get("Log files")));
        // In the same way, the cache folder is one path and the .tmp file is another.
        assertEquals(new HashSet<>(Arrays.asList(path("Music/app/cache"), path("Music/app/session.tmp"))),
                new HashSet<>(junk.get("Temporary files")));
        assertEquals(new HashSet<>(Arrays.asList(path("DCIM/.thumbnails/123.jpg"),
                path("DCIM/.thumbnails/.thumbdata3--1967290299"))), new HashSet<>(junk.get("Thumbnails")));
        assertEquals(Arrays.asList(path("Movies/old")), junk.get("Empty folders"));
        // a category's size is the size of everything under its paths
        JunkFileModel logs = null;
        for (CleanableItem item : result.get(CleanType.JUNK_FILE)) {
            if (item.getName().equals("Log files")) {
                logs = (JunkFileModel) item;
            }
        }
        // Two 10-byte files, today.txt under logs plus crash.LOG, give 20.
        assertEquals(20, logs.size());

        // a rescan by the same scanner counts each path once and leaves the first result as it was
        JunkFileModel again = (JunkFileModel) Loaders.runOnce(scanner, null).get(CleanType.JUNK_FILE).iterator().next();
        assertEquals(20, again.size());
        // Still 20 and still two paths, where adding to the earlier model would have given 40 and
        // four.
        assertEquals(2, logs.filePaths().size());
    }
}
