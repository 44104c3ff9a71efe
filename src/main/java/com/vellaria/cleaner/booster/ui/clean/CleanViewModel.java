/*
 * Runs the junk clean. executeIntalledAppScan starts the cache loader and the junk scanner
 * together. Each result is put into its LiveData as it arrives, and a counter of pending scans
 * sends the scan-finish event once both have ended. File deletion and cache trimming run on the io
 * scheduler. cleanAppsCache then posts the optimize-start event on the main thread. Result title
 * and description are plain fields the screens write and read. onCleared cancels both scanners.
 */
package com.vellaria.cleaner.booster.ui.clean;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.CleanRepository;
import com.vellaria.cleaner.booster.model.AppDataModel;
import com.vellaria.cleaner.booster.model.CleanType;
import com.vellaria.cleaner.booster.model.base.CleanableItem;
import com.vellaria.cleaner.booster.scan.CacheSizeLoader;
import com.vellaria.cleaner.booster.scan.JunkScanner;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Junk-clean state shared by CleanActivity and CleanScanFragment: the app-cache list from
 * CacheSizeLoader, the APK and junk-file lists from JunkScanner, the scan-finish and
 * optimize-start events, and the result texts of the finish screen.
 */
public class CleanViewModel extends AndroidViewModel {

    private final JunkScanner junkScanner;
    private final CacheSizeLoader cacheSizeLoader;

    private final MutableLiveData<List<AppDataModel>> installedLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<CleanableItem>> apkLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<CleanableItem>> adCacheLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> appScanFinishLiveData = new MutableLiveData<>();
    /**
     * Void event: setValue(null) still notifies the observers, which only need the signal.
     */
    private final MutableLiveData<Void> optimizeStartLiveData = new MutableLiveData<>();

    /**
     * Null until a screen sets it.
     */
    private String resultTitle;
    private String resultDesc;

    /**
     * Scans still running; the scan-finish event is sent when it drops to 0.
     */
    private int pendingScans;

    @Inject
    public CleanViewModel(App app, JunkScanner junkScanner, CacheSizeLoader cacheSizeLoader) {
        super(app);
        this.junkScanner = junkScanner;
        this.cacheSizeLoader = cacheSizeLoader;
    }

    LiveData<List<AppDataModel>> getInstalledLiveData() {
        return installedLiveData;
    }

    LiveData<List<CleanableItem>> getApkLiveData() {
        return apkLiveData;
    }

    LiveData<List<CleanableItem>> getAdCacheLiveData() {
        return adCacheLiveData;
    }

    LiveData<Boolean> getAppScanFinishLiveData() {
        return appScanFinishLiveData;
    }

    LiveData<Void> getOptimizeStartLiveData() {
        return optimizeStartLiveData;
    }

    /**
     * Runs both scans at once. App caches go to category 0, APK files (CleanType.APK_FILE) to 1
     * and the other junk files (CleanType.JUNK_FILE) to 2; the scan-finish event follows the
     * later of the two, whether it completed or failed.
     */
    void executeIntalledAppScan() {
        // Set before either execute call. LiveData.setValue must run on the main thread, so
        // results are delivered there, and this counter is only touched on that one thread.
        pendingScans = 2;
        cacheSizeLoader.execute(new ScanObserver<List<AppDataModel>>() {
            @Override
            public void onNext(List<AppDataModel> apps) {
                installedLiveData.setValue(apps);
            }
        }, null);
        junkScanner.execute(new ScanObserver<Map<Integer, Collection<CleanableItem>>>() {
            @Override
            public void onNext(Map<Integer, Collection<CleanableItem>> junk) {
                // A category missing from the map becomes an empty list through toList, so
                // observers never get null.
                apkLiveData.setValue(toList(junk.get(CleanType.APK_FILE)));
                adCacheLiveData.setValue(toList(junk.get(CleanType.JUNK_FILE)));
            }
        }, null);
    }

    private static List<CleanableItem> toList(Collection<CleanableItem> items) {
        // new ArrayList copies the items, so later changes to the scanner's collection do not
        // reach the LiveData.
        return items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    /**
     * Error and completion both count down the same counter, so a failing scan still lets the
     * finish event fire.
     */
    private abstract class ScanObserver<T> extends DisposableObserver<T> {
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            onScanDone();
        }

        @Override
        public void onComplete() {
            onScanDone();
        }
    }

    private void onScanDone() {
        // Pre-decrement from 2: the first end leaves 1, and the second reaches 0 and fires.
        if (--pendingScans == 0) {
            appScanFinishLiveData.setValue(true);
        }
    }

    /**
     * The skipped-scan path: reports the scan finished after the delay, with no lists.
     */
    void autoScanningFinish(long delay) {
        // new Handler() binds to the calling thread's looper, so this must be called from a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(() -> appScanFinishLiveData.setValue(true), delay);
    }

    String getResultTitle() {
        return resultTitle;
    }

    void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }

    String getResultDesc() {
        return resultDesc;
    }

    void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    /**
     * Clears the notifications the notification cleaner has collected, together with the junk.
     */
    void controlNotification() {
        CleanRepository.getInstance().setNotifications(new ArrayList<>());
    }

    /**
     * Deletes the chosen files and folders, with all their content, off the main thread.
     */
    void clearFiles(List<String> paths) {
        // Copied on the caller's thread, so changes to the passed list after this call do not
        // affect the background loop.
        final List<String> copy = new ArrayList<>(paths);
        // Completion does nothing and errors are only printed, so callers get no signal either
        // way.
        Completable.fromAction(() -> {
            for (String path : copy) {
                delete(new File(path));
            }
        }).subscribeOn(Schedulers.io()).subscribe(() -> { }, Throwable::printStackTrace);
    }

    private static void delete(File file) {
        // listFiles is null for a plain file or an unreadable folder, which ends the recursion
        // there. Children go first because deleting a non-empty folder fails.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // The result is ignored, so a file that cannot be removed is skipped silently.
        file.delete();
    }

    /**
     * Trims every app's cache, then starts the optimize step.
     */
    void cleanAppsCache() {
        // observeOn(main) lets startCleanOptimize call setValue safely. freeAppsCache catches its
        // own exceptions, so the event always follows.
        Completable.fromAction(this::freeAppsCache)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::startCleanOptimize, Throwable::printStackTrace);
    }

    /**
     * Trims every app's cache without waiting for the result.
     */
    void cleanAppsCacheForBelowM() {
        // No observeOn and no follow-up event; the trim runs on its own in the background.
        Completable.fromAction(this::freeAppsCache)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, Throwable::printStackTrace);
    }

    /**
     * Asks the system to free as much cache storage as it can. The call is hidden and needs
     * CLEAR_APP_CACHE, which only older systems grant to apps; elsewhere it fails and is ignored.
     */
    private void freeAppsCache() {
        try {
            PackageManager pm = getApplication().getPackageManager();
            // Looked up on the runtime class. A missing method, denied access or failed call all
            // end in the catch below.
            pm.getClass().getMethod("freeStorageAndNotify", long.class, IPackageDataObserver.class)
                    .invoke(pm, Long.MAX_VALUE, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void startCleanOptimize() {
        optimizeStartLiveData.setValue(null);
    }

    @Override
    protected void onCleared() {
        // Stops scans still running, so no results arrive for a cleared model.
        junkScanner.cancel();
        cacheSizeLoader.cancel();
    }
}
