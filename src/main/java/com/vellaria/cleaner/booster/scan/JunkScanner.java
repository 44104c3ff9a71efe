/*
 * Walks external storage depth-first and reports cleanable items as one map keyed by each item's
 * clearType. APK files are emitted as soon as they are found. Log, temporary, thumbnail and
 * empty-folder paths are gathered into the four lists during the walk and emitted afterwards, one
 * JunkFileModel per non-empty list, before completion. scanFile classifies each entry and
 * recurses; it hands folders whose name contains "thumb" to collectThumbnails, which sends
 * children that are not thumbnails back into scanFile. The whole scan runs inside subscribe, so
 * under execute it runs on the IoScheduler's executor.
 */
package com.vellaria.cleaner.booster.scan;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.model.ApkInfoModel;
import com.vellaria.cleaner.booster.model.JunkFileModel;
import com.vellaria.cleaner.booster.model.base.CleanableItem;
import com.vellaria.cleaner.booster.util.AppLabelCache;
import com.vellaria.cleaner.booster.util.FileSizes;
import com.vellaria.cleaner.booster.util.MediaUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class JunkScanner extends AsyncUseCase<Map<Integer, Collection<CleanableItem>>, Void>{

    /**
     * Folder names skipped together with their whole subtree. They are matched with exact case
     * before the name is lowercased, so "Android" is skipped but "android" is not.
     */
    private static final List<String> ignoredDirNames = new ArrayList<>();

    static {
        ignoredDirNames.add("UZMap");
        ignoredDirNames.add("system");
        ignoredDirNames.add("legacy");
        ignoredDirNames.add("Android");
        ignoredDirNames.add(".idm");
        ignoredDirNames.add(".DCIM");
    }

    private final AppLabelCache labelCache;

    private final App app;

    private final PackageManager packageManager;

    /**
     * These lists are filled during the walk and read only after it ends; each scan starts new ones.
     */
    private List<String> logFiles = new ArrayList<>();
    private List<String> tempFiles = new ArrayList<>();
    private List<String> thumbnailFiles = new ArrayList<>();
    private List<String> emptyFiles = new ArrayList<>();

    @Inject
    JunkScanner(App app, AppLabelCache labelCache, IoScheduler subscribeScheduler, MainScheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.app = app;
        this.labelCache = labelCache;
        this.packageManager = app.getPackageManager();
    }

    /**
     * The Void parameter is unused, and each subscription performs a complete new walk.
     */
    @Override
    Observable<Map<Integer, Collection<CleanableItem>>> buildObservable(Void aVoid) {
        // toMultimap waits for onComplete and emits a single map, so the subscriber receives
        // nothing until the whole walk ends.
        return Observable.create(new ObservableOnSubscribe<CleanableItem>() {
            @Override
            public void subscribe(ObservableEmitter<CleanableItem> emitter) {
                logFiles = new ArrayList<>();
                tempFiles = new ArrayList<>();
                thumbnailFiles = new ArrayList<>();
                emptyFiles = new ArrayList<>();
                // A null root makes scanFile return at once, so no item is emitted and toMultimap
                // yields an empty map.
                scanFile(emitter, Environment.getExternalStorageDirectory());
                // Group models go out after the walk so each list is complete; groups that report
                // the same clearType share one collection of the map.
                if (!logFiles.isEmpty()) {
                    emitter.onNext(new JunkFileModel(app.getApplicationContext().getString(R.string.log_files) , logFiles));
                }
                if (!tempFiles.isEmpty()) {
                    emitter.onNext(new JunkFileModel(app.getApplicationContext().getString(R.string.temporary_files) , tempFiles));
                }
                if (!thumbnailFiles.isEmpty()) {
                    emitter.onNext(new JunkFileModel(app.getApplicationContext().getString(R.string.thumbnail_files) , thumbnailFiles));
                    for (int i=0; i< thumbnailFiles.size(); i++) {
                    }
                }
                if (!emptyFiles.isEmpty()) {
                    emitter.onNext(new JunkFileModel(app.getApplicationContext().getString(R.string.empty_files) , emptyFiles));
                    for (int i=0; i<emptyFiles.size(); i++) {
                    }
                }
                emitter.onComplete();
            }

            private void scanFile(ObservableEmitter<CleanableItem> emitter, File file) {
                if (file == null) {
                    return;
                }

                try {
                    // A matched folder is recorded as a whole and not entered, so files under a
                    // log or cache folder are never listed one by one.
                    if (file.isDirectory()) {
                        if (ignoredDirNames.contains(file.getName())) {
                            return;
                        }
                        String name = file.getName().toLowerCase();
                        // Matches folders named log, logs, .log or .logs in any case, and reports
                        // the whole folder as one log path.
                        if (".log".equalsIgnoreCase(name) || "log".equalsIgnoreCase(name) || "logs".equalsIgnoreCase(name)|| ".logs".equalsIgnoreCase(name)) {
                            logFiles.add(file.getPath());
                            return;
                        }
                        if ("cache".equals(name) || ".cache".equals(name)) {
                            tempFiles.add(file.getPath());
                            return;
                        }
                        // A substring test, so a folder such as appTempData or tempdata_old is
                        // caught too.
                        if (name.contains("tempdata")) {
                            tempFiles.add(file.getPath());
                            return;
                        }
                        // Thumbnail folders are not recursed here; collectThumbnails takes over
                        // their children.
                        if (name.contains("thumb")) {
                            collectThumbnails(emitter, file);
                            return;
                        }
                        // listFiles returns null when the folder cannot be read, so unreadable
                        // folders are reported as empty along with truly empty ones.
                        File[] subFiles = file.listFiles();
                        if (subFiles != null && subFiles.length > 0) {
                            for (File subFile : subFiles) {
                                scanFile(emitter, subFile);
                            }
                        } else {
                            emptyFiles.add(file.getPath());
                        }
                    } else {
                        // Files are sorted by lowercased extension, and any extension not listed
                        // in the switch is ignored.
                        String ext = FileSizes.getExtension(file).toLowerCase();
                        switch (ext) {
                            case "apk":
                                try {
                                    // getPackageArchiveInfo returns null for an archive it cannot
                                    // parse. Reading applicationInfo then throws a
                                    // NullPointerException, which is caught below, and that APK is
                                    // skipped.
                                    PackageInfo packageInfo = packageManager.getPackageArchiveInfo(file.getPath(),
                                            PackageManager.GET_ACTIVITIES);
                                    // APK models are emitted during the walk, before any group
                                    // model.
                                    emitter.onNext(new ApkInfoModel(file.getPath(), packageInfo.applicationInfo));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case "log":
                                logFiles.add(file.getPath());
                                break;
                            case "temp":
                            case "cache":
                            case "tempdata":
                            case "tmp":
                                tempFiles.add(file.getPath());
                                break;
                        }
                    }
                } catch (Exception exp) {
                    // A failure on one entry is printed and skipped, and the caller's loop goes on
                    // with the next sibling.
                    exp.printStackTrace();
                }

            }

            // Handles a folder whose name contains thumb. Each direct child that
            // MediaUtil.isThumbnail accepts is listed as a thumbnail, and every other child goes
            // back through scanFile, so subfolders are still classified by the usual rules.
            private void collectThumbnails(ObservableEmitter<CleanableItem> emitter, File file) {
                if (!file.exists()) {
                    return;
                }

                if (file.isDirectory()) {
                    File[] subFiles = file.listFiles();
                    if (subFiles != null && subFiles.length > 0) {
                        for (File subFile : subFiles) {
                            if (MediaUtil.isThumbnail(subFile.getPath())) {
                                thumbnailFiles.add(subFile.getPath());
                            } else {
                                scanFile(emitter, subFile);
                            }
                        }
                    } else {
                        // An empty or unreadable thumbnail folder counts as an empty folder, just
                        // as in scanFile.
                        emptyFiles.add(file.getPath());
                    }
                } else if (MediaUtil.isThumbnail(file.getPath())){
                    thumbnailFiles.add(file.getPath());
                }
            }
        })
                .toMultimap(CleanableItem::clearType)
                .toObservable();
    }



}
