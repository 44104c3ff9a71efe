/*
 * Runs the app's services under Robolectric and checks their effects on the system around them:
 * foreground notifications, started services and activities, overlay windows and the shared
 * notification list. State the services read is set first through AppSettings, FeatureToggles,
 * CleanRepository or the usage and notification shadows. Each service is then created and driven
 * through its lifecycle or callbacks, and the main looper is idled where work is posted.
 */
package com.vellaria.cleaner.booster.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.text.SpannableString;
import android.view.WindowManager;

import com.vellaria.cleaner.booster.AppSettings;
import com.vellaria.cleaner.booster.CleanRepository;
import com.vellaria.cleaner.booster.config.FeatureToggles;
import com.vellaria.cleaner.booster.model.NotificationModel;
import com.vellaria.cleaner.booster.ui.Screens;
import com.vellaria.cleaner.booster.view.applock.AppLockView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationListenerService;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @Test
    public void ecmoPushServiceGoesToForegroundAndStopsItself() {
        EcmoPushService service = Robolectric.buildService(EcmoPushService.class).create().get();
        // Creating the service alone puts it in the foreground with id 1023 on the keep_alive
        // channel, and it then stops itself.
        assertEquals(1023, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("keep_alive", shadowOf(service).getLastForegroundNotification().getChannelId());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void appLockServiceStartsItsKeepAliveHelper() {
        Application app = RuntimeEnvironment.getApplication();
        // startCommand with flags 0 and start id 1; the check is only that it starts
        // EcmoPushService.
        Robolectric.buildService(AppLockService.class).create().startCommand(0, 1);
        assertEquals(EcmoPushService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void appLockServiceCoversALockedAppOnceUsageAccessIsGrantedLater() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Password, locked package and the enabled switch are all set before the service starts,
        // with usage access off.
        AppSettings.setPassword("159");
        AppSettings.setLockedApps(Collections.singleton("com.chat"));
        AppSettings.setAppLockEnabled(true);
        Screens.setUsageAccess(app, false);
        AppLockService service = Robolectric.buildService(AppLockService.class).create().startCommand(0, 1).get();

        // Access is granted only after the service is running, then a foreground event for the
        // locked app is recorded.
        Screens.grantUsageAccess(app);
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE))
                .addEvent("com.chat", System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf((WindowManager) service.getSystemService(Context.WINDOW_SERVICE));
        // 150 ms is less than one polling period, so no lock view can have been added yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertTrue(windows.getViews().isEmpty()); // polled every 200 ms
        // Waits until a later poll has seen the event and added the AppLockView overlay.
        Screens.waitFor(() -> !windows.getViews().isEmpty());
        assertTrue(windows.getViews().get(0) instanceof AppLockView);
    }

    @Test
    public void accessibilityServiceAsksForAccessThenOpensEachAppsDetails() {
        Application app = RuntimeEnvironment.getApplication();
        // start only queues a service intent. The test passes that same intent to buildService so
        // the service gets the packages and texts.
        AppAccessibilityService.start(app, 0, "subtitle", "2 apps", Arrays.asList("com.a", "com.b"));
        Intent start = shadowOf(app).getNextStartedService();

        AppAccessibilityService service = Robolectric.buildService(AppAccessibilityService.class, start).create().startCommand(0, 1).get();
        // With no accessibility connection yet, the service first opens the accessibility settings
        // screen.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        // Calling onServiceConnected directly stands in for the user enabling the service. It then
        // opens the details page of the first package, com.a.
        service.onServiceConnected();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:com.a", details.getDataString());
    }

    @Test
    public void listenerTakesOverNotificationOfMonitoredApp() {
        FeatureToggles toggles = FeatureToggles.getInstance();
        // The feature is enabled with com.chat as the only monitored package. The repository list
        // starts empty, so the stored count is exact.
        toggles.notificationCleanConfig.setEnabled(true);
        toggles.setSelectedPackages(Collections.singleton("com.chat"));
        CleanRepository.getInstance().setNotifications(new ArrayList<>());
        AppNotificationListenerService service = Robolectric.buildService(AppNotificationListenerService.class).create().bind().get();
        // Idling runs the work the service posted during create and bind.
        shadowOf(Looper.getMainLooper()).idle();

        Notification notification = new Notification.Builder(service, "chat")
                .setSmallIcon(android.R.drawable.sym_def_app_icon).setContentTitle("Hello")
                .setContentText(new SpannableString("Hi")).build();
        // A SpannableString text checks that the model stores it as the plain string Hi.
        ShadowNotificationListenerService shadow = shadowOf(service);
        shadow.addActiveNotification("com.chat", 7, notification);
        shadow.addActiveNotification("com.other", 8, notification);
        // The rebind count is static, so the test records it first and expects exactly one more.
        int rebinds = ShadowNotificationListenerService.getRebindRequestCount();
        // Only the com.chat notification is posted to the service.
        service.onNotificationPosted(service.getActiveNotifications()[0]);

        List<NotificationModel> stored = CleanRepository.getInstance().getNotifications().getValue();
        assertEquals(1, stored.size());
        assertEquals("Hello", stored.get(0).getTitle());
        assertEquals("Hi", stored.get(0).getText());
        assertEquals("com.chat", stored.get(0).getPackageName());
        // The monitored notification is gone from the active list, while com.other's stays.
        assertEquals(1, service.getActiveNotifications().length);
        assertEquals("com.other", service.getActiveNotifications()[0].getPackageName());
        assertEquals(rebinds + 1, ShadowNotificationListenerService.getRebindRequestCount());
    }
}
