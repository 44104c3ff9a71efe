package com.vellaria.cleaner.booster.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @Test
    public void ecmoPushServiceGoesToForegroundAndStopsItself() {
        EcmoPushService service = Robolectric.buildService(EcmoPushService.class).create().get();
        assertEquals(1023, shadowOf(service).getLastForegroundNotificationId());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void accessibilityServiceAsksForAccessThenOpensEachAppsDetails() {
        Application app = RuntimeEnvironment.getApplication();
        AppAccessibilityService.start(app, 0, "subtitle", "2 apps", Arrays.asList("com.a", "com.b"));
        Intent start = shadowOf(app).getNextStartedService();

        AppAccessibilityService service = Robolectric.buildService(AppAccessibilityService.class, start).create().startCommand(0, 1).get();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        service.onServiceConnected();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:com.a", details.getDataString());
    }
}
