/*
 * Runs the whole lock flow on one screen. onCreate chooses between pattern setup and pattern
 * check, depending on whether locking is active. Each step inflates a pattern view into the frame,
 * and a correct pattern replaces that view with the app list. The list loads apps asynchronously
 * through an AppInfoLoader and marks each row with its stored lock state. Every tap rewrites the
 * full locked set in AppSettings. The loader field is shared with onDestroy, which cancels it.
 */
package com.vellaria.cleaner.booster.ui.applock;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.widget.ListView;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.AppSettings;
import com.vellaria.cleaner.booster.model.ListItemModel;
import com.vellaria.cleaner.booster.scan.AppInfoLoader;
import com.vellaria.cleaner.booster.service.AppLockService;
import com.vellaria.cleaner.booster.ui.common.BaseActivity;
import com.vellaria.cleaner.booster.ui.notificationclean.NotificationAppsAdapter;
import com.vellaria.cleaner.booster.util.SdkUtils;
import com.vellaria.cleaner.databinding.PinLockBinding;
import com.vellaria.cleaner.databinding.ToolbarLayoutBinding;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.observers.DisposableObserver;

/**
 * App lock: until a pattern is set, asks for one (drawn twice); once set, asks for it on each
 * opening. Then lists the launcher apps with a lock switch each. Locking an app turns the lock on
 * and starts AppLockService; without the overlay permission it opens that setting instead.
 */
public class AppLockActivity extends BaseActivity {
    /**
     * Its frameLayout hosts first the pattern view and then the app list.
     */
    private ToolbarLayoutBinding binding;
    private AppInfoLoader loader;
    /**
     * The first drawing during setup. Null means the next drawing counts as the first one.
     */
    private String firstPattern;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_lock_main);
        binding.toolbar.setTitle("");
        binding.title.setText(R.string.function_app_lock);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (AppSettings.isLockingActive()) {
            showPatternCheck();
        } else {
            showPatternStep();
        }
    }

    private void showPatternStep() {
        PinLockBinding pin = PinLockBinding.inflate(getLayoutInflater(), binding.frameLayout, true);
        pin.tvTitle.setText(R.string.app_lock_set_pattern);
        pin.tvTip.setText(R.string.app_lock_draw_new_pattern);
        pin.lock9View.setCallBack(password -> {
            // Example: drawing A stores A and asks for confirmation. Drawing A again saves it and
            // shows the list. Drawing B instead clears firstPattern, so the next drawing starts
            // over as a new first drawing.
            if (firstPattern == null) {
                firstPattern = password;
                pin.tvTip.setText(R.string.app_lock_confirm_pattern);
            } else if (firstPattern.equals(password)) {
                AppSettings.setPassword(password);
                showApps();
            } else {
                firstPattern = null;
                pin.tvTip.setText(R.string.app_lock_pattern_mismatch);
            }
        });
    }

    private void showPatternCheck() {
        PinLockBinding pin = PinLockBinding.inflate(getLayoutInflater(), binding.frameLayout, true);
        pin.tvTitle.setText(R.string.app_name);
        pin.tvTip.setText(R.string.app_lock_draw_pattern);
        pin.lock9View.setCallBack(password -> {
            // A wrong pattern only changes the tip text; the pattern view stays in place so the
            // user can draw again.
            if (AppSettings.checkPassword(password)) {
                showApps();
            } else {
                pin.tvTip.setText(R.string.app_lock_wrong_pattern);
            }
        });
    }

    private void showApps() {
        // Removes the pattern view so the list is the only child of the frame.
        binding.frameLayout.removeAllViews();
        ListView list = new ListView(this);
        NotificationAppsAdapter adapter = new NotificationAppsAdapter(this, R.layout.item_app_lock);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            ListItemModel app = adapter.getItem(position);
            // Only turning a lock on needs the overlay permission; turning one off always goes
            // ahead. On M and later without the permission, the tap opens the settings page and
            // leaves the switch unchanged.
            if (!app.checked && SdkUtils.isAtLeast(Build.VERSION_CODES.M) && !Settings.canDrawOverlays(this)) {
                startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
                return;
            }
            app.checked = !app.checked;
            adapter.notifyDataSetChanged();
            // The set is rebuilt from every row rather than patched, so it always matches the
            // switches shown. An empty set also switches the lock feature off.
            Set<String> locked = new HashSet<>();
            for (int i = 0; i < adapter.getCount(); i++) {
                if (adapter.getItem(i).checked) {
                    locked.add(adapter.getItem(i).packageName);
                }
            }
            AppSettings.setLockedApps(locked);
            AppSettings.setAppLockEnabled(!locked.isEmpty());
            // The service is started only when a lock was added, not when one was removed.
            if (app.checked) {
                AppLockService.launch(this);
            }
        });
        binding.frameLayout.addView(list);

        // Kept in a field so onDestroy can cancel a load that is still running.
        loader = ((App) getApplication()).getAppInfoLoaderProvider().get();
        loader.execute(new DisposableObserver<List<ListItemModel>>() {
            @Override
            public void onNext(List<ListItemModel> apps) {
                for (ListItemModel app : apps) {
                    // Lock state is read from AppSettings before the rows are added, so each
                    // switch shows the stored state.
                    app.checked = AppSettings.isLockedApp(app.packageName);
                }
                adapter.addAll(apps);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        }, null);
    }

    @Override
    protected void onDestroy() {
        if (loader != null) {
            loader.cancel();
        }
        super.onDestroy();
    }
}
