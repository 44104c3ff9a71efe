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
        if (NotificationManagerCompat.getEnabledListenerPackages(activity).contains(activity.getPackageName())) {
            activity.showPage();
        } else {
            startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        }
    }
}
