/*
 * Draws patterns on the 3 by 3 lock grid of AppLockView with synthetic touch events. It checks
 * that only the stored pattern reaches the listener. draw turns node numbers into a single stroke
 * of DOWN, MOVE and UP events through the centres of the cells.
 */
package com.vellaria.cleaner.booster.view.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.climate.safephone.clean.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppLockViewTest {

    @Test
    public void onlyTheStoredPatternUnlocks() {
        Application app = RuntimeEnvironment.getApplication();
        // The stored value is the node sequence drawn in the second stroke. commit writes it
        // synchronously, before the view is built.
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
                .putString("app_lock_password", "1235789").commit();
        List<Boolean> results = new ArrayList<>();
        AppLockView view = new AppLockView(app);
        view.setAppLockerViewListener(results::add);
        // Measure and layout give the grid a real size. Without them, draw would compute
        // zero-sized cells.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        View lock = view.findViewById(R.id.lock_9_view);

        draw(lock, 1, 2, 3);
        // A wrong pattern does not call the listener and shows the wrong-pattern tip instead.
        assertTrue(results.isEmpty());
        assertEquals(app.getString(R.string.app_lock_wrong_pattern),
                ((TextView) view.findViewById(R.id.tv_tip)).getText().toString());

        draw(lock, 1, 2, 3, 5, 7, 8, 9);
        assertEquals(1, results.size());
        assertTrue(results.get(0));
    }

    /** Drags through the given nodes (1..9, row by row) in one stroke. */
    public static void draw(View lock, int... nodes) {
        float cell = lock.getWidth() / 3f;
        long time = SystemClock.uptimeMillis();
        // Runs length+1 times: DOWN on the first node, MOVE through the rest, then UP on the last
        // node again. For example, 1,2,3 sends DOWN 1, MOVE 2, MOVE 3, UP 3.
        for (int i = 0; i <= nodes.length; i++) {
            int node = nodes[Math.min(i, nodes.length - 1)] - 1;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == nodes.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Maps a node index to its cell centre. If the grid is 1080 wide, a cell is 360, so
            // node 5 (index 4) lands at (540, 540). Rows also use the width, so the grid is
            // assumed to be square.
            MotionEvent event = MotionEvent.obtain(time, time, action,
                    (node % 3 + 0.5f) * cell, (node / 3 + 0.5f) * cell, 0);
            lock.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
