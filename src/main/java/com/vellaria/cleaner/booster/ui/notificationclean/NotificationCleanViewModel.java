/*
 * Acts as a thin view model over the CleanRepository singleton: it reads the notification list
 * from it and writes every change back as a new list. Neither the list nor its LiveData is held
 * here, so all state lives in the repository and outlives this view model.
 */
package com.vellaria.cleaner.booster.ui.notificationclean;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.CleanRepository;
import com.vellaria.cleaner.booster.config.FeatureToggles;
import com.vellaria.cleaner.booster.model.NotificationModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The notifications the listener service has collected. Every change goes through CleanRepository,
 * which the service observes for its summary notification.
 */
public class NotificationCleanViewModel extends AndroidViewModel {

    /**
     * The on/off state is read by the activity itself, from the same FeatureToggles.
     */
    @Inject
    NotificationCleanViewModel(App app, FeatureToggles featureToggles) {
        super(app);
    }

    LiveData<List<NotificationModel>> getNotifications() {
        return CleanRepository.getInstance().getNotifications();
    }

    /**
     * Drops one notification, for example after it was swiped away or opened.
     */
    void remove(NotificationModel model) {
        // Before the repository has a value, getValue is null and the call does nothing.
        List<NotificationModel> current = getNotifications().getValue();
        if (current != null) {
            // Works on a copy, so the list the LiveData currently holds is never changed in place.
            // List.remove uses equals and drops only the first match.
            List<NotificationModel> left = new ArrayList<>(current);
            left.remove(model);
            CleanRepository.getInstance().setNotifications(left);
        }
    }

    void cleanAll() {
        // A fresh empty list, not a cleared copy, is what observers receive.
        CleanRepository.getInstance().setNotifications(new ArrayList<>());
    }
}
