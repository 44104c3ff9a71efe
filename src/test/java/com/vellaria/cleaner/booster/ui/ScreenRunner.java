/*
 * Starts one activity under Robolectric with native graphics and lets its main looper run three
 * seconds of clock. It then walks the window's view tree to print every visible, non-empty text,
 * draws the decor view into an ARGB bitmap and writes it as a PNG under target. The activity comes
 * from the activity system property. With none given, MainActivity is used and its home screen is
 * also checked: with usage access off, four function tiles must send the user to the usage access
 * setting, and with it on, each of the first seven tiles must start its own screen.
 */
package com.vellaria.cleaner.booster.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.ui.applock.AppLockActivity;
import com.vellaria.cleaner.booster.ui.appmanager.AppManagerActivity;
import com.vellaria.cleaner.booster.ui.battery.BatteryAnalyzeActivity;
import com.vellaria.cleaner.booster.ui.clean.CleanActivity;
import com.vellaria.cleaner.booster.ui.cleanphoto.CleanPhotoActivity;
import com.vellaria.cleaner.booster.ui.cpu.CpuOptizedActivity;
import com.vellaria.cleaner.booster.ui.main.MainActivity;
import com.vellaria.cleaner.booster.ui.notificationclean.NotificationCleanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app under Robolectric: opens the launcher, or the activity named by -Dactivity=, prints
 * the texts on screen and saves a picture of it to target/<activity>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenRunner {

    @Test
    public void showScreen() throws Exception {
        // An empty default rather than null lets the class choice below and the closing launcher
        // checks test the same isEmpty condition.
        String name = System.getProperty("activity", "");
        // A name not on the test classpath throws ClassNotFoundException, and a class that is not
        // an Activity makes asSubclass throw ClassCastException, so either failure ends the run
        // before anything starts.
        Class<? extends Activity> screen = name.isEmpty() ? MainActivity.class
                : Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // setup takes the activity to resumed; idling the paused main looper for three seconds of
        // its clock runs the messages posted within that time before the views are read.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);

        View decor = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println("Screen " + screen.getName() + ":");
        for (String text : texts) {
            System.out.println("  " + text);
        }

        // Bitmap.createBitmap throws IllegalArgumentException for a zero width or height, so this
        // relies on setup having laid the decor view out to a nonzero size.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // FileOutputStream does not create parent directories, so target must already exist; the
        // file is named after the activity's simple class name and is overwritten on every run.
        File png = new File("target", screen.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
        if (name.isEmpty()) {
            // The launcher's home screen lists the functions, and each opens its screen.
            assertTrue(texts.contains(activity.getString(R.string.function_battery_saver)));
            RecyclerView functions = activity.findViewById(R.id.recycler_view);
            // Without usage access, Junk Clean, CPU Cooler, Battery Saver and App Lock open its setting.
            Screens.setUsageAccess(activity, false);
            // The tiles are addressed by child position, so they must already be laid out;
            // getNextStartedActivity also removes the intent it returns, so each click is checked
            // against its own start and not an earlier one.
            for (int i : new int[] {0, 1, 3, 6}) {
                functions.getChildAt(i).findViewById(R.id.ly_bg).performClick();
                assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
            }
            // With access granted, the same tiles 0, 1, 3 and 6 now start their screens; child i
            // of the list is matched with entry i of the array below.
            Screens.grantUsageAccess(activity);
            Class<?>[] screens = {CleanActivity.class, CpuOptizedActivity.class, CleanPhotoActivity.class,
                    BatteryAnalyzeActivity.class, AppManagerActivity.class, NotificationCleanActivity.class, AppLockActivity.class};
            for (int i = 0; i < screens.length; i++) {
                functions.getChildAt(i).findViewById(R.id.ly_bg).performClick();
                assertEquals(screens[i].getName(),
                        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }

    /**
     * Depth-first in child order: a view that is not VISIBLE is skipped together with its whole
     * subtree, and a TextView with empty text adds nothing, so the list holds only texts that can
     * show.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
