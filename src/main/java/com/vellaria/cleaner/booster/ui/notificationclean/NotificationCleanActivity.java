package com.vellaria.cleaner.booster.ui.notificationclean;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.Toolbar;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.config.FeatureToggles;
import com.vellaria.cleaner.booster.ui.common.NeedBackHomeActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Notification cleaner. Until the feature is on and the app may read notifications, it shows the
 * page that turns it on; then the captured notifications. KEY_INTENT_CLEAR_IMMEDIATELY opens it
 * straight into cleaning them all.
 */
public class NotificationCleanActivity extends NeedBackHomeActivity implements HasSupportFragmentInjector {
    static final String KEY_INTENT_CLEAR_IMMEDIATELY = "KEY_INTENT_CLEAR_IMMEDIATELY";

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    FeatureToggles featureToggles;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_clean);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.inflateMenu(R.menu.notification_clean);
        toolbar.setOnMenuItemClickListener(item -> {
            startActivity(new Intent(this, NotificationAppsActivity.class));
            return true;
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showPage();
    }

    void showPage() {
        boolean clearNow = getIntent().getBooleanExtra(KEY_INTENT_CLEAR_IMMEDIATELY, false);
        getIntent().removeExtra(KEY_INTENT_CLEAR_IMMEDIATELY);
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.container);
        if (!isActive()) {
            if (!(current instanceof NotificationCleanActiveFragment)) {
                show(new NotificationCleanActiveFragment());
            }
        } else if (current instanceof NotificationCleanMainFragment) {
            if (clearNow) {
                ((NotificationCleanMainFragment) current).cleanAll();
            }
        } else {
            show(NotificationCleanMainFragment.newInstance(clearNow));
        }
    }

    /**
     * The feature is on and the system lets the app's listener read notifications.
     */
    boolean isActive() {
        return Boolean.TRUE.equals(featureToggles.notificationCleanConfig.getEnabled().getValue())
                && NotificationManagerCompat.getEnabledListenerPackages(this).contains(getPackageName());
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
