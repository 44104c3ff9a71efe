package com.vellaria.cleaner.booster.service;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Force-stops the given apps through their app-details page in Settings: presses "Force stop" and
 * then the confirming button for each package in turn. Until the user has enabled the service, a
 * start opens the accessibility settings and the packages wait there. The mode argument (0 from the
 * battery saver, its only caller) is not used.
 */
public class AppAccessibilityService extends AccessibilityService {
    private static final String SETTINGS_PACKAGE = "com.android.settings";
    private static final String EXTRA_SUBTITLE = "subtitle";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_PACKAGES = "packages";

    private static AppAccessibilityService connected;
    private final LinkedList<String> pending = new LinkedList<>();
    private String current;
    private boolean confirming;
    private String title;
    private String subtitle;

    public static void start(Context context, int mode, String subtitle, String title, List<String> packages) {
        Intent intent = new Intent(context, AppAccessibilityService.class);
        intent.putExtra(EXTRA_SUBTITLE, subtitle);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putStringArrayListExtra(EXTRA_PACKAGES, new ArrayList<>(packages));
        context.startService(intent);
    }

    public static boolean isConnected() {
        return connected != null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_PACKAGES)) {
            subtitle = intent.getStringExtra(EXTRA_SUBTITLE);
            title = intent.getStringExtra(EXTRA_TITLE);
            pending.addAll(intent.getStringArrayListExtra(EXTRA_PACKAGES));
            if (connected == this) {
                stopNext();
            } else {
                openSettings(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        connected = this;
        if (current == null) {
            stopNext();
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        connected = null;
        return super.onUnbind(intent);
    }

    private void stopNext() {
        confirming = false;
        boolean wasStopping = current != null;
        current = pending.poll();
        if (current != null) {
            openSettings(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + current)));
        } else if (wasStopping) {
            // All done: the result the caller prepared, e.g. "Battery life extended: 3 running apps"
            Toast.makeText(this, subtitle + ": " + title, Toast.LENGTH_LONG).show();
        }
    }

    private void openSettings(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (current == null || event == null) {
            return;
        }
        AccessibilityNodeInfo root = getRootInActiveWindow();
        if (root == null) {
            return;
        }
        if (!confirming) {
            AccessibilityNodeInfo forceStop = findButton(root, "force_stop", "Force stop");
            if (forceStop == null) {
                return;
            }
            if (forceStop.isEnabled()) {
                confirming = forceStop.performAction(AccessibilityNodeInfo.ACTION_CLICK);
            } else {
                // Already stopped
                performGlobalAction(GLOBAL_ACTION_BACK);
                stopNext();
            }
        } else {
            AccessibilityNodeInfo ok = findButton(root, "dlg_ok", "OK");
            if (ok != null && ok.performAction(AccessibilityNodeInfo.ACTION_CLICK)) {
                performGlobalAction(GLOBAL_ACTION_BACK);
                stopNext();
            }
        }
    }

    /**
     * Finds a clickable node by the Settings app's own label for the given string name, or by the
     * fallback text.
     */
    private AccessibilityNodeInfo findButton(AccessibilityNodeInfo root, String settingsString, String fallback) {
        String label = fallback;
        try {
            Resources resources = getPackageManager().getResourcesForApplication(SETTINGS_PACKAGE);
            int id = resources.getIdentifier(settingsString, "string", SETTINGS_PACKAGE);
            if (id != 0) {
                label = resources.getString(id);
            }
        } catch (Exception e) {
            // Settings resources not readable: keep the fallback
        }
        for (AccessibilityNodeInfo node : root.findAccessibilityNodeInfosByText(label)) {
            while (node != null && !node.isClickable()) {
                node = node.getParent();
            }
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    @Override
    public void onInterrupt() {
    }
}
