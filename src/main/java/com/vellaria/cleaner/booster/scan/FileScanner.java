/*
 * Finds a named top-level folder on external storage and walks that storage for APK files,
 * emitting each one as an ApkInfoModel. findFolderByName lists the storage root once, when it is
 * called rather than when the stream is subscribed, and emits at most the first directory whose
 * name matches ignoring case. scanApkFiles builds a cold Observable, so every subscription starts
 * a fresh recursive walk from the storage root. The walk reads each APK through the app's
 * PackageManager and completes when it ends.
 */
package com.vellaria.cleaner.booster.scan;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.model.ApkInfoModel;
import com.vellaria.cleaner.booster.util.FileSizes;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class FileScanner {


    public static Observable<File> findFolderByName(String folderName) {

        File[] folders = Environment.getExternalStorageDirectory().listFiles();
        // A null listing, as when storage cannot be read, or a null name gives an empty stream
        // rather than an error.
        if (folders == null || folderName == null) {
            return Observable.empty();
        }

        return Observable.fromArray(folders)
                .filter(file -> matchesFolder(folderName, file))
                .take(1);
    }

    private static boolean matchesFolder(String folderName, File file) throws Exception {
        return file.exists() && folderName.equalsIgnoreCase(file.getName()) && file.isDirectory();
    }


    /**
     * look up the apk files on external storage
     */
    public static Observable<ApkInfoModel> scanApkFiles() {

        return Observable.create(new ObservableOnSubscribe<ApkInfoModel>() {
            @Override
            public void subscribe(ObservableEmitter<ApkInfoModel> emitter) {
                try {
                    // Any exception thrown out of the walk ends it early; items already emitted
                    // stay delivered, and the stream still completes below instead of erroring.
                    scanDirectory(emitter, Environment.getExternalStorageDirectory().getAbsolutePath(), 0);
                }catch (Exception e){
                }
                emitter.onComplete();
            }

            private void scanDirectory(ObservableEmitter<ApkInfoModel> emitter, String root, int level) {
                File folder = new File(root);
                File[] files = folder.listFiles();

                if (files == null || files.length <= 0) {
                    return;
                }

                for (File file : files) {

                    if (file.isDirectory()) {
                            // This is a substring match on the whole path, so any directory whose
                            // path contains this segment, at any depth, is skipped with all its
                            // contents.
                            if(file.getPath().contains("Android/data")) // ignore the app data folder
                                continue;
                        // Level 0 is the storage root, so directories down to level 3 are listed,
                        // and a directory found at level 3 is not entered.
                        if(level < 3){ // scan 3 depth at the most
                            scanDirectory(emitter, file.getPath(),level + 1);
                        }

                    } else {
                        if ("apk".equalsIgnoreCase(FileSizes.getExtension(file))) {
                            try {
                                PackageManager pm =   App.getInstance().getPackageManager();
                                // If the archive cannot be parsed, this returns null, the field
                                // access below throws, and the catch skips only that file.
                                PackageInfo info = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_ACTIVITIES);
                                emitter.onNext(new ApkInfoModel(file.getPath(), info.applicationInfo));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
    }



}
