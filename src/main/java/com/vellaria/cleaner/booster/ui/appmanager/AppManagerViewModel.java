/*
 * Serves both app-manager fragments from one activity-scoped instance. Each list lives in a
 * LiveData that the fragments observe, and load or delete calls replace its value on the main
 * thread. File work runs on the io scheduler through RxJava, and every such subscription is kept
 * in one CompositeDisposable. The installed-app load runs through PackageSizeLoader instead.
 * onCleared stops both when the activity finishes, so no callback outlives it.
 */
package com.vellaria.cleaner.booster.ui.appmanager;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.model.ApkInfoModel;
import com.vellaria.cleaner.booster.model.AppDataModel;
import com.vellaria.cleaner.booster.model.CacheInfoModel;
import com.vellaria.cleaner.booster.scan.FileScanner;
import com.vellaria.cleaner.booster.scan.PackageSizeLoader;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * App-manager state: the installed apps with their sizes, the APK files on the storage, and the
 * backup of chosen apps' APKs into BACKUP_DIR.
 */
public class AppManagerViewModel extends AndroidViewModel {

    /**
     * Folder name under the external storage root. It is also used to decide which APK files are
     * removable.
     */
    static final String BACKUP_DIR = "AppBackup";

    private final PackageSizeLoader loader;
    private final AppLabelCache labelCache;
    /**
     * Holds the backup and APK-scan subscriptions so onCleared can stop them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final MutableLiveData<List<AppDataModel>> installedApps = new MutableLiveData<>();
    private final MutableLiveData<List<CacheInfoModel>> apkFiles = new MutableLiveData<>();
    /**
     * One value per copied APK during a backup; reset to null when a backup starts.
     */
    private final MutableLiveData<CacheInfoModel> backedUpApk = new MutableLiveData<>();
    /**
     * True when a backup finished, false when a copy failed, and null while none has finished.
     */
    private final MutableLiveData<Boolean> backupCompleted = new MutableLiveData<>();

    @Inject
    AppManagerViewModel(App app, PackageSizeLoader loader, AppLabelCache labelCache) {
        super(app);
        this.loader = loader;
        this.labelCache = labelCache;
    }

    LiveData<List<AppDataModel>> getInstalledApps() {
        return installedApps;
    }

    LiveData<List<CacheInfoModel>> getApkFiles() {
        return apkFiles;
    }

    LiveData<CacheInfoModel> getBackedUpApk() {
        return backedUpApk;
    }

    LiveData<Boolean> getBackupCompleted() {
        return backupCompleted;
    }

    /**
     * Lists the installed user apps, each with the size of its APK.
     */
    void loadInstalledApps() {
        loader.execute(new DisposableObserver<List<AppDataModel>>() {
            @Override
            public void onNext(List<AppDataModel> apps) {
                // Replaces the whole list. Errors are only printed, and the previous value stays.
                installedApps.setValue(apps);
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

    static File getBackupDir() {
        return new File(Environment.getExternalStorageDirectory(), BACKUP_DIR);
    }

    /**
     * Copies each app's APK into the backup folder, one value of getBackedUpApk per app copied,
     * then true on getBackupCompleted, and lists the APK files again. Both are emptied first, so a
     * new backup dialog does not see the last run's values.
     */
    void backupApps(List<AppDataModel> apps) {
        backedUpApk.setValue(null);
        backupCompleted.setValue(null);
        // The list is copied, so later changes by the caller don't affect this run. Copies happen
        // one after another on io, and results come back on main. A failure ends the whole run, so
        // apps after the failing one are not copied.
        disposables.add(Observable.fromIterable(new ArrayList<>(apps))
                .map(this::backup)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(backedUpApk::setValue, e -> {
                    e.printStackTrace();
                    backupCompleted.setValue(false);
                }, () -> {
                    backupCompleted.setValue(true);
                    // Scans again so the new backups appear in the APK files tab.
                    loadApkFiles();
                }));
    }

    private CacheInfoModel backup(AppDataModel app) throws Exception {
        File dir = getBackupDir();
        dir.mkdirs();
        // Named package_version.apk, so a.b at version 1.2 becomes a.b_1.2.apk. Backing up the
        // same version again overwrites the earlier copy.
        File target = new File(dir, app.getPackageName() + "_" + app.getVersionName() + ".apk");
        try (InputStream in = new FileInputStream(app.getSourceDir());
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        String label = labelCache.getLabel(app.getPackageName());
        // Uses the cached label when there is one, and falls back to the app's own label when the
        // cache has none.
        CacheInfoModel model = new CacheInfoModel(TextUtils.isEmpty(label) ? app.getLabel() : label,
                target.getPath(), target.getPath(), app.getPackageName(), app.getVersionName(), target.length(),
                target.lastModified());
        // The copy sits in the backup folder, so it is removable. It is hidden because its package
        // is installed, matching the flag that loadApkFiles sets.
        model.setRemovable(true);
        model.setHidden(true);
        model.setApplicationInfo(app.getApplicationInfo());
        return model;
    }

    /**
     * Lists the APK files found on the storage, those in the backup folder marked removable and
     * those whose package is installed marked hidden.
     */
    void loadApkFiles() {
        disposables.add(FileScanner.scanApkFiles()
                .map(this::toApkFile)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apkFiles::setValue, Throwable::printStackTrace));
    }

    private CacheInfoModel toApkFile(ApkInfoModel apk) {
        PackageManager pm = getApplication().getPackageManager();
        ApplicationInfo info = apk.applicationInfo;
        // An archive's resources are read from its own path.
        info.sourceDir = apk.apkPath;
        info.publicSourceDir = apk.apkPath;
        // The version comes from parsing the archive; it is null when the archive can't be parsed.
        PackageInfo archive = pm.getPackageArchiveInfo(apk.apkPath, 0);
        boolean installed;
        try {
            // Only whether this lookup succeeds matters. NameNotFoundException means the package
            // is not installed.
            pm.getPackageInfo(info.packageName, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        CacheInfoModel model = new CacheInfoModel(info.loadLabel(pm).toString(), apk.apkPath, apk.apkPath,
                info.packageName, archive == null ? null : archive.versionName, apk.apkSize,
                new File(apk.apkPath).lastModified());
        // Removable only when the file's direct parent is the backup folder; a file in a subfolder
        // of it is not removable.
        model.setRemovable(new File(apk.apkPath).getParentFile().equals(getBackupDir()));
        model.setHidden(installed);
        model.setApplicationInfo(info);
        return model;
    }

    /**
     * Deletes the APK files and drops them from the list.
     */
    void deleteApkFiles(List<CacheInfoModel> files) {
        for (CacheInfoModel file : files) {
            // The result of delete is not checked; every given file leaves the list either way.
            new File(file.path).delete();
        }
        // Before the first scan there is no list to trim.
        if (apkFiles.getValue() != null) {
            List<CacheInfoModel> left = new ArrayList<>(apkFiles.getValue());
            // removeAll matches entries with CacheInfoModel's equals.
            left.removeAll(files);
            apkFiles.setValue(left);
        }
    }

    @Override
    protected void onCleared() {
        // Stops the installed-app load and any backup or scan still running.
        loader.cancel();
        disposables.dispose();
    }
}
