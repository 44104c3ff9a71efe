/*
 * Checks how CpuOptizedActivity, a NeedBackHomeActivity, handles back. start() launches it with
 * the back-home flag in its intent, and backFrom() presses back straight away. A visible fragment
 * that handles back keeps the screen open. Otherwise the flag decides whether finishing also
 * starts the main screen.
 */
package com.vellaria.cleaner.booster.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.ui.cpu.CoolerOptimizeFragment;
import com.vellaria.cleaner.booster.ui.cpu.CpuOptizedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NeedBackHomeActivityTest {

    private CpuOptizedActivity start(boolean needBackHome) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CpuOptizedActivity.class)
                .putExtra(NeedBackHomeActivity.KEY_NEED_BACK_ACTIVITY, needBackHome);
        return Robolectric.buildActivity(CpuOptizedActivity.class, intent).setup().get();
    }

    private CpuOptizedActivity backFrom(boolean needBackHome) {
        CpuOptizedActivity activity = start(needBackHome);
        activity.onBackPressed();
        return activity;
    }

    @Test
    public void visibleFragmentThatHandlesBackKeepsTheScreenOpen() {
        CpuOptizedActivity activity = start(true);
        // commitNow attaches the fragment synchronously, so it is visible before back is pressed.
        // Its callback does nothing.
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.container, CoolerOptimizeFragment.newInstance(() -> { })).commitNow();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backOpensTheHomeScreenOnlyWhenTheScreenWasStartedAsATaskRoot() {
        CpuOptizedActivity root = backFrom(true);
        assertTrue(root.isFinishing());
        // With the flag set, finishing also starts MainActivity.
        assertEquals("com.vellaria.cleaner.booster.ui.main.MainActivity",
                shadowOf(root).getNextStartedActivity().getComponent().getClassName());

        CpuOptizedActivity plain = backFrom(false);
        assertTrue(plain.isFinishing());
        // Without the flag, the screen just finishes and starts nothing.
        assertNull(shadowOf(plain).getNextStartedActivity());
    }
}
