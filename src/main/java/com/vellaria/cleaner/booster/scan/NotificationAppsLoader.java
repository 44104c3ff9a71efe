package com.vellaria.cleaner.booster.scan;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;

import com.vellaria.cleaner.booster.data.AppCacheEntry;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.config.FeatureToggles;
import com.vellaria.cleaner.booster.model.AppDataModel;
import com.vellaria.cleaner.booster.model.mapper.AppInfoConverter;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * Load the installed app list
 */
public class NotificationAppsLoader extends AsyncUseCase<List<AppDataModel>, Void> {

    private final PackageManager packageManager;

    private final AppLabelCache labelCache;

    private final AppInfoConverter appInfoConverter;

    private Context context;

    private FeatureToggles featureToggles;

    private Set<String> selectedPackages;

    /**
     * Decides the initial checked state of each app. If no selection has been saved yet, every app
     * that is neither a system app nor on the list below is checked. Once a selection is saved,
     * only the saved package names are checked, and the list is no longer consulted.
     */
    private Function<AppDataModel,AppDataModel> selectionMapper = new Function<AppDataModel, AppDataModel>() {

        List<String> excludedPackages = new ArrayList<String>();
        {
            excludedPackages.add("com.tencent.mobileqq");
            excludedPackages.add("com.facebook.katana");
            excludedPackages.add("com.android.vending");
            excludedPackages.add("com.android.email");
            excludedPackages.add("com.tencent.mm");
            excludedPackages.add("com.android.settings");
            excludedPackages.add("com.pinterest");
            excludedPackages.add("com.android.deskclock");
            excludedPackages.add("com.android.calendar");
            excludedPackages.add("com.android.systemui");
            excludedPackages.add("com.google.android.apps.plus");
            excludedPackages.add("com.google.android.gm");
            excludedPackages.add("com.whatsapp");
            excludedPackages.add("com.instagram.android");
            excludedPackages.add("com.google.android.gm");
            excludedPackages.add("com.google.android.talk");
            excludedPackages.add("com.yahoo.mobile.client.android.mail");
            excludedPackages.add("jp.naver.line.android"); // Line messenger
            excludedPackages.add("com.viber.voip");
            excludedPackages.add("com.twitter.android");
            excludedPackages.add("com.google.android.apps.messaging");
        }


        @Override
        public AppDataModel apply(AppDataModel appDataModel) throws Exception {

            if (selectedPackages == null) {
                if (appDataModel.isSystemApp() || excludedPackages.contains(appDataModel.getPackageName())) {
                    appDataModel.setSelected(false);
                } else {
                    appDataModel.setSelected(true);
                }
            } else {
                if (selectedPackages.contains(appDataModel.getPackageName())) {
                    appDataModel.setSelected(true);
                } else {
                    appDataModel.setSelected(false);
                }
            }
            return appDataModel;
        }
    };

    /**
     * Runs before any PackageManager lookup, so listed packages are never loaded or shown. The
     * match is exact on the whole string.
     */
    private Predicate<String> systemPackageFilter = new Predicate<String>() {

        private List<String> ignoredPackages = new ArrayList<>();
        {
            ignoredPackages.add("com.google.android.dialer");
            ignoredPackages.add("com.android.mms");
            ignoredPackages.add("com.climate.safephone.clean");
            ignoredPackages.add("android,com.android.providers.contacts");
            ignoredPackages.add("com.miui.securitycenter");
            ignoredPackages.add("com.miui.home");
        }

        @Override
        public boolean test(String packageName) throws Exception {
            return isAllowed(packageName);
        }

        public  boolean isAllowed(String packageName) {
            if (ignoredPackages.contains(packageName)) {
                return false;
            }

            return true;
        }
    };

    @Inject
    public NotificationAppsLoader(Context context, AppInfoConverter appInfoConverter, IoScheduler ioScheduler, MainScheduler mainScheduler,
                               AppLabelCache labelCache, FeatureToggles featureToggles) {
        super(ioScheduler, mainScheduler);
        this.labelCache = labelCache;
        this.appInfoConverter = appInfoConverter;
        this.packageManager = context.getPackageManager();
        this.context = context;
        this.featureToggles = featureToggles;
        // The saved selection is read once here. A loader built before a save does not see that
        // save.
        this.selectedPackages = featureToggles.getSelectedPackages();
    }

    @Override
    protected Observable<List<AppDataModel>> buildObservable(Void aVoid) {

        // Query package name (that can be launch) that provides the LAUNCH intent
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        // Only packages with a launcher activity are listed. Apps without one never appear.
        List<ResolveInfo> resolveList = packageManager.queryIntentActivities(mainIntent, 0);

        List<String> installedPackageNames = new ArrayList<>();

        for (ResolveInfo resolveInfo : resolveList) {
            // One package can have several launcher activities. Each name is kept once, in
            // first-seen order.
            if (resolveInfo.activityInfo.packageName != null && !installedPackageNames.contains(resolveInfo.activityInfo.packageName) ) {
                installedPackageNames.add(resolveInfo.activityInfo.packageName);
            }
        }

        if (installedPackageNames.isEmpty()){
            for (int i = 0; i < Math.min(10, resolveList.size()); i++) {
                installedPackageNames.add(resolveList.get(i).activityInfo.packageName);
            }
        }

        // flatMap may interleave entries. The sort at the end fixes the final order: checked apps
        // first, then by package name.
        return Observable.fromIterable(installedPackageNames)
                .filter(systemPackageFilter)
                .flatMap((packageName) -> loadAppEntry(packageName))
                .map(appInfoConverter.mapper)
                .map(selectionMapper)
                .toSortedList((model1, model2) -> compareBySelection(model1,model2))
                .toObservable()
                .doOnNext(apps->saveSelection(apps));

    }

    /**
     * Checked apps come before unchecked ones. Inside each group, package names are in ascending
     * string order, so "a.b" precedes "a.c".
     */
    private static int compareBySelection(AppDataModel model1, AppDataModel model2) {

        if (ObjectsCompat.equals(model1.isSelected(),model2.isSelected())) {
            return model1.getPackageName().compareTo(model2.getPackageName());
        }

        if (model1.isSelected()) {
            return -1;
        }

        return 1;
    }

    /**
     * The default selection is only saved when nothing was stored before. After the first run,
     * this never overwrites the stored set.
     */
    private void saveSelection(List<AppDataModel> apps) throws Exception{
        if (selectedPackages != null) {
            return;
        }

        selectedPackages = new HashSet<>();

        for (AppDataModel app : apps) {
            if (app.isSelected()) {
                selectedPackages.add(app.getPackageName());
            }
        }
        featureToggles.setSelectedPackages(selectedPackages);
    }

    private Observable<AppCacheEntry> loadAppEntry(String packageName) {
        return Observable.create(emitter -> fetchAppEntry(packageName, emitter));
    }

    /**
     * A lookup failure, such as a package removed after the launcher query, emits no item but
     * still completes. flatMap then drops that package instead of failing the whole list.
     */
    private void fetchAppEntry(String packageName, ObservableEmitter<AppCacheEntry> emitter) throws Exception {
        if (emitter.isDisposed()){
            return;
        }

        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName,  PackageManager.GET_META_DATA);

            String label = labelCache.getLabel(packageName);
            // An empty cached label counts as missing. It is loaded again and written back to the
            // cache.
            if (TextUtils.isEmpty(label)) {
                label = applicationInfo.loadLabel(packageManager).toString();
                labelCache.putLabel(packageName, label);
            }

            AppCacheEntry appCacheEntry = new AppCacheEntry(packageName, label);
            appCacheEntry.setAppInfo(applicationInfo);
            emitter.onNext(appCacheEntry);

        } catch (Exception e){
            e.printStackTrace();
        }
        emitter.onComplete();

    }
}
