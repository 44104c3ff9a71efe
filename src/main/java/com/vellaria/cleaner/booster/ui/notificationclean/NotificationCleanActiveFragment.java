package com.vellaria.cleaner.booster.ui.notificationclean;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.model.AppDataModel;

import java.util.List;

import io.reactivex.observers.DisposableObserver;

/**
 * Explains the notification cleaner and turns it on, sending the user to the system's
 * notification-access settings when the app may not read notifications yet.
 */
public class NotificationCleanActiveFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_notification_clean_active, container, false);
        root.findViewById(R.id.btn_active).setOnClickListener(v -> activate());
        return root;
    }

    private void activate() {
        NotificationCleanActivity activity = (NotificationCleanActivity) getActivity();
        activity.featureToggles.notificationCleanConfig.setEnabled(true);
        // The apps screen's loader stores its default choice of apps when none is stored
        ((App) activity.getApplication()).getNotificationAppsLoaderProvider().get().execute(new DisposableObserver<List<AppDataModel>>() {
            @Override
            public void onNext(List<AppDataModel> apps) {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        }, null);
        if (NotificationManagerCompat.getEnabledListenerPackages(activity).contains(activity.getPackageName())) {
            activity.showPage();
        } else {
            startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        }
    }
}
