/*
 * Posts a foreground notification from a given service, then stops itself right away; onDestroy
 * calls stopForeground(true), which removes its notification. AppLockService calls
 * showForegroundNotification on itself first and then starts this service, so both use id 1023.
 * buildNotification creates the notification by reflection on Notification.Builder, adding a
 * minimum-importance channel from API 26. It returns null on any failure, in which case no
 * foreground call is made.
 */
package com.vellaria.cleaner.booster.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.climate.safephone.clean.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Keep-alive helper service: goes to the foreground and stops itself right away
 */
public class EcmoPushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private static final String TAG = "EcmoPushService";
    private static final String CHANNEL_ID = "keep_alive";

    @Override
    public void onCreate() {
        super.onCreate();
        showForegroundNotification(this);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
    }

    /**
     * 创建一个本地Service等级的前台Notification消息
     */
    public static void showForegroundNotification(Service service) {

        // A null service, or a notification that failed to build, makes this a no-op; exceptions
        // from startForeground are swallowed.
        if (service == null) {
            return;
        }
        try {
            Notification notification = buildNotification(service, R.drawable.ico_notification);
            if (notification != null) {
                // Every caller uses the same id 1023, so each service puts the same notification
                // id in the foreground.
                service.startForeground(1023, notification);
            }
        } catch (Exception e) {
        }
    }

    public static Notification buildNotification(Context context, int icon) {
        try {
            Class<?> builderClass = Class.forName("android.app.Notification$Builder");
            Constructor<?> constructor = builderClass.getDeclaredConstructor(Context.class);
            constructor.setAccessible(true);
            Object builder = constructor.newInstance(context);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android 8 a notification needs a channel; the lowest importance keeps it quiet.
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                        context.getString(R.string.keep_alive_channel), NotificationManager.IMPORTANCE_MIN);
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
                ((Notification.Builder) builder).setChannelId(CHANNEL_ID);
            }
            Method setSmallIconMethod = builderClass.getDeclaredMethod("setSmallIcon", int.class);
            Method setTickerMethod = builderClass.getDeclaredMethod("setTicker", CharSequence.class);
            Method setAutoCancelMethod = builderClass.getDeclaredMethod("setAutoCancel", boolean.class);
            // getNotification is the builder method used here to produce the final Notification.
            Method getNotificationMethod = builderClass.getDeclaredMethod("getNotification");
            Method setPriorityMethod = builderClass.getDeclaredMethod("setPriority", int.class);
            Method setWhenMethod = builderClass.getDeclaredMethod("setWhen", long.class);

            setSmallIconMethod.invoke(builder, icon);
            setAutoCancelMethod.invoke(builder, true);
            setPriorityMethod.invoke(builder, Notification.PRIORITY_MIN);
            // A post time of 0 is set in place of the current time.
            setWhenMethod.invoke(builder, 0L);
            Notification notification = (Notification) getNotificationMethod.invoke(builder);
            // The flags are replaced rather than combined, so only FLAG_AUTO_CANCEL remains set on
            // the returned notification.
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            return notification;

        } catch (Exception e) {
            return null;
        }

    }

}
