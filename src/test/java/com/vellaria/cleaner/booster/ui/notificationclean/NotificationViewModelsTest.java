/*
 * Checks that removing one notification through NotificationCleanViewModel updates the list held
 * by the CleanRepository singleton, which is where the view model's notifications live.
 */
package com.vellaria.cleaner.booster.ui.notificationclean;

import static org.junit.Assert.assertEquals;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.CleanRepository;
import com.vellaria.cleaner.booster.model.NotificationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NotificationViewModelsTest {

    @Test
    public void removingOneNotificationGoesThroughTheStore() {
        NotificationModel first = new NotificationModel(1, "a", null, null, null, "com.example.news", 2L, null);
        NotificationModel second = new NotificationModel(2, "b", null, null, null, "com.example.shop", 1L, null);
        // The singleton outlives each test, so the list is set here before the view model is
        // created.
        CleanRepository.getInstance().setNotifications(Arrays.asList(first, second));
        NotificationCleanViewModel viewModel = NotificationCleanViewModelFactory.newInstance(
                (App) RuntimeEnvironment.getApplication(), null);

        viewModel.remove(first);
        // Only first is removed, and second stays in the repository's list.
        assertEquals(Collections.singletonList(second), CleanRepository.getInstance().getNotifications().getValue());
    }
}
