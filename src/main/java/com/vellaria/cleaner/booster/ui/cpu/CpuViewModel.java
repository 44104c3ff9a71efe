package com.vellaria.cleaner.booster.ui.cpu;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.os.Handler;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.model.RunningAppModel;
import com.vellaria.cleaner.booster.scan.RunningProcessLoader;
import com.vellaria.cleaner.booster.util.AppKiller;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * CPU-cooler state shared by CpuOptizedActivity and CpuScanFragment: the running apps and the
 * user's choice among them, the battery temperature, and the scan-finished and optimize events.
 */
public class CpuViewModel extends AndroidViewModel {

    private final RunningProcessLoader loader;

    private final MutableLiveData<List<RunningAppModel>> runningApps = new MutableLiveData<>();
    private final MutableLiveData<Float> temperature = new MutableLiveData<>();
    private final MutableLiveData<Boolean> scanFinished = new MutableLiveData<>();
    private final MutableLiveData<Void> optimizeEvent = new MutableLiveData<>();

    /**
     * The apps to stop, kept in step with the list's check marks by updateSelection.
     */
    private final List<RunningAppModel> selectedApps = new ArrayList<>();
    private List<String> packagesToKill = new ArrayList<>();
    private String resultTitle;
    private long startTime;

    @Inject
    CpuViewModel(App app, RunningProcessLoader loader) {
        super(app);
        this.loader = loader;
    }

    LiveData<List<RunningAppModel>> getRunningApps() {
        return runningApps;
    }

    LiveData<Float> getTemperature() {
        return temperature;
    }

    void setTemperature(float t) {
        temperature.setValue(t);
    }

    LiveData<Boolean> getScanFinished() {
        return scanFinished;
    }

    LiveData<Void> getOptimizeEvent() {
        return optimizeEvent;
    }

    /**
     * Scans the running apps. The scan is reported finished no sooner than two seconds after it
     * began, so the scanning overlay is seen.
     */
    void loadRunningApps() {
        loader.execute(new DisposableObserver<List<RunningAppModel>>() {
            @Override
            protected void onStart() {
                startTime = System.currentTimeMillis();
            }

            @Override
            public void onNext(List<RunningAppModel> apps) {
                selectedApps.clear();
                for (RunningAppModel app : apps) {
                    if (app.isSelected()) {
                        selectedApps.add(app);
                    }
                }
                runningApps.setValue(apps);
            }

            @Override
            public void onError(Throwable e) {
                onComplete();
            }

            @Override
            public void onComplete() {
                completeScanDelayed(Math.max(2000 - (System.currentTimeMillis() - startTime), 0));
            }
        }, null);
    }

    /**
     * Reports the scan finished after the delay; alone, it is the skipped-scan path.
     */
    void completeScanDelayed(long delay) {
        new Handler().postDelayed(() -> scanFinished.setValue(true), delay);
    }

    boolean hasRunningApps() {
        return runningApps.getValue() != null && !runningApps.getValue().isEmpty();
    }

    /**
     * Called after the list has toggled the app's check mark.
     */
    void updateSelection(RunningAppModel app) {
        selectedApps.remove(app);
        if (app.isSelected()) {
            selectedApps.add(app);
        }
    }

    /**
     * Fixes the packages to stop and the result title from the current choice.
     */
    void prepareOptimize() {
        packagesToKill = new ArrayList<>();
        for (RunningAppModel app : selectedApps) {
            packagesToKill.add(app.getPackageName());
        }
        resultTitle = getApplication().getString(R.string.cpu_apps_cooled, packagesToKill.size());
    }

    /**
     * Stops the prepared packages off the main thread and starts the cooling animation.
     */
    void startOptimize() {
        final List<String> packages = packagesToKill;
        Completable.fromAction(() -> AppKiller.killApps(getApplication(), packages))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, Throwable::printStackTrace);
        optimizeEvent.setValue(null);
    }

    String getResultTitle() {
        return resultTitle;
    }

    /**
     * The result is on screen: a scan still running is dropped, so it cannot refill the list.
     */
    void finishOptimize() {
        loader.cancel();
    }

    @Override
    protected void onCleared() {
        loader.cancel();
    }
}
