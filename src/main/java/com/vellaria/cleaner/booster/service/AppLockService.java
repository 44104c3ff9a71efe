/*
 * Polls the foreground app every 200 ms while app lock is enabled and covers a locked app with a
 * full-screen overlay until it is unlocked. A start command starts the timer and registers a
 * screen on/off receiver. Screen off stops the timer and screen on starts it again. Each tick,
 * checkForegroundApp calls updateCurrentPackage and compares the result with previousPackage, so
 * the lock decision is made once per change of foreground app. showLockView and removeLockView add
 * and detach an AppLockView through WindowManager, and the static stopRequested flag tells
 * onDestroy whether to launch the service again.
 */
package com.vellaria.cleaner.booster.service;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;

import com.climate.safephone.clean.R;
import com.flurry.android.FlurryAgent;
import com.vellaria.cleaner.booster.AppSettings;
import com.vellaria.cleaner.booster.util.AppKiller;
import com.vellaria.cleaner.booster.util.BackgroundRunner;
import com.vellaria.cleaner.booster.util.EventTracker;
import com.vellaria.cleaner.booster.util.PermissionChecker;
import com.vellaria.cleaner.booster.util.SdkUtils;
import com.vellaria.cleaner.booster.view.applock.AppLockView;
import com.vellaria.cleaner.booster.window.LockScreenState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AppLockService extends Service{

    private static final String TAG = "AppLockService";
    /**
     * Action that onStartCommand treats as a request to stop instead of a request to monitor.
     */
    private static final String ACTION_STOP = "stopAppLockService";

    //determine if user is using a new app in foreground
    private String previousPackage = "";
    /**
     * Package seen in the foreground on the latest tick; updateCurrentPackage sets it to the empty
     * string when it finds none.
     */
    private String currentPackage = "";

    //timer to check foreground app, monitor the change of foreground app
    private Disposable timerDisposable;
    private ActivityManager activityManager;
    private UsageStatsManager usageStatsManager;
    /**
     * One event holder reused for every call to getNextEvent, so reading events does not allocate
     * an object per event.
     */
    private UsageEvents.Event usageEvent;
    private WindowManager windowManager;
    /**
     * Overlay currently held for the window manager, or null; showLockView removes the old one
     * before storing a new one.
     */
    private AppLockView lockView;
    /**
     * Stays null until registerScreenReceiver runs; that null check keeps repeated start commands
     * from registering the receiver twice.
     */
    private BroadcastReceiver screenReceiver = null;


    /**
     * Set in onCreate and cleared in onDestroy; startEcmoService does nothing while it is null.
     */
    public static AppLockService instance = null;

    /**
     * Set by a stop so that onDestroy does not start the service again; launch clears it.
     */
    private static boolean stopRequested = false;

    @Override
    public void onCreate() {
        // instance must be set before startEcmoService runs below, because that method returns
        // early when instance is null.
        instance = this;
        super.onCreate();
        try {
            FlurryAgent.onStartSession(this);
            FlurryAgent.logEvent("AppLockService Start");
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                //Below API 18 go to the foreground with an empty notification
                super.startForeground(1220, new Notification());
            }

            // Exceptions from analytics or the helper start are swallowed, so onCreate still goes
            // on to fetch the system managers.
            AppLockService.startEcmoService();
        } catch (Exception e) {

        }

        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        // Both managers are set; updateCurrentPackage chooses by usage-stats access on each tick,
        // so access granted later takes effect.
        usageStatsManager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        activityManager = (ActivityManager)getSystemService(ACTIVITY_SERVICE);

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
      // stopRequested is set before stopSelf, so the onDestroy that follows does not launch the
      // service again.
      if (intent != null  && intent.getAction() != null && intent.getAction().equals(ACTION_STOP)){
          stopRequested = true;
          stopSelf();
          return super.onStartCommand(intent, flags, startId);
      } else {


          // Every other start, including one with a null intent, restarts polling and makes sure
          // the screen receiver exists.
          startMonitoring();
          registerScreenReceiver();
      }

        return super.onStartCommand(intent, Service.START_STICKY, startId);
    }


    private void registerScreenReceiver() {
        if (null == screenReceiver) {
            IntentFilter screenOnOffFilter = new IntentFilter();
            screenOnOffFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
            screenOnOffFilter.addAction(Intent.ACTION_SCREEN_ON);
            screenOnOffFilter.addAction(Intent.ACTION_SCREEN_OFF);

            screenReceiver = new ScreenStateReceiver();
            registerReceiver(screenReceiver, screenOnOffFilter);
        }
    }

    private final class ScreenStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() == null) {
                return;
            }
            switch (intent.getAction()) {
                case Intent.ACTION_SCREEN_ON:
                    // startMonitoring disposes any running timer before starting a new one, so
                    // repeated screen-on broadcasts never leave two intervals running.
                    startMonitoring();
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    // Polling stops while the screen is off, and AppSettings.onScreenOff runs on
                    // the io scheduler rather than on the thread delivering the broadcast.
                    stopTimer();


                    Schedulers.io().scheduleDirect(AppSettings::onScreenOff);
                    break;
                default:
                    break;
            }
        }
    }



    private void startMonitoring(){
        // Disposing first means a second start replaces the interval instead of adding another
        // one.
        stopTimer();

        startTimer();
    }

    private void startTimer(){

        // With app lock disabled no timer is created; nothing is polled until a later start
        // command or screen-on finds it enabled.
        if (!AppSettings.isAppLockEnabled()){
            return;
        }


        // Ticks every 200 ms on the main thread, so checkForegroundApp and the WindowManager calls
        // it makes all run there.
        timerDisposable = Observable.interval(200L, 200L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(this::onTimerTick, error -> {});
    }



    private void onTimerTick(Long tick) throws Exception{
        checkForegroundApp();
    }

    private void stopTimer(){
        if (timerDisposable != null && !timerDisposable.isDisposed()){
            timerDisposable.dispose();
        }
    }


    private void checkForegroundApp(){
        try{
            // While LockScreenState reports it is showing, the tick returns before the foreground
            // app is even read.
            if (LockScreenState.getInstance().isShowing()){
                return;
            }


            if (!AppSettings.isAppLockEnabled()){
                return;
            }
            if (!AppSettings.isLockingActive()){
                return;
            }

            // On failure, or when an older-API branch finds no top activity, currentPackage keeps
            // its value from the previous tick.
            updateCurrentPackage();

            // An empty result skips the tick without touching previousPackage, so the next
            // non-empty package is compared with the last one acted on.
            if (AppKiller.isEmpty(currentPackage)){
                return;
            }

            if (previousPackage == null){
                previousPackage = "";
            }


            // Acting only on a change shows one overlay when a locked app comes forward, not one
            // per tick. For example, the sequence A, A, B shows or removes the overlay at the
            // first A and again at B only.
            if (!previousPackage.equalsIgnoreCase(currentPackage)){
                //Foreground app changed
                //now check whether this package is a App Lock enabled app

                if (!AppSettings.isTemporarilyUnlocked(currentPackage)){

                    if (AppSettings.isLockedApp(currentPackage)){
                        showLockView(currentPackage);
                    }else{
                        removeLockView();
                    }

                    // Recording the package only after a decision keeps the same app from being
                    // judged again until another app comes forward.
                    previousPackage = currentPackage;

                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }


    /**
     * Clears stopRequested so that a later onDestroy launches the service again, then starts it;
     * failures are printed and ignored.
     */
    public static void launch(Context context){
        try {
            stopRequested = false;
            Intent intent = new Intent(context, AppLockService.class);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * stopRequested is set before the stop call, so the onDestroy it triggers does not launch the
     * service again.
     */
    public static void stop(Context context){
        try {
            Intent intent = new Intent(context, AppLockService.class);
            intent.setAction(ACTION_STOP);
            stopRequested = true;
            context.stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            instance = null;

            stopTimer();
            // The receiver is unregistered before the relaunch decision; an exception here skips
            // the relaunch and the analytics calls below, since they share one try block.
            unregisterReceiver(screenReceiver);


            //restart service if it is been killed, not stopped by stop
            if (!stopRequested) {
                launch(this);
            }
            FlurryAgent.logEvent("AppLockService Killed");
            FlurryAgent.onEndSession(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //Lock View
    @SuppressLint("NewApi")
    private void showLockView(String pkg){
        try {

            // Removing any existing overlay first means lockView always refers to the newest
            // overlay.
            if (lockView != null) {
                removeLockView();
            }

            lockView = new AppLockView(this);
            lockView.setLockedPackage(pkg);

            // The listener captures pkg, so the unlock result applies to the package this overlay
            // was made for, even if currentPackage has moved on.
            lockView.setAppLockerViewListener(unlocked -> onAppUnlocked(pkg, unlocked));

            WindowManager.LayoutParams params = createLayoutParams();

            windowManager.addView(lockView, params);
            EventTracker.logEvent("应用锁 - 锁屏");



        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * The overlay is removed whatever the result; only a true result marks the package unlocked in
     * AppSettings.
     */
    private void onAppUnlocked(String packageName, boolean correct){
        removeLockView();

        if (correct){
            AppSettings.markUnlocked(packageName);
        }

        EventTracker.logEvent("应用锁 - 解锁");


    }
    /**
     * Detaches the view at once but destroys it 300 ms later through releaseLockView. removedView
     * keeps a reference to the detached view, so an overlay stored into lockView during the delay
     * is not the one destroyed.
     */
    private void removeLockView(){
        if (windowManager != null && lockView != null){
            try {
                windowManager.removeView(lockView);

                //remove view when animation is done
                AppLockView removedView = lockView;
                BackgroundRunner.postDelayed(() -> releaseLockView(removedView), 300L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void releaseLockView(AppLockView removedView){
        // The removed view is released. lockView is cleared only if no newer view was attached in
        // the meantime.
        removedView.destroy();
        if (lockView == removedView){
            lockView = null;
        }
    }

    /**
     * Builds a full-screen, portrait overlay window whose type depends on the API level and the
     * board name.
     */
    private WindowManager.LayoutParams createLayoutParams() {

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        // TYPE_APPLICATION_OVERLAY is the overlay type from API 26. Older versions use the system
        // alert type, except for boards matching the name check, which get the system dialog type.
        if (SdkUtils.isAtLeast(Build.VERSION_CODES.O)) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.BOARD.equalsIgnoreCase("xiaomi")) {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_DIALOG;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        params.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // These flags make the overlay fill the whole screen, ignore layout limits, and show over
        // the keyguard while dismissing it.
        params.flags = WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            params.flags |= WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
        }
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        params.windowAnimations = R.style.Animation_LockView;
        return params;
    }

    /**
     * Starts the EcmoPushService keep-alive helper; does nothing below API 18
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void startEcmoService() {


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return;
        }
        if (instance == null) {
            return;
        }
        try {
            // Puts this service in the foreground through the helper, then starts EcmoPushService,
            // which does the same with its own notification and stops itself; any Throwable is
            // ignored.
            EcmoPushService.showForegroundNotification(instance);
            Intent intent = new Intent(instance, EcmoPushService.class);
            instance.startService(intent);
        } catch (Throwable e) {
        }
    }
    @SuppressLint("NewApi")
    private void updateCurrentPackage() {
        try {


            if (PermissionChecker.hasUsageAccess(this)) {
                long time = System.currentTimeMillis();
                // The query window runs from 6 s before now to 3 s after. For example, at now =
                // 100000 ms it covers 94000 to 103000.
                UsageEvents usageEvents = usageStatsManager.queryEvents(time - 1000 * 6, time + 1000 * 3);
                if (usageEvent == null) {
                    usageEvent = new UsageEvents.Event();
                }
                List<String> foregroundPackages = new ArrayList<>();
                while (usageEvents.hasNextEvent()) {
                    usageEvents.getNextEvent(usageEvent);

                    // Only move-to-foreground events are collected, and the last one in iteration
                    // order becomes the current package.
                    if (usageEvent.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                        foregroundPackages.add(usageEvent.getPackageName());
                    }
                }
                if (!foregroundPackages.isEmpty()) {
                    currentPackage = foregroundPackages.get(foregroundPackages.size() - 1);
                } else {
                    // No foreground move inside the window sets the package to empty, which makes
                    // checkForegroundApp return early on that tick.
                    currentPackage = "";
                }


            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Below API 21 without usage access, the package comes from the top activity of
                // the most recent task.
                List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
                ComponentName topActivity = runningTasks.get(0).topActivity;
                if (topActivity != null) {
                    currentPackage = topActivity.getPackageName();
                }

            }else{
                // From API 21 without usage access, only the first running process counts. Its
                // first package is used when its importance is foreground; otherwise the package
                // is set to empty.
                List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos = activityManager.getRunningAppProcesses();
                if (runningAppProcessInfos.size() > 0) {
                    if (runningAppProcessInfos.get(0).importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        currentPackage = runningAppProcessInfos.get(0).pkgList[0];

                    }else{
                        currentPackage = "";
                    }
                }else{
                    currentPackage = "";
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
