/*
 * Picks a short set of launchable apps and emits them as checked ListItemModel entries sorted by
 * their natural order. buildObservable queries every activity with the MAIN action and LAUNCHER
 * category and keeps the distinct packages that appear in commonAppPackages. When none match, it
 * falls back to the first ten launcher activities. Each chosen package then goes through
 * loadAppEntry and emitAppEntry, which take the label from AppLabelCache or PackageManager, and a
 * package that cannot be resolved is skipped. The activity query runs when buildObservable is
 * called; the per-package lookups run on subscription.
 */
package com.vellaria.cleaner.booster.scan;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;

import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.model.ListItemModel;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LauncherAppsLoader extends AsyncUseCase<List<ListItemModel>, Void> {

    private final PackageManager packageManager;
    private final AppLabelCache cache;

    @javax.inject.Inject
    public LauncherAppsLoader(Context context, IoScheduler subscribeScheduler, MainScheduler observeScheduler, AppLabelCache cache) {
        super(subscribeScheduler, observeScheduler);
        // Only the PackageManager is kept from the Context; every lookup below goes through it.
        this.packageManager = context.getPackageManager();
        this.cache = cache;
    }

    @Override
    protected Observable<List<ListItemModel>> buildObservable(Void v) {
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        // With flags 0 every matching activity is returned in PackageManager's order. An app with
        // several launcher activities appears more than once, which the contains checks below
        // collapse.
        final List<ResolveInfo> availableActivities = packageManager.queryIntentActivities(mainIntent, 0);


        final List<String> packages = new ArrayList<>();
        // Wraps the array so contains can be used; each test is a linear scan of the names.
        final List<String> commonAppPackages = Arrays.asList(this.commonAppPackages);

        for (ResolveInfo ri : availableActivities) {
            // A package is added only on its first appearance, so packages keeps the query's order
            // without duplicates.
            if (commonAppPackages.contains(ri.activityInfo.packageName) && ri.activityInfo.packageName != null && !packages.contains(ri.activityInfo.packageName)) {
                packages.add(ri.activityInfo.packageName);
            }
        }

        // The fallback runs only when no listed package has a launcher activity.
        if (packages.isEmpty()) {

            // no common app found: take up to the first ten launcher activities
            for (int j = 0, limit = Math.min(10, availableActivities.size()); j < limit; j++) {
                ResolveInfo ri = availableActivities.get(j);
                // The fallback skips com.android.vending, com.climate.safephone.clean and a package
                // already taken.
                if (!ri.activityInfo.packageName.equals("com.android.vending") && !ri.activityInfo.packageName.equals("com.climate.safephone.clean") && !packages.contains(ri.activityInfo.packageName)) {

                    packages.add(ri.activityInfo.packageName);
                }
            }
        }

        // Emits one list, empty when no package was chosen.
        return Observable.fromIterable(packages)
                .filter(packageName -> isNotOwnPackage(packageName))
                .flatMap(packageName -> loadAppEntry(packageName))
                .toSortedList()
                .toObservable();
    }

    private static boolean isNotOwnPackage(String packageName) throws Exception {
        return !ObjectsCompat.equals(packageName, "com.climate.safephone.clean");
    }


    /**
     * Wraps one package lookup in a cold Observable; the PackageManager call inside runs only when
     * flatMap subscribes to it.
     */
    private Observable<ListItemModel> loadAppEntry(final String packageName) {
        return Observable.create(emitter -> emitAppEntry(packageName, emitter));
    }

    private void emitAppEntry(final String packageName, ObservableEmitter<ListItemModel> emitter) throws Exception {
        // A subscriber that is already disposed gets neither a lookup nor a completion.
        if(emitter.isDisposed()){
            return;
        }
        try {

            // getApplicationInfo throws NameNotFoundException when the package is gone since the
            // query; the catch below then drops this package.
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);

            // check the label cache
            String appName = cache.getLabel(packageName);
            if (TextUtils.isEmpty(appName)) {
                appName = info.loadLabel(packageManager).toString();
                // cache the label
                cache.putLabel(packageName, appName);
            }

            // sortKey carries the label; every entry starts
            // checked.
            ListItemModel  item = new ListItemModel();
            item.sortKey = appName;
            item.checked = true;
            item.packageName = packageName;
            emitter.onNext(item);
        } catch (Exception ex) {
            // The exception is only printed, so a failed package produces no item and no error.
            ex.printStackTrace();
        }
        // onComplete runs after success and after a caught failure alike. Without it the merged
        // stream would never complete and toSortedList would never emit.
        emitter.onComplete();


    }


    /**
     * Package names matched against launcher activities in buildObservable. Only membership is
     * tested, so the order here does not affect the result.
     */
    private String[] commonAppPackages = new String[]{
            "cn.xender",
            "com.UCMobile.intl",
            "com.android.browser",
            "com.android.calendar",
            "com.android.contacts",
            "com.android.dialer",
            "com.android.email",
            "com.android.gallery3d",
            "com.android.mms",
            "com.android.music",
            "com.android.providers.downloads.ui",
            "com.android.settings",
            "com.android.stk",
            "com.appstar.callrecorder",
            "com.asus.message",
            "com.bbm",
            "com.bsb.hike",
            "com.facebook.katana",
            "com.facebook.lite",
            "com.facebook.orca",
            "com.gbwhatsapp",
            "com.gionee.gallery",
            "com.google.android.apps.books",
            "com.google.android.apps.docs",
            "com.google.android.apps.magazines",
            "com.google.android.apps.maps",
            "com.google.android.apps.messaging",
            "com.google.android.apps.photos",
            "com.google.android.apps.plus",
            "com.google.android.contacts",
            "com.google.android.dialer",
            "com.google.android.gm",
            "com.google.android.music",
            "com.google.android.play.games",
            "com.google.android.talk",
            "com.google.android.videos",
            "com.google.android.youtube",
            "com.hanista.mobogram",
            "com.htc.contacts",
            "com.imo.android.imoim",
            "com.imo.android.imoimbeta",
            "com.instagram.android",
            "com.jb.gosms",
            "com.jrdcom.android.gallery3d",
            "com.kakao.talk",
            "com.lenovo.anyshare.gps",
            "com.lenovo.ideafriend",
            "com.lge.email",
            "com.mediatek.filemanager",
            "com.mediatek.videoplayer",
            "com.miui.gallery",
            "com.motorola.MotGallery2",
            "com.mxtech.videoplayer.ad",
            "com.nemo.vidmate",
            "com.opera.mini.android",
            "com.opera.mini.native",
            "com.oppo.gallery3d",
            "com.samsung.android.app.memo",
            "com.samsung.android.video",
            "com.samsung.everglades.video",
            "com.samsung.video",
            "com.sec.android.app.camera",
            "com.sec.android.app.music",
            "com.sec.android.app.myfiles",
            "com.sec.android.app.sbrowser",
            "com.sec.android.gallery3d",
            "com.sec.android.widgetapp.diotek.smemo",
            "com.skype.raider",
            "com.snapchat.android",
            "com.sonyericsson.album",
            "com.sonyericsson.android.socialphonebook",
            "com.sonyericsson.conversations",
            "com.tencent.mm",
            "com.tencent.mobileqq",
            "com.truecaller",
            "com.twitter.android",
            "com.uc.browser.en",
            "com.viber.voip",
            "com.vkontakte.android",
            "com.whatsapp",
            "com.zhiliaoapp.musically",
            "com.zing.zalo",
            "jp.naver.line.android",
            "kik.android",
            "org.telegram.messenger",
            "org.telegram.plus",
            "ru.ok.android"
    };
}
