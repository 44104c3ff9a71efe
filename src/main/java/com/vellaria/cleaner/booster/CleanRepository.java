/*
 * Holds the captured notification list in one LiveData for the whole process. Writers may call
 * setNotifications from any thread, and observers receive the newest list on the main thread.
 */
package com.vellaria.cleaner.booster;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.os.Looper;

import com.vellaria.cleaner.booster.model.NotificationModel;

import java.util.List;

/**
 * Process-wide store of the notifications the cleaner has captured, shared by the listener service
 * and the notification-cleaner screens.
 */
public class CleanRepository {
    private static final CleanRepository INSTANCE = new CleanRepository();

    private final MutableLiveData<List<NotificationModel>> notifications = new MutableLiveData<>();

    public static CleanRepository getInstance() {
        return INSTANCE;
    }

    public LiveData<List<NotificationModel>> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<NotificationModel> list) {
        // setValue delivers at once but only works on the main thread. postValue hands the list
        // over to the main thread instead; if several posts arrive before it runs, only the last
        // is delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifications.setValue(list);
        } else {
            notifications.postValue(list);
        }
    }
}
