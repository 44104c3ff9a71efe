/*
 * Asks the system to bind AppNotificationListenerService again. This happens only on Android N and
 * later; on older releases refresh returns without doing anything.
 */
package com.vellaria.cleaner.booster.service;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.service.notification.NotificationListenerService;

/**
 * Keeps the notification listener connected after the captured list changed or was cleaned.
 */
public class NotificationService {

    public static void refresh(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        // Any failure of the rebind request is printed and swallowed, so callers never get an
        // exception from refresh.
        try {
            NotificationListenerService.requestRebind(new ComponentName(context, AppNotificationListenerService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
