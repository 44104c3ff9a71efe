/*
 * Passes each service callback to a ServiceLifecycleDispatcher before the framework's own
 * handling, so observers registered on getLifecycle receive matching lifecycle events. The
 * dispatcher is created with the instance, before any callback runs. Every override follows the
 * same order: dispatcher first, then super. Subclasses get this behaviour without writing their
 * own overrides.
 */
package com.vellaria.cleaner.booster.service;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.ServiceLifecycleDispatcher;
import android.content.Intent;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.support.annotation.NonNull;

/**
 * A NotificationListenerService that is also a LifecycleOwner, so LiveData can be observed with the
 * service as owner. The bind by the system delivers ON_START.
 */
public abstract class NotificationListenerLifecycleService extends NotificationListenerService implements LifecycleOwner {

    /**
     * One dispatcher per service instance. It owns the Lifecycle that getLifecycle returns, so
     * every observer sees the same state.
     */
    private final ServiceLifecycleDispatcher dispatcher = new ServiceLifecycleDispatcher(this);

    @Override
    public void onCreate() {
        // The dispatcher is called before super in each callback, so the lifecycle event is raised
        // before the framework code for that callback runs.
        dispatcher.onServicePreSuperOnCreate();
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        dispatcher.onServicePreSuperOnBind();
        return super.onBind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        dispatcher.onServicePreSuperOnStart();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        dispatcher.onServicePreSuperOnDestroy();
        super.onDestroy();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return dispatcher.getLifecycle();
    }
}
