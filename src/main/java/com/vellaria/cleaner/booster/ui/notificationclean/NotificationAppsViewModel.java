package com.vellaria.cleaner.booster.ui.notificationclean;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.config.FeatureToggles;
import com.vellaria.cleaner.booster.model.AppDataModel;
import com.vellaria.cleaner.booster.scan.NotificationAppsLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import io.reactivex.observers.DisposableObserver;

/**
 * The launcher apps with a check mark each: the checked ones are those whose notifications the
 * cleaner collects.
 */
public class NotificationAppsViewModel extends AndroidViewModel {

    private final NotificationAppsLoader loader;
    private final FeatureToggles featureToggles;
    private final MutableLiveData<List<AppDataModel>> apps = new MutableLiveData<>();

    @Inject
    NotificationAppsViewModel(App app, NotificationAppsLoader loader, FeatureToggles featureToggles) {
        super(app);
        this.loader = loader;
        this.featureToggles = featureToggles;
    }

    LiveData<List<AppDataModel>> getApps() {
        return apps;
    }

    void loadApps() {
        loader.execute(new DisposableObserver<List<AppDataModel>>() {
            @Override
            public void onNext(List<AppDataModel> list) {
                apps.setValue(list);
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

    /**
     * Called after the list has toggled an app's check mark: saves the checked packages as the
     * ones to clean.
     */
    void saveSelection() {
        Set<String> packages = new HashSet<>();
        if (apps.getValue() != null) {
            for (AppDataModel model : apps.getValue()) {
                if (model.isSelected()) {
                    packages.add(model.getPackageName());
                }
            }
        }
        featureToggles.setSelectedPackages(packages);
    }

    @Override
    protected void onCleared() {
        loader.cancel();
    }
}
