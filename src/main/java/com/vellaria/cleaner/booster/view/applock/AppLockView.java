/*
 * Provides a themed full-screen lock view. The constructor inflates the layout, wires the pattern
 * callback and takes focus, and setLockedPackage fills in the app's icon and name. Results go out
 * through AppLockerViewListener, and after destroy they no longer reach anyone.
 */
package com.vellaria.cleaner.booster.view.applock;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.climate.safephone.clean.R;
import com.takwolf.android.lock9.Lock9View;
import com.vellaria.cleaner.booster.AppSettings;

/**
 * Full-screen lock shown over a locked app: the app's icon and name and a pattern lock. The right
 * pattern reports true; a wrong one asks again. The back key leaves for the home screen and reports
 * false, so the locked app stays out of sight.
 */
public class AppLockView extends FrameLayout {

    private final ImageView logoView;
    private final TextView titleView;
    private final TextView tipView;
    private final Lock9View lockView;
    private AppLockerViewListener listener;

    /**
     * @param context any context; a service's is given a theme here
     */
    public AppLockView(Context context) {
        // Wrapping in R.style.AppTheme lets inflation resolve theme attributes even from a context
        // that has no theme.
        super(new ContextThemeWrapper(context, R.style.AppTheme));
        LayoutInflater.from(getContext()).inflate(R.layout.activity_pswd_activity, this, true);
        setBackgroundColor(Color.WHITE);
        logoView = findViewById(R.id.img_logo);
        titleView = findViewById(R.id.tv_title);
        tipView = findViewById(R.id.tv_tip);
        lockView = findViewById(R.id.lock_9_view);
        tipView.setText(R.string.app_lock_draw_pattern);
        // Each finished pattern goes to onPatternEntered.
        lockView.setCallBack(this::onPatternEntered);
        // Focus is needed for dispatchKeyEvent to receive the back key.
        setFocusableInTouchMode(true);
        requestFocus();
    }

    public void setLockedPackage(String packageName) {
        PackageManager pm = getContext().getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            logoView.setImageDrawable(pm.getApplicationIcon(info));
            titleView.setText(pm.getApplicationLabel(info));
        } catch (PackageManager.NameNotFoundException e) {
            // When the package is not installed, the title falls back to the raw package name and
            // the logo is left as it was.
            titleView.setText(packageName);
        }
    }

    public void setAppLockerViewListener(AppLockerViewListener listener) {
        this.listener = listener;
    }

    private void onPatternEntered(String password) {
        if (AppSettings.checkPassword(password)) {
            notifyUnlock(true);
        } else {
            // A wrong pattern only changes the hint; the listener hears nothing until a right
            // pattern or the back key.
            tipView.setText(R.string.app_lock_wrong_pattern);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Other keys go the normal route; back is consumed on both down and up.
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        // Acting on ACTION_UP alone makes one press send home and report false exactly once.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            Intent home = new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_HOME)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(home);
            notifyUnlock(false);
        }
        return true;
    }

    private void notifyUnlock(boolean correct) {
        if (listener != null) {
            listener.onUnlock(correct);
        }
    }

    /** Drops the listener, so a released view reports nothing more. */
    public void destroy() {
        listener = null;
        // Clearing the pattern callback too stops late input from reaching onPatternEntered.
        lockView.setCallBack(null);
    }

    public interface AppLockerViewListener {
        void onUnlock(boolean correct);
    }
}
