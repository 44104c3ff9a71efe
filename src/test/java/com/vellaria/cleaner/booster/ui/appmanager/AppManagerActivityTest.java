/*
 * Tests the app manager screen as one long flow under Robolectric. Packages, APK archive info and
 * files on external storage are faked through ShadowPackageManager and real files. The activity's
 * fragments are then found with Screens.fragment and driven through their data-binding objects in
 * order: the installed list and its info dialog, a backup that copies the APK into the backup
 * directory, the APK files tab with its delete action, and finally recreation of the activity with
 * dialogs open.
 */
package com.vellaria.cleaner.booster.ui.appmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.databinding.DataBindingUtil;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.ui.Screens;
import com.vellaria.cleaner.booster.util.AppLabelCache;
import com.vellaria.cleaner.booster.util.DateFormatter;
import com.vellaria.cleaner.databinding.ApkFilesBinding;
import com.vellaria.cleaner.databinding.AppManagerBinding;
import com.vellaria.cleaner.databinding.ItemBackUpApkBinding;
import com.vellaria.cleaner.databinding.ItemInstalledApkBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AppManagerActivityTest {

    /**
     * Builds a PackageInfo whose ApplicationInfo repeats the package name; versionName may be
     * null, as it is for the system app.
     */
    private static PackageInfo info(String packageName, String versionName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = versionName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        return info;
    }

    /**
     * Reads the text of the TextView with that id under root; the cast fails if the id names some
     * other kind of view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheInstalledAppsATapShowsTheAppInfoABackupIsListedWithItsIconAndTickedApkFilesAreDeleted() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        File apk = File.createTempFile("base", ".apk");
        // 2048 zero bytes give the APK a known size, which is later compared with the dialog's
        // formatted size and the label cache's stored size.
        Files.write(apk.toPath(), new byte[2048]);
        PackageInfo notes = info("com.example.notes", "2.1");
        notes.applicationInfo.sourceDir = apk.getPath();
        // A fixed update time in milliseconds, so the dialog's date can be compared with
        // DateFormatter's output for the same value.
        notes.lastUpdateTime = 1500000000000L;
        packages.installPackage(notes);
        // The label an earlier run stored is shown; system apps are not listed.
        AppLabelCache labels = new AppLabelCache(app);
        labels.putLabel("com.example.notes", "Notes");
        PackageInfo system = info("com.android.phone", null);
        system.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        system.applicationInfo.sourceDir = apk.getPath();
        packages.installPackage(system);
        // The backup's archive reads its icon from resources Robolectric holds, the app's own; at
        // 40 x 24 the icon fits the row unscaled, so Glide shows that very drawable.
        PackageInfo archive = info(app.getPackageName(), "2.1");
        archive.applicationInfo.icon = R.drawable.setting_on;
        // Archive info is registered for the path a backup of notes 2.1 will be copied to, named
        // package_version.apk, so the files tab can read that file once it exists.
        File backup = new File(AppManagerViewModel.getBackupDir(), "com.example.notes_2.1.apk");
        packages.setPackageArchiveInfo(backup.getPath(), archive);
        // An APK file of an app that is not installed.
        File download = new File(Environment.getExternalStorageDirectory(), "Download/game.apk");
        download.getParentFile().mkdirs();
        Files.write(download.toPath(), new byte[100]);
        // The archive info names a package that is not installed, so this row reads as not
        // installed at version 1.0.
        packages.setPackageArchiveInfo(download.getPath(), info("com.example.game", "1.0"));

        // The search may be closed before the list has loaded.
        new InstalledAppAdapter(null).setFilterEnabled(false);
        ActivityController<AppManagerActivity> screen = Robolectric.buildActivity(AppManagerActivity.class).setup();
        AppManagerActivity activity = screen.get();
        AppManagerFragment fragment = Screens.fragment(activity, AppManagerFragment.class);
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        // Only com.example.notes is expected, because the system app is left out, so the list
        // settles at one row.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);

        list.getChildAt(0).performClick();
        Screens.waitFor(() -> Screens.fragment(activity, AppInfoDialog.class) != null);
        View dialog = Screens.fragment(activity, AppInfoDialog.class).getView();
        assertEquals("Notes", text(dialog, R.id.tv_title));
        assertEquals("com.example.notes", text(dialog, R.id.tv_package));
        assertEquals(app.getString(R.string.format_ver, "2.1"), text(dialog, R.id.tv_version));
        assertEquals(app.getString(R.string.format_time_date, DateFormatter.format(1500000000000L, "MMM dd,yyyy")),
                text(dialog, R.id.tv_date));
        assertEquals(Formatter.formatFileSize(app, 2048), text(dialog, R.id.tv_size));
        // By now the label cache also holds the APK's 2048-byte size under the package name.
        assertEquals(2048, labels.getSize("com.example.notes"));

        // A backup from the Installed tab copies the APK and is listed on the APK files tab, with the
        // APK's own icon.
        ((ItemInstalledApkBinding) DataBindingUtil.getBinding(list.getChildAt(0))).tagImage.performClick();
        ((AppManagerBinding) DataBindingUtil.getBinding(fragment.getView())).getActions().onLeftButtonClick();
        // After the backup and the left-button action, the files fragment must list two entries:
        // the new backup and game.apk.
        View filesView = Screens.fragment(activity, AppFilesFragment.class).getView();
        RecyclerView files = filesView.findViewById(R.id.recycler_view);
        Screens.waitFor(() -> files.getAdapter().getItemCount() == 2);
        // The backup holds exactly the bytes of the installed APK.
        assertArrayEquals(Files.readAllBytes(apk.toPath()), Files.readAllBytes(backup.toPath()));
        files.measure(0, 0);
        files.layout(0, 0, 480, 800);
        String backedUp = app.getString(R.string.format_back_up, "2.1");
        // Row order is not fixed, so the backup row is found by its description, and 1 - own is
        // the other row.
        int own = text(files.getChildAt(0), R.id.tv_desc).equals(backedUp) ? 0 : 1;
        ItemBackUpApkBinding ownRow = DataBindingUtil.getBinding(files.getChildAt(own));
        ItemBackUpApkBinding otherRow = DataBindingUtil.getBinding(files.getChildAt(1 - own));
        assertEquals(backedUp, ownRow.tvDesc.getText().toString());
        assertTrue(ownRow.getApkInfo().getHidden());
        assertEquals(app.getString(R.string.format_not_installed, "1.0"), otherRow.tvDesc.getText().toString());
        // The icon arrives asynchronously, so the test polls until the shown drawable reports it
        // was created from R.drawable.setting_on.
        Screens.waitFor(() -> shadowOf(ownRow.imgIcon.getDrawable()).getCreatedFromResId() == R.drawable.setting_on);

        // The ticked APK file is deleted.
        otherRow.imgTag.performClick();
        ((ApkFilesBinding) DataBindingUtil.getBinding(filesView)).getActions().onCleanClick();
        // Only the ticked game.apk is removed, both from storage and from the list, which leaves
        // the backup as the single item.
        assertFalse(download.exists());
        assertEquals(1, files.getAdapter().getItemCount());

        // The backup dialog and the APK's info dialog close when the screen is recreated.
        ownRow.getRoot().performClick();
        // Idling lets the dialogs opened by the tap attach before recreate; after recreate and
        // another idle, neither fragment may be found.
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Screens.fragment(screen.get(), BackupDialogFragment.class));
        assertNull(Screens.fragment(screen.get(), BackupApkInfoDialog.class));
    }
}
