/*
 * Wires the app's screens to their dependencies by hand. The constructor turns App's providers
 * into view-model providers and wraps them in a single factory. It then builds the fragment and
 * activity injectors from maps keyed by class. These steps must run in that order: every fragment
 * injector needs the view-model factory, and most activity injectors need both the factory and the
 * finished fragment injector. App builds one instance in onCreate, after its own providers are
 * set, and hands out the two dispatching injectors.
 */
package com.vellaria.cleaner.booster.di;

import android.app.Activity;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.ui.applock.AppLockActivity;
import com.vellaria.cleaner.booster.ui.appmanager.AppFilesFragment;
import com.vellaria.cleaner.booster.ui.appmanager.AppFilesFragmentInjector;
import com.vellaria.cleaner.booster.ui.appmanager.AppManagerActivity;
import com.vellaria.cleaner.booster.ui.appmanager.AppManagerActivityInjector;
import com.vellaria.cleaner.booster.ui.appmanager.AppManagerFragment;
import com.vellaria.cleaner.booster.ui.appmanager.AppManagerFragmentInjector;
import com.vellaria.cleaner.booster.ui.appmanager.AppManagerViewModel;
import com.vellaria.cleaner.booster.ui.appmanager.AppManagerViewModelFactory;
import com.vellaria.cleaner.booster.ui.appmanager.BackupApkInfoDialog;
import com.vellaria.cleaner.booster.ui.appmanager.BackupDialogFragment;
import com.vellaria.cleaner.booster.ui.appmanager.BackupDialogFragmentInjector;
import com.vellaria.cleaner.booster.ui.battery.BatteryAnalyzeActivity;
import com.vellaria.cleaner.booster.ui.battery.BatteryAnalyzeActivityInjector;
import com.vellaria.cleaner.booster.ui.battery.BatteryAnalyzeFragment;
import com.vellaria.cleaner.booster.ui.battery.BatteryAnalyzeFragmentInjector;
import com.vellaria.cleaner.booster.ui.battery.BatteryViewModel;
import com.vellaria.cleaner.booster.ui.battery.BatteryViewModel_Factory;
import com.vellaria.cleaner.booster.ui.clean.CleanActivity;
import com.vellaria.cleaner.booster.ui.clean.CleanActivity_MembersInjector;
import com.vellaria.cleaner.booster.ui.clean.CleanScanFragment;
import com.vellaria.cleaner.booster.ui.clean.CleanScanFragment_MembersInjector;
import com.vellaria.cleaner.booster.ui.clean.CleanViewModel;
import com.vellaria.cleaner.booster.ui.cleanphoto.CleanPhotoActivity;
import com.vellaria.cleaner.booster.ui.cleanphoto.CleanPhotoActivity_MembersInjector;
import com.vellaria.cleaner.booster.ui.cleanphoto.CleanPhotoViewModel;
import com.vellaria.cleaner.booster.ui.cleanphoto.DeletePhotosDialogFragment;
import com.vellaria.cleaner.booster.ui.cleanphoto.DeletePhotosDialogFragment_MembersInjector;
import com.vellaria.cleaner.booster.ui.cleanphoto.GridPhotoFragment;
import com.vellaria.cleaner.booster.ui.cleanphoto.GridPhotoFragment_MembersInjector;
import com.vellaria.cleaner.booster.ui.cleanphoto.PhotoBrowerActivity;
import com.vellaria.cleaner.booster.ui.cleanphoto.PhotoBrowerActivity_MembersInjector;
import com.vellaria.cleaner.booster.ui.cleanphoto.SimilarPhotoFragment;
import com.vellaria.cleaner.booster.ui.cleanphoto.SimilarPhotoFragment_MembersInjector;
import com.vellaria.cleaner.booster.ui.cpu.CpuOptizedActivity;
import com.vellaria.cleaner.booster.ui.cpu.CpuOptizedActivity_MembersInjector;
import com.vellaria.cleaner.booster.ui.cpu.CpuScanFragment;
import com.vellaria.cleaner.booster.ui.cpu.CpuScanFragment_MembersInjector;
import com.vellaria.cleaner.booster.ui.cpu.CpuViewModel;
import com.vellaria.cleaner.booster.ui.cpu.CpuViewModel_Factory;
import com.vellaria.cleaner.booster.ui.main.MainActivity;
import com.vellaria.cleaner.booster.ui.notificationclean.NotificationAppsActivity;
import com.vellaria.cleaner.booster.ui.notificationclean.NotificationAppsActivityMembersInjector;
import com.vellaria.cleaner.booster.ui.notificationclean.NotificationAppsFragment;
import com.vellaria.cleaner.booster.ui.notificationclean.NotificationAppsFragmentMembersInjector;
import com.vellaria.cleaner.booster.ui.notificationclean.NotificationAppsViewModel;
import com.vellaria.cleaner.booster.ui.notificationclean.NotificationAppsViewModelFactory;
import com.vellaria.cleaner.booster.ui.notificationclean.NotificationCleanActivity;
import com.vellaria.cleaner.booster.ui.notificationclean.NotificationCleanActivityMembersInjector;
import com.vellaria.cleaner.booster.ui.notificationclean.NotificationCleanMainFragment;
import com.vellaria.cleaner.booster.ui.notificationclean.NotificationCleanMainFragmentMembersInjector;
import com.vellaria.cleaner.booster.ui.notificationclean.NotificationCleanViewModel;
import com.vellaria.cleaner.booster.ui.notificationclean.NotificationCleanViewModelFactory;

import java.util.HashMap;
import java.util.Map;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * The app's injectors: one ViewModelProvider.Factory over the view-model factories, one injector
 * for the Injectable fragments (every activity hands out the same one) and one for the activities.
 * Each activity class and each Injectable fragment class must be bound here, with a no-op injector
 * when it has no injected field.
 */
public final class AppInjectors {
    /**
     * One ViewModelFactory shared by every screen. It is wrapped in a provider because the members
     * injectors take providers.
     */
    public final Provider<ViewModelProvider.Factory> viewModelFactory;
    public final DispatchingAndroidInjector<Fragment> fragmentInjector;
    public final DispatchingAndroidInjector<Activity> activityInjector;

    public AppInjectors(App app) {
        // Read from App, so App must have filled its providers before this constructor runs;
        // otherwise the factories below would receive null.
        Provider<App> appProvider = app.getAppProvider();

        // Keyed by view-model class. The lambdas build a new view model on each get(), with
        // loaders taken fresh from App's loader providers.
        Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> viewModels = new HashMap<>();
        viewModels.put(CleanViewModel.class,
                () -> new CleanViewModel(app, app.getJunkScannerProvider().get(), app.getCacheSizeLoaderProvider().get()));
        viewModels.put(CpuViewModel.class, CpuViewModel_Factory.create(appProvider, app.getRunningProcessLoaderProvider()));
        viewModels.put(CleanPhotoViewModel.class, () -> new CleanPhotoViewModel(app));
        viewModels.put(AppManagerViewModel.class, AppManagerViewModelFactory.create(appProvider,
                app.getPackageSizeLoaderProvider(), app.getAppLabelCacheProvider()));
        viewModels.put(BatteryViewModel.class, BatteryViewModel_Factory.create(appProvider, app.getRunningAppsLoaderProvider()));
        viewModels.put(NotificationCleanViewModel.class,
                NotificationCleanViewModelFactory.create(appProvider, app.getFeatureTogglesProvider()));
        viewModels.put(NotificationAppsViewModel.class, NotificationAppsViewModelFactory.create(appProvider,
                app.getNotificationAppsLoaderProvider(), app.getFeatureTogglesProvider()));
        // InstanceFactory always returns this same ViewModelFactory.
        viewModelFactory = InstanceFactory.create(new ViewModelFactory(viewModels));

        // When a fragment injects itself, the dispatching injector picks the entry by the
        // fragment's exact class, and it throws for a class with no entry.
        Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragments = new HashMap<>();
        fragments.put(CleanScanFragment.class, bind(CleanScanFragment_MembersInjector.create(viewModelFactory)));
        fragments.put(CpuScanFragment.class, bind(CpuScanFragment_MembersInjector.create(viewModelFactory)));
        fragments.put(GridPhotoFragment.class, bind(GridPhotoFragment_MembersInjector.create(viewModelFactory)));
        fragments.put(SimilarPhotoFragment.class, bind(SimilarPhotoFragment_MembersInjector.create(viewModelFactory)));
        fragments.put(DeletePhotosDialogFragment.class,
                bind(DeletePhotosDialogFragment_MembersInjector.create(viewModelFactory)));
        fragments.put(AppManagerFragment.class, bind(AppManagerFragmentInjector.create(viewModelFactory)));
        fragments.put(AppFilesFragment.class, bind(AppFilesFragmentInjector.create(viewModelFactory)));
        fragments.put(BackupDialogFragment.class, bind(BackupDialogFragmentInjector.create(viewModelFactory)));
        // BackupApkInfoDialog has no injected field, so its injector does nothing. The cast fixes
        // T so that bind can match the map's type.
        fragments.put(BackupApkInfoDialog.class, bind((MembersInjector<BackupApkInfoDialog>) instance -> { }));
        fragments.put(BatteryAnalyzeFragment.class, bind(BatteryAnalyzeFragmentInjector.create(viewModelFactory)));
        fragments.put(NotificationCleanMainFragment.class,
                bind(NotificationCleanMainFragmentMembersInjector.create(viewModelFactory)));
        fragments.put(NotificationAppsFragment.class, bind(NotificationAppsFragmentMembersInjector.create(viewModelFactory)));
        // Built before the activity map, because the activities receive it wrapped in a provider.
        fragmentInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragments);

        // Every activity's members injector gets this one provider, so all activities hand out the
        // same fragment injector.
        Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider = InstanceFactory.create(fragmentInjector);
        Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activities = new HashMap<>();
        // MainActivity and AppLockActivity have no injected fields, but they still need an entry
        // because dispatch throws for an unbound class.
        activities.put(MainActivity.class, bind((MembersInjector<MainActivity>) instance -> { }));
        activities.put(CleanActivity.class,
                bind(CleanActivity_MembersInjector.create(fragmentInjectorProvider, viewModelFactory)));
        activities.put(CpuOptizedActivity.class,
                bind(CpuOptizedActivity_MembersInjector.create(fragmentInjectorProvider, viewModelFactory)));
        activities.put(CleanPhotoActivity.class,
                bind(CleanPhotoActivity_MembersInjector.create(fragmentInjectorProvider, viewModelFactory)));
        activities.put(PhotoBrowerActivity.class, bind(PhotoBrowerActivity_MembersInjector.create(fragmentInjectorProvider)));
        activities.put(AppManagerActivity.class, bind(AppManagerActivityInjector.create(fragmentInjectorProvider)));
        activities.put(BatteryAnalyzeActivity.class,
                bind(BatteryAnalyzeActivityInjector.create(fragmentInjectorProvider, viewModelFactory)));
        // Also receives the FeatureToggles provider, which returns the app's single instance.
        activities.put(NotificationCleanActivity.class, bind(NotificationCleanActivityMembersInjector.create(
                fragmentInjectorProvider, app.getFeatureTogglesProvider())));
        activities.put(NotificationAppsActivity.class,
                bind(NotificationAppsActivityMembersInjector.create(fragmentInjectorProvider)));
        activities.put(AppLockActivity.class, bind((MembersInjector<AppLockActivity>) instance -> { }));
        // Entries are looked up by exact class, so a subclass of a bound activity needs its own
        // entry.
        activityInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activities);
    }

    /**
     * The injector factory of one class, as dagger-android's map holds it.
     */
    static <B, T extends B> Provider<AndroidInjector.Factory<? extends B>> bind(MembersInjector<T> membersInjector) {
        // The factory ignores the instance passed to create and returns the members injector
        // itself as the AndroidInjector: both have one method taking the instance, so inject(x)
        // runs injectMembers(x).
        AndroidInjector.Factory<T> factory = instance -> membersInjector::injectMembers;
        // Returns the same factory on every get(). The type parameters let one method fill both
        // the Fragment map (B is Fragment) and the Activity map (B is Activity).
        return () -> factory;
    }
}
