/*
 * Drives the battery screen from scan to cleanup. loadApps runs the loader, overlays saved
 * selection flags, publishes the list and count, and raises the finished flag no sooner than two
 * seconds after the scan began. Toggles go through rememberSelection and persistSelection. Then
 * loadResults or cleanWithAccessibility acts on the selected entries of scannedApps. Battery level
 * updates feed a derived remaining-time value.
 */
package com.vellaria.cleaner.booster.ui.battery;

import android.annotation.SuppressLint;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.os.Handler;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.AppSettings;
import com.vellaria.cleaner.booster.model.RunningAppModel;
import com.vellaria.cleaner.booster.model.SelectableModel;
import com.vellaria.cleaner.booster.model.SizedItemModel;
import com.vellaria.cleaner.booster.scan.RunningAppsLoader;
import com.vellaria.cleaner.booster.service.AppAccessibilityService;
import com.vellaria.cleaner.booster.util.AppKiller;
import com.vellaria.cleaner.booster.util.BackgroundRunner;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

/**
 * Holds the battery screen's state: the running-app scan, the user's per-app selection (keyed by
 * package name and persisted through AppSettings), and the title and subtitle used for the result
 * and accessibility steps.
 */
public class BatteryViewModel extends AndroidViewModel {


    private RunningAppsLoader loader;



    private String title;
    private String subtitle;


    /**
     * These values are written with LiveData.setValue, which is only allowed on the main thread,
     * so every callback that touches them must run there.
     */
    private MutableLiveData<Integer> appCount = new MutableLiveData<>();
    private MutableLiveData<List<SizedItemModel>> apps = new MutableLiveData<>();
    private MutableLiveData<Boolean> finished = new MutableLiveData<>();

    private MutableLiveData<Integer> batteryLevel = new MutableLiveData<>();
    private MutableLiveData<Integer> remainingTime = new MutableLiveData<>();

    // Results
    private MutableLiveData<List<SizedItemModel>> resultApps = new MutableLiveData<>();

    /**
     * Every model from the latest scan, selected or not; kill and result steps filter it by
     * isSelected. It is cleared in onStart and refilled in applySelection.
     */
    private List<SizedItemModel> scannedApps = new ArrayList<>();

    @Inject
    BatteryViewModel(App application, RunningAppsLoader loader) {
        super(application);
        this.loader = loader;
        // The saved selection is read once here, before any scan, so applySelection can overlay it
        // on the first results.
        loadSelection();
    }

    /**
     * Set in the observer's onStart and read in onComplete; only the latest scan's start is kept.
     */
    private long startTime;

    void loadApps() {
        loader.execute(new DisposableObserver<List<SizedItemModel>>() {
            @Override
            public void onNext(List<SizedItemModel> value) {
                applySelection(value);
            }



            @Override
            public void onError(Throwable e) {
                // A failed scan still sets finished after the same minimum delay.
                onComplete();
            }

            @Override
            protected void onStart() {
                // The start stamp lets onComplete work out how much of the two seconds is left.
                startTime = System.currentTimeMillis();
                // Cleared per scan so models from an earlier run are not carried into the kill and
                // result steps.
                scannedApps.clear();
            }

            // Only stored packages are overridden; other models keep the selection state
            // they arrived with. A null list changes nothing.
            public void applySelection(List<SizedItemModel> models) {
                if(models == null) return;
                for(SizedItemModel m:models){
                    if(selectionMap != null && selectionMap.get(m.getPackageName()) != null){
                        m.setSelected(selectionMap.get(m.getPackageName()));
                    }
                }
                apps.setValue(models);
                appCount.setValue(models.size());
                // addAll appends, so if this runs more than once per scan, scannedApps holds
                // every list received.
                scannedApps.addAll(models);
            }

            @Override
            public void onComplete() {

                // finish no earlier than two seconds after the scan started
                long duration = Math.max(2000 - (System.currentTimeMillis() - startTime), 0);
                // A Handler built with no arguments uses the Looper of the calling thread, so the
                // thread running onComplete must have one.
                new Handler().postDelayed(() -> showFinished(), duration);
            }

            private void showFinished() {
                finished.setValue(true);
            }
        }, null);
    }







    boolean hasApps() {
        // True once any list has been published, even an empty one.
        return apps.getValue() != null;
    }

    LiveData<Integer> getAppCount() {
        return appCount;
    }

    LiveData<List<SizedItemModel>> getApps() {
        return apps;
    }

    LiveData<Boolean> getFinished() {
        return finished;
    }

    void updateBatteryLevel(int level) {
        batteryLevel.setValue(level);
        // The base is 1438, 1439 or 1440, chosen at random on each call, then scaled by the level
        // percentage and truncated: level 50 with base 1439 gives 719.5, stored as 719.
        int remain = new Random().nextInt(3) - 2 + 1440;
        int resultRemainTime = (int)( (float)remain * level/100);
        remainingTime.setValue(resultRemainTime);
    }

    LiveData<Integer> getBatteryLevel() {
        return batteryLevel;
    }

    LiveData<Integer> getRemainingTime() {
        return remainingTime;
    }

    LiveData<List<SizedItemModel>> getResultApps() {
        return resultApps;
    }




    void finishAfterDelay(long delay) {
        // Sets the same finished flag as a completed scan after the given delay in milliseconds,
        // and like onComplete it needs a Looper on the calling thread.
        new Handler().postDelayed(() -> markFinished(), delay);
    }

    private void markFinished() {
        finished.setValue(true);
    }

    @SuppressLint("CheckResult")
    void loadResults() {
        // The kill is handed to BackgroundRunner before the selected list is built; both read
        // scannedApps as it stands at this moment.
        killSelectedApps();
        Observable.fromIterable(scannedApps)
                .filter(SelectableModel::isSelected)
                .toList()
                .subscribe(this::publishResults, BatteryViewModel::handleLoadError);

    }

    private void publishResults(List<SizedItemModel> selectedApps) throws Exception {
        // Title and subtitle are stored before resultApps changes, so observers reacting to the
        // new list read the matching text.
        setSubtitle(getApplication().getString(R.string.battery_result_title));
        setTitle(getApplication().getString(R.string.running_apps_num_format, selectedApps.size()));
        resultApps.setValue(selectedApps);
    }

    String getTitle() {
        return title;
    }

    void setTitle(String title) {
        this.title = title;
    }

    String getSubtitle() {
        return subtitle;
    }

    void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    protected void onCleared() {
        loader.cancel();
    }

    @SuppressLint("CheckResult")
    private void killSelectedApps() {
        // Collects the package names of selected models; with nothing selected, an empty list is
        // still passed on.
        Observable.fromIterable(scannedApps)
                .filter(SelectableModel::isSelected)
                .map(RunningAppModel::getPackageName)
                .toList()
                .subscribe(this::killAppsInBackground, BatteryViewModel::handleKillError);
    }

    private void killAppsInBackground(List<String> packages) throws Exception {
        BackgroundRunner.run(() -> killApps(packages));
    }

    private void killApps(List<String> packages) {
        AppKiller.killApps(getApplication(), packages);
    }

    @SuppressLint("CheckResult")
    void cleanWithAccessibility() {
        // doOnSuccess runs before the subscriber, so the title and subtitle are set by the time
        // startAccessibilityService reads them back through getTitle and getSubtitle.
        Observable.fromIterable(scannedApps)
                .filter(SelectableModel::isSelected)
                .map(RunningAppModel::getPackageName)
                .toList()
                .doOnSuccess(this::updateTitles)
                .subscribe(this::startAccessibilityService);
    }

    private void updateTitles(List<String> packages) throws Exception {
        setSubtitle(getApplication().getString(R.string.battery_result_title));
        setTitle(getApplication().getString(R.string.running_apps_num_format, packages.size()));
    }

    private void startAccessibilityService(List<String> packages) throws Exception {

        AppAccessibilityService.start(getApplication(), 0, getSubtitle(), getTitle(), packages);

    }


    private static void handleLoadError(Throwable throwable) throws Exception {
    }

    private static void handleKillError(Throwable throwable) throws Exception {
    }


    /**
     * Maps a package name to its selected flag. It is never null after the constructor, because
     * loadSelection falls back to an empty map.
     */
    private Map<String,Boolean> selectionMap;

    private void loadSelection(){
        selectionMap = AppSettings.getBatteryAppSelection();

        if(selectionMap == null){
            selectionMap = new HashMap<>();
        }
    }

    void rememberSelection(SizedItemModel model){
        // Changes only the in-memory map, where a later put for the same package replaces the
        // earlier one. Nothing is saved until persistSelection runs.
        selectionMap.put(model.getPackageName(),model.isSelected());
    }

    void persistSelection(){
        // Writes the whole map, including entries for packages that did not appear in the latest
        // scan.
        AppSettings.setBatteryAppSelection(selectionMap);
    }
}
