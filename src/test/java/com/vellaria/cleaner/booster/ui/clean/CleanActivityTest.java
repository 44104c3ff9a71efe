/*
 * Runs the junk clean flow under Robolectric, with PackageLoadersTest.CacheStatsShadow reporting
 * cache sizes. It grants usage access and storage permission, creates a log file, a temporary file
 * and an app data folder on external storage, and registers one launcher app whose cache is 1 MB.
 * It then waits for the app scan, ticks and opens rows in the scan list, and starts cleaning
 * through the binding's click listener. Finally it checks what was deleted, the finish fragment
 * and the stored settings.
 */
package com.vellaria.cleaner.booster.ui.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.AppSettings;
import com.vellaria.cleaner.booster.scan.PackageLoadersTest;
import com.vellaria.cleaner.booster.ui.Screens;
import com.vellaria.cleaner.booster.ui.clean.adapter.CleanItem;
import com.vellaria.cleaner.booster.ui.clean.adapter.CleanItemAdapter;
import com.vellaria.cleaner.booster.ui.common.OptimizeFinishFragment;
import com.vellaria.cleaner.booster.util.ResidualFiles;
import com.vellaria.cleaner.databinding.FragmentScanCleanBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CleanActivityTest {

    @Test
    @Config(shadows = PackageLoadersTest.CacheStatsShadow.class)
    public void scanListsTheJunkAndCleaningDeletesTheSelectedFilesThenShowsTheResult() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Screens.grantUsageAccess(app);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File logs = new File(Environment.getExternalStorageDirectory(), "logs");
        // mkdirs and createNewFile return false when the entries already exist, so these asserts
        // also guard against leftovers on the shadow storage.
        assertTrue(logs.mkdirs() && new File(logs, "1.txt").createNewFile());
        File temp = new File(Environment.getExternalStorageDirectory(), "a.tmp");
        assertTrue(temp.createNewFile());
        // an app with 1 MB of cache, whose cache row deletes its data folder
        ComponentName main = new ComponentName("org.cached", "Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        // 1 << 20 is 1,048,576 bytes, the one cache size the shadow reports, for the single
        // launcher app.
        PackageLoadersTest.CacheStatsShadow.sizes = new long[]{1 << 20};
        File appData = new File(Environment.getExternalStorageDirectory(), "Android/data/org.cached");
        assertTrue(appData.mkdirs());

        CleanActivity activity = Robolectric.buildActivity(CleanActivity.class).setup().get();
        // A non-null value in the app scan's live data marks the scan as ended, and by then no
        // fragment may still be tagged scanning.
        Screens.waitFor(() -> activity.viewModel.getAppScanFinishLiveData().getValue() != null);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("scanning"));

        CleanScanFragment scan = Screens.fragment(activity, CleanScanFragment.class);
        RecyclerView list = scan.getView().findViewById(R.id.recycler_view);
        // the cache category opens by itself, with the app's row; then the ad cache is opened
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CleanItem adCache = ((CleanItemAdapter) list.getAdapter()).getCurrentItems().get(3);
        // only the entries ticked go: the app's data and the log files, not the temporary ones
        assertTrue(adCache.getGroups().get(0).getPaths().contains(logs.getPath()));
        // Adapter positions are used as they stand after the expansion; idling after each click
        // lets the adapter update before the next view holder is looked up.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_tag).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.img_tag).performClick();
        ((FragmentScanCleanBinding) DataBindingUtil.getBinding(scan.getView())).getCleanClickListener().onCleanBtnClicked();
        // Deleting happens off the main thread, so the wait needs the logs folder and the app data
        // folder gone and the optimize fragment attached; the temporary file must survive because
        // its entry was not ticked.
        Screens.waitFor(() -> !logs.exists() && !appData.exists() && Screens.fragment(activity, CleanOptimizeFragment.class) != null);
        assertTrue(temp.exists());

        // Eleven seconds of looper time let the optimize stage hand over to
        // OptimizeFinishFragment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertNotNull(Screens.fragment(activity, OptimizeFinishFragment.class));
        assertTrue(AppSettings.isRecentlyOptimized("junk_files"));
        // the residual files' estimate starts again from none
        assertEquals(0, ResidualFiles.getResidualSize(AppSettings.getLastCleanTime()));
    }
}
