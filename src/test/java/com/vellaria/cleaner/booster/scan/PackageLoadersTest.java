/*
 * Exercises the package-based loaders, each taken from the App's providers and run to its single
 * emission through Loaders. Packages go into the shadow package manager first, with FLAG_SYSTEM,
 * FLAG_IS_GAME, metadata or launcher activities as needed. Stored choices are written to shared
 * preferences or FeatureToggles before a loader runs. The tests pin down ordering, which apps come
 * selected, what is saved back, how cancel and cancelAndReset gate delivery, and a cache-size
 * threshold fed by a shadow StorageStatsManager.
 */
package com.vellaria.cleaner.booster.scan;

import static com.vellaria.cleaner.booster.scan.Loaders.app;
import static com.vellaria.cleaner.booster.scan.Loaders.install;
import static com.vellaria.cleaner.booster.scan.Loaders.installLauncherApp;
import static com.vellaria.cleaner.booster.scan.Loaders.names;
import static com.vellaria.cleaner.booster.scan.Loaders.run;
import static com.vellaria.cleaner.booster.scan.Loaders.runOnce;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.UserHandle;

import com.vellaria.cleaner.booster.config.FeatureToggles;
import com.vellaria.cleaner.booster.model.AppDataModel;
import com.vellaria.cleaner.booster.model.ListItemModel;
import com.vellaria.cleaner.booster.model.SortableAppModel;
import com.vellaria.cleaner.booster.ui.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class PackageLoadersTest {

    /**
     * Short name for the flag that marks system apps in these tests.
     */
    private static final int SYSTEM = ApplicationInfo.FLAG_SYSTEM;

    @Test
    public void notificationAppListSelectsNonSystemAppsOffTheListAndSavesThatOnce() throws Exception {
        installLauncherApp("com.whatsapp", "WhatsApp", 0);
        installLauncherApp("org.b", "B", 0);
        installLauncherApp("org.a", "A", 0);
        installLauncherApp("com.android.phone", "Phone", SYSTEM);
        installLauncherApp("com.android.mms", "Messages", 0);

        List<AppDataModel> apps = runOnce(app().getNotificationAppsLoaderProvider().get(), null);
        // With nothing saved, the non-system apps org.a and org.b lead and are selected. WhatsApp
        // and the system Phone app follow unselected, and com.android.mms is expected to be
        // absent. Both this run and the later one fit selected apps first, with each group in
        // package-name order.
        assertEquals(Arrays.asList("org.a", "org.b", "com.android.phone", "com.whatsapp"), names(apps));
        assertTrue(apps.get(0).isSelected() && apps.get(1).isSelected());
        assertFalse(apps.get(2).isSelected() || apps.get(3).isSelected());
        FeatureToggles toggles = app().getFeatureTogglesProvider().get();
        // The first run saves the default selection, org.a and org.b, into FeatureToggles.
        assertEquals(new HashSet<>(Arrays.asList("org.a", "org.b")), toggles.getSelectedPackages());
        // The notification config's value arrives later, so the test waits for it to be non-null
        // before comparing it with the saved set.
        Screens.waitFor(() -> toggles.notificationCleanConfig.getCleanPackages().getValue() != null);
        assertEquals(toggles.getSelectedPackages(), toggles.notificationCleanConfig.getCleanPackages().getValue());

        // a saved selection is what later loaders check, and it is not overwritten
        toggles.setSelectedPackages(new HashSet<>(Arrays.asList("com.whatsapp")));
        apps = runOnce(app().getNotificationAppsLoaderProvider().get(), null);
        // With only com.whatsapp saved, it leads and the others follow unselected in package
        // order. The saved set is not replaced by a new default.
        assertEquals(Arrays.asList("com.whatsapp", "com.android.phone", "org.a", "org.b"), names(apps));
        assertEquals(new HashSet<>(Arrays.asList("com.whatsapp")), toggles.getSelectedPackages());
    }

    @Test
    public void aCancelledLoaderDeliversNothingUntilReset() throws Exception {
        install("org.user", "User", 0);
        PackageSizeLoader loader = app().getPackageSizeLoaderProvider().get();
        // Cancelling before execute is expected to make execute dispose the observer. Each
        // callback throws, so any delivery fails the test.
        loader.cancel();
        io.reactivex.observers.DisposableObserver<List<AppDataModel>> observer =
                new io.reactivex.observers.DisposableObserver<List<AppDataModel>>() {
                    @Override public void onNext(List<AppDataModel> list) { throw new AssertionError("delivered"); }
                    @Override public void onError(Throwable e) { throw new AssertionError(e); }
                    @Override public void onComplete() { throw new AssertionError("completed"); }
                };
        loader.execute(observer, null);
        // The observer is disposed at once rather than left waiting.
        assertTrue(observer.isDisposed());
        loader.cancelAndReset();
        // cancelAndReset clears the cancelled state, so the same instance then emits one list
        // holding the single installed package.
        assertEquals(1, runOnce(loader, null).size());
    }

    @Test
    public void appListsMarkGamesAndStoredChoicesWhileSelectionListKeepsOnlyThose() throws Exception {
        install("org.game", "Game", ApplicationInfo.FLAG_IS_GAME);
        PackageInfo play = install("org.play", "Play", 0);
        // A games app id in metadata is expected to count like FLAG_IS_GAME. The package is
        // reinstalled so the shadow holds the metadata.
        play.applicationInfo.metaData = new Bundle();
        play.applicationInfo.metaData.putString("com.google.android.gms.games.APP_ID", "1");
        org.robolectric.Shadows.shadowOf(app().getPackageManager()).installPackage(play);
        install("org.chosen", "Chosen", 0);
        install("org.plain", "Plain", 0);
        install("org.kept.out", "Kept out", ApplicationInfo.FLAG_IS_GAME);
        install("com.android.system", "System", SYSTEM | ApplicationInfo.FLAG_IS_GAME);
        // The loaders are expected to read stored choices from these preference keys. commit
        // writes them synchronously before any loader runs.
        app().getSharedPreferences("app_selection", 0).edit()
                .putStringSet("selected_packages", new HashSet<>(Arrays.asList("org.chosen")))
                .putStringSet("excluded_packages", new HashSet<>(Arrays.asList("org.kept.out"))).commit();

        List<AppDataModel> all = runOnce(app().getAppListLoaderProvider().get(), null);
        // The system app is left out and the rest come in package-name order.
        assertEquals(Arrays.asList("org.chosen", "org.game", "org.kept.out", "org.plain", "org.play"), names(all));
        // chosen is selected from the stored set, game by FLAG_IS_GAME and play by its metadata.
        // kept.out stays unselected though it is a game, because it is in the excluded set, and
        // plain has nothing to select it.
        assertEquals(Arrays.asList(true, true, false, false, true), Arrays.asList(all.get(0).isSelected(),
                all.get(1).isSelected(), all.get(2).isSelected(), all.get(3).isSelected(), all.get(4).isSelected()));

        List<AppDataModel> picked = runOnce(app().getAppSelectionLoaderProvider().get(), null);
        // The selection loader keeps only the selected apps, in the same order.
        assertEquals(Arrays.asList("org.chosen", "org.game", "org.play"), names(picked));
    }

    @Test
    public void launcherAppListsGiveAllAppsOrTheCommonOnesCheckedOrAFallback() throws Exception {
        installLauncherApp("org.zeta", "Zeta", 0);
        installLauncherApp("com.android.vending", "Store", 0);
        installLauncherApp("com.climate.safephone.clean", "Self", 0);

        List<ListItemModel> all = runOnce(app().getAppInfoLoaderProvider().get(), null);
        // Two, not three: the app's own package is left out while the store stays.
        assertEquals(2, all.size());
        assertEquals("org.zeta", all.get(0).packageName);
        // sortKey carries the label.
        assertEquals("Zeta", all.get(0).sortKey);
        // Zeta comes before Store though it sorts after it by both label and package, so this list
        // follows install order.
        assertEquals("com.android.vending", all.get(1).packageName);

        // none of the common apps: the launcher apps other than the store and this app
        List<ListItemModel> fallback = runOnce(app().getLauncherAppsLoaderProvider().get(), null);
        // Only Zeta is left once the store and this app are removed.
        assertEquals(1, fallback.size());
        assertEquals("org.zeta", fallback.get(0).packageName);

        installLauncherApp("com.twitter.android", "Twitter", 0);
        installLauncherApp("com.facebook.katana", "Facebook", 0);
        List<ListItemModel> common = runOnce(app().getLauncherAppsLoaderProvider().get(), null);
        // Once two of the common apps are installed, only they are returned, both checked.
        // Facebook comes first though it was installed after Twitter.
        assertEquals(2, common.size());
        assertEquals("Facebook", common.get(0).sortKey);
        assertEquals("com.twitter.android", common.get(1).packageName);
        assertTrue(common.get(0).checked && common.get(1).checked);

        // run rather than runOnce, because this loader emits one model per app: four here, in
        // install order, without this app.
        List<SortableAppModel> each = run(app().getInstalledAppLoaderProvider().get(), null);
        assertEquals(Arrays.asList("org.zeta", "com.android.vending", "com.twitter.android", "com.facebook.katana"),
                names(each));
    }

    @Test
    @Config(shadows = CacheStatsShadow.class)
    public void cacheSizesListAppsWithAtLeast17KbOfCacheLargestFirst() throws Exception {
        installLauncherApp("org.small", "Small", 0);
        installLauncherApp("org.medium", "Medium", 0);
        installLauncherApp("org.large", "Large", 0);
        // Cache bytes indexed by uid. 17407 is one byte under 17 × 1024 = 17408, so org.small is
        // dropped, org.medium at exactly 17408 is kept, and 3 GiB leads.
        CacheStatsShadow.sizes = new long[]{17407, 17408, 3L << 30};
        // Uids 0 to 2 are chosen to index straight into sizes.
        setUid("org.small", 0);
        setUid("org.medium", 1);
        setUid("org.large", 2);

        List<AppDataModel> apps = runOnce(app().getCacheSizeLoaderProvider().get(), null);
        assertEquals(Arrays.asList("org.large", "org.medium"), names(apps));
        // 3L << 30 is 3 GiB; the long shift keeps it from overflowing an int.
        assertEquals(3L << 30, apps.get(0).getCacheSize());
    }

    private static void setUid(String packageName, int uid) throws Exception {
        // Reads back the installed PackageInfo, sets its uid and reinstalls it, so later lookups
        // return the change.
        PackageInfo info = app().getPackageManager().getPackageInfo(packageName, 0);
        info.applicationInfo.uid = uid;
        org.robolectric.Shadows.shadowOf(app().getPackageManager()).installPackage(info);
    }

    /** Cache sizes by uid, as the system reports them for other apps. */
    @Implements(StorageStatsManager.class)
    public static class CacheStatsShadow {
        public static long[] sizes;

        @Implementation
        protected StorageStats queryStatsForUid(UUID storageUuid, int uid) {
            // StorageStats has no public constructor or setters, so it is built and its cacheBytes
            // field set by reflection.
            StorageStats stats = ReflectionHelpers.callConstructor(StorageStats.class);
            ReflectionHelpers.setField(stats, "cacheBytes", sizes[uid]);
            return stats;
        }
    }
}
