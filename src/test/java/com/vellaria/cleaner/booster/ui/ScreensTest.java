/*
 * Drives four screens end to end under Robolectric: the battery saver, the notification cleaner,
 * the per-app notification switch and the app lock. Each test fakes installed packages through the
 * shadow package manager, sometimes with usage stats or launcher entries, then starts the activity
 * with setup. It polls with Screens.waitFor until the background loaders have filled the list,
 * then clicks rows and buttons and checks both the views and what AppSettings or FeatureToggles
 * stored. Rows are clicked by child position, so the tests lay the list out first.
 */
package com.vellaria.cleaner.booster.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.AppSettings;
import com.vellaria.cleaner.booster.CleanRepository;
import com.vellaria.cleaner.booster.config.FeatureToggles;
import com.vellaria.cleaner.booster.service.AppLockService;
import com.vellaria.cleaner.booster.service.AppNotificationListenerService;
import com.vellaria.cleaner.booster.ui.applock.AppLockActivity;
import com.vellaria.cleaner.booster.ui.battery.BatteryAnalyzeActivity;
import com.vellaria.cleaner.booster.ui.notificationclean.NotificationAppsActivity;
import com.vellaria.cleaner.booster.ui.notificationclean.NotificationCleanActivity;
import com.vellaria.cleaner.booster.view.applock.AppLockViewTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Robolectric creates a fresh application for each test method, so packages, settings and
     * shadows set up here do not carry over into other tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Counts the adapter's items rather than laid-out children, so it can be polled before the
     * list has been measured.
     */
    private static int rows(View root) {
        RecyclerView list = root.findViewById(R.id.recycler_view);
        return list.getAdapter().getItemCount();
    }

    /**
     * Registers a package labelled by the non-localized string and returns its ApplicationInfo, so
     * a caller can set flags on it or place it in a ResolveInfo.
     */
    private ApplicationInfo install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        return info.applicationInfo;
    }

    @Test
    public void batterySaverListsRunningAppsAndStopsThem() throws Exception {
        Screens.grantUsageAccess(app);
        long now = System.currentTimeMillis();
        // Each app gets a daily usage entry covering the last 30 seconds; only the one named
        // System is flagged FLAG_SYSTEM.
        for (String name : new String[]{"Game", "Chat", "Mail", "System"}) {
            String packageName = "com." + name.toLowerCase();
            install(packageName, name).flags = name.equals("System") ? ApplicationInfo.FLAG_SYSTEM : 0;
            shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                    ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(packageName)
                            .setFirstTimeStamp(now - 30000).setLastTimeStamp(now).build());
        }
        // Chat was left out on an earlier run; system apps are not listed.
        AppSettings.setBatteryAppSelection(Collections.singletonMap("com.chat", false));

        BatteryAnalyzeActivity activity = Robolectric.buildActivity(BatteryAnalyzeActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Of the four used apps, System is dropped, leaving Game, Chat and Mail as three rows; the
        // wait also needs the optimize button to be visible before anything is clicked.
        Screens.waitFor(() -> rows(root) == 3 && root.findViewById(R.id.btn_optimize).getVisibility() == View.VISIBLE);
        RecyclerView list = root.findViewById(R.id.recycler_view);
        // Measuring and laying the list out at 480 by 800 pixels creates the row views that
        // getChildAt and performClick need; without this the list has no children.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Row order is not assumed, so the Mail row is found by its label.
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_app_name)).getText().toString().equals("Mail")) {
                row.performClick();
            }
        }

        // Mail is left out now, and that choice is kept. Declining the accessibility tip stops the
        // chosen apps' background work and shows the result.
        root.findViewById(R.id.btn_optimize).performClick();
        // The saved selection now has Mail as false, in the same form as the Chat entry written
        // before the screen opened.
        assertFalse(AppSettings.getBatteryAppSelection().get("com.mail"));
        // Two seconds of looper time let the steps after declining finish before the title is
        // read. The expected count is 1 because Game is the only app still chosen once Chat and
        // Mail are left out.
        activity.onFirstButtonClick();
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(app.getString(R.string.running_apps_num_format, 1),
                ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(AppSettings.isRecentlyOptimized("battery_saver"));
    }

    @Test
    public void notificationCleanerShowsCapturedNotificationsAndCleansThem() throws Exception {
        installLauncherApp("com.chat", "Chat");
        installLauncherApp("com.mail", "Mail");
        // on the loader's list of apps left out by default
        installLauncherApp("com.whatsapp", "WhatsApp");
        // Putting the listener service's flattened component name in this secure setting marks it
        // as an enabled notification listener.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, AppNotificationListenerService.class).flattenToString());
        // The shared repository starts empty, so the row counts below depend only on this test.
        CleanRepository.getInstance().setNotifications(new ArrayList<>());

        ActivityController<NotificationCleanActivity> screen = Robolectric.buildActivity(NotificationCleanActivity.class).setup();
        View root = screen.get().getWindow().getDecorView();
        // turned on while stopped, the list opens with nothing kept reaching it: the guideline row alone
        screen.pause().stop();
        root.findViewById(R.id.btn_active).performClick();
        // The switch's effect shows up as the selected packages becoming non-null, which is loaded
        // off the main thread; the extra idle then delivers anything that was posted back to the
        // main looper.
        Screens.waitFor(() -> FeatureToggles.getInstance().getSelectedPackages() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // One row with the clean button gone means there are no notification entries yet, only the
        // guideline row.
        assertEquals(1, rows(root));
        assertEquals(View.GONE, root.findViewById(R.id.btn_clean).getVisibility());
        screen.start().resume();

        // create and bind bring the listener up before any notifications are added, and the idle
        // runs whatever that startup posted.
        AppNotificationListenerService service = Robolectric.buildService(AppNotificationListenerService.class).create().bind().get();
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = new Notification.Builder(service, "chat")
                .setSmallIcon(android.R.drawable.sym_def_app_icon).setContentTitle("Hello").build();
        for (String packageName : new String[]{"com.chat", "com.mail", "com.whatsapp"}) {
            // All three packages post the same notification with id 7; the ids do not collide
            // because each entry is keyed by a different package.
            shadowOf(service).addActiveNotification(packageName, 7, notification);
        }
        service.onNotificationPosted(service.getActiveNotifications()[0]);
        // the status bar's summary of the taken notifications is built with their apps' icons
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The test waits on the shadow notification manager's entry for id 33 to know the summary
        // built after the capture has been posted.
        Screens.waitFor(() -> shadowOf(notifications).getNotification(33) != null);
        assertEquals(3, rows(root));
        // Before the post, index 0 was com.chat, the first one added; now the first active
        // notification is from the app on the default left-out list.
        assertEquals("com.whatsapp", service.getActiveNotifications()[0].getPackageName());

        root.findViewById(R.id.btn_clean).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cleaning empties the repository's list, leaving only the guideline row.
        assertTrue(CleanRepository.getInstance().getNotifications().getValue().isEmpty());
        assertEquals(1, rows(root));
    }

    /**
     * Adds a launcher activity named packageName + ".Main" for the MAIN/LAUNCHER intent, so
     * queries for launchable apps find the package.
     */
    private void installLauncherApp(String packageName, String label) {
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".Main";
        launcher.activityInfo.applicationInfo = install(packageName, label);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
    }

    @Test
    public void notificationAppsSwitchSavesTheChoice() throws Exception {
        installLauncherApp("com.chat", "Chat");

        NotificationAppsActivity activity = Robolectric.buildActivity(NotificationAppsActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        Screens.waitFor(() -> rows(root) == 1);
        RecyclerView list = root.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // The selection may still be null if nothing has been saved, and that counts as not
        // selected.
        Set<String> before = FeatureToggles.getInstance().getSelectedPackages();
        boolean wasSelected = before != null && before.contains("com.chat");

        list.getChildAt(0).performClick();
        Set<String> after = FeatureToggles.getInstance().getSelectedPackages();
        // The click must flip the app's membership whatever it was before, so the test does not
        // depend on the default; after must be non-null by now.
        assertNotEquals(wasSelected, after.contains("com.chat"));
    }

    @Test
    public void appLockSetsAPatternDrawnTwiceThenLocksAnApp() throws Exception {
        installLauncherApp("com.chat", "Chat");
        AppLockActivity activity = Robolectric.buildActivity(AppLockActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        View lock = root.findViewById(R.id.lock_9_view);

        // Two different patterns in a row do not match, so the mismatch tip shows and locking
        // stays off.
        AppLockViewTest.draw(lock, 1, 2, 3);
        AppLockViewTest.draw(lock, 4, 5, 6);
        assertEquals(app.getString(R.string.app_lock_pattern_mismatch),
                ((TextView) root.findViewById(R.id.tv_tip)).getText().toString());
        assertFalse(AppSettings.isLockingActive());
        AppLockViewTest.draw(lock, 1, 5, 9);
        AppLockViewTest.draw(lock, 1, 5, 9);
        // Drawing 1-5-9 twice sets the pattern, which is stored so that the digit string "159"
        // checks as the password.
        assertTrue(AppSettings.checkPassword("159"));

        // Once a pattern is set, the app list replaces the lock view as the container's first
        // child.
        ListView list = (ListView) ((ViewGroup) root.findViewById(R.id.container)).getChildAt(0);
        Screens.waitFor(() -> list.getAdapter().getCount() == 1);
        // Without overlay permission, the tap only opens the overlay setting for this package and
        // enables nothing. After setCanDrawOverlays, the same tap locks com.chat, turns app lock
        // on and starts AppLockService.
        list.performItemClick(null, 0, 0);
        Intent overlay = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        assertEquals("package:" + app.getPackageName(), overlay.getDataString());
        assertFalse(AppSettings.isAppLockEnabled());
        ShadowSettings.setCanDrawOverlays(true);
        list.performItemClick(null, 0, 0);
        assertTrue(AppSettings.isLockedApp("com.chat"));
        assertTrue(AppSettings.isAppLockEnabled());
        assertEquals(AppLockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // the lock is on, so a restart of the app starts the service again
        ((App) app).onCreate();
        assertEquals(AppLockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // opened again, the screen asks for the pattern; only the right one shows the list
        ViewGroup again = Robolectric.buildActivity(AppLockActivity.class).setup().get().findViewById(R.id.container);
        View check = again.findViewById(R.id.lock_9_view);
        AppLockViewTest.draw(check, 1, 2, 3);
        assertFalse(again.getChildAt(0) instanceof ListView);
        AppLockViewTest.draw(check, 1, 5, 9);
        assertTrue(again.getChildAt(0) instanceof ListView);
    }
}
