package com.vellaria.cleaner.booster.ui.cpu;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;

import com.vellaria.cleaner.booster.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CpuScreenInjectionTest {

    @Test
    public void startedScreenAndItsListFragmentGetTheirFields() {
        App app = (App) RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);

        CpuOptizedActivity activity = Robolectric.buildActivity(CpuOptizedActivity.class).create().get();
        activity.getSupportFragmentManager().executePendingTransactions();

        assertSame(app.supportFragmentInjector(), activity.fragmentInjector);
        assertNotNull(activity.viewModel);
        CpuScanFragment list = (CpuScanFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertSame(activity.viewModelFactory, list.viewModelFactory);
    }
}
