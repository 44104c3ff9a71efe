package com.vellaria.cleaner.booster.ui.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.AppLockSettings;
import com.vellaria.cleaner.booster.ui.Screens;
import com.vellaria.cleaner.booster.ui.clean.adapter.CleanItem;
import com.vellaria.cleaner.booster.ui.clean.adapter.CleanItemAdapter;
import com.vellaria.cleaner.booster.ui.clean.adapter.CleanItemGroup;
import com.vellaria.cleaner.booster.ui.common.OptimizeFinishFragment;
import com.vellaria.cleaner.booster.util.MemoryUtil;
import com.vellaria.cleaner.databinding.FragmentScanCleanBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CleanActivityTest {

    @Test
    public void scanListsTheJunkAndCleaningDeletesTheSelectedFilesThenShowsTheResult() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Screens.grantUsageAccess(app);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File logs = new File(Environment.getExternalStorageDirectory(), "logs");
        assertTrue(logs.mkdirs() && new File(logs, "1.txt").createNewFile());
        File temp = new File(Environment.getExternalStorageDirectory(), "a.tmp");
        assertTrue(temp.createNewFile());

        CleanActivity activity = Robolectric.buildActivity(CleanActivity.class).setup().get();
        Screens.waitFor(() -> activity.viewModel.getAppScanFinishLiveData().getValue() != null);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("scanning"));

        CleanScanFragment scan = Screens.fragment(activity, CleanScanFragment.class);
        RecyclerView list = scan.getView().findViewById(R.id.recycler_view);
        CleanItem adCache = ((CleanItemAdapter) list.getAdapter()).getCurrentItems().get(2);
        // only the chosen group's files go: the log files, not the temporary ones
        CleanItemGroup logGroup = adCache.getGroups().get(0);
        assertTrue(logGroup.getPaths().contains(logs.getPath()));
        logGroup.setSelected(true);
        ((FragmentScanCleanBinding) DataBindingUtil.getBinding(scan.getView())).getCleanClickListener().onCleanBtnClicked();
        Screens.waitFor(() -> !logs.exists() && Screens.fragment(activity, CleanOptimizeFragment.class) != null);
        assertTrue(temp.exists());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertNotNull(Screens.fragment(activity, OptimizeFinishFragment.class));
        assertTrue(AppLockSettings.isRecentlyOptimized("junk_files"));
        // the residual files' estimate starts again from none
        assertEquals(0, MemoryUtil.getResidualSize(AppLockSettings.getLastCleanTime()));
    }
}
