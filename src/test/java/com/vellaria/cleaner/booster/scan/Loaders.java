/*
 * Shared test helpers for the scan tests. app returns the application singleton. run and runOnce
 * drive an AsyncUseCase to its end by waiting on the main looper. install and installLauncherApp
 * register fake packages with Robolectric's package manager, and names maps models to package
 * names so tests can check order.
 */
package com.vellaria.cleaner.booster.scan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.ui.Screens;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.DisposableObserver;

/** Test support: runs a use case from the App's wiring to its end, and installs fake apps. */
final class Loaders {

    static App app() {
        return App.getInstance();
    }

    /** Executes the loader and idles the main looper until it completes; returns what it emitted. */
    static <T, P> List<T> run(AsyncUseCase<T, P> loader, P params) throws Exception {
        List<T> items = new ArrayList<>();
        // Single-element arrays let the anonymous observer write results that this method reads
        // after the wait.
        Throwable[] error = new Throwable[1];
        boolean[] done = new boolean[1];
        loader.execute(new DisposableObserver<T>() {
            @Override public void onNext(T t) { items.add(t); }
            @Override public void onError(Throwable e) { error[0] = e; done[0] = true; }
            @Override public void onComplete() { done[0] = true; }
        }, params);
        // Waits through Screens.waitFor until onComplete or onError sets done.
        Screens.waitFor(() -> done[0]);
        if (error[0] != null) {
            // An emitted error is rethrown as an AssertionError, so the test fails with the cause
            // attached.
            throw new AssertionError(error[0]);
        }
        return items;
    }

    static <T, P> T runOnce(AsyncUseCase<T, P> loader, P params) throws Exception {
        List<T> items = run(loader, params);
        // For use cases that emit their whole result as one item; zero or several emissions fail
        // and show the list.
        if (items.size() != 1) {
            throw new AssertionError("expected one emission, got " + items);
        }
        return items.get(0);
    }

    /** Installs a package with the given label and ApplicationInfo flags. */
    static PackageInfo install(String packageName, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        // sourceDir follows the usual install layout, but no file is written there.
        info.applicationInfo.sourceDir = "/data/app/" + packageName + "/base.apk";
        // Tests here also reinstall a changed PackageInfo this way to update an installed package.
        shadowOf(app().getPackageManager()).installPackage(info);
        return info;
    }

    /** Installs the package and gives it a launcher activity. */
    static void installLauncherApp(String packageName, String label, int flags) {
        install(packageName, label, flags);
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = packageName;
        ri.activityInfo.name = packageName + ".Main";
        // The resolve info is tied to a MAIN/LAUNCHER intent, so only queries for launcher
        // activities see this package.
        Intent intent = new Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(intent, ri);
    }

    static List<String> names(List<? extends com.vellaria.cleaner.booster.model.BaseItemModel> models) {
        List<String> names = new ArrayList<>();
        for (com.vellaria.cleaner.booster.model.BaseItemModel m : models) {
            // Keeps list order, so comparisons check ordering as well as contents.
            names.add(m.getPackageName());
        }
        return names;
    }
}
