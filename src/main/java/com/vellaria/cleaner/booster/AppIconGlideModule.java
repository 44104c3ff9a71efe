/*
 * Teaches Glide two more ways to produce an app icon Drawable. The first is from an
 * ApplicationInfo, by asking the PackageManager for that app's icon. The second is from a path
 * string ending in .apk, by parsing the archive into an ApplicationInfo and then reusing the first
 * loader's fetcher under a different cache key. registerComponents creates one factory per model
 * type, and each factory builds its loader around the context's PackageManager. The icon is
 * fetched synchronously inside loadData and handed straight to Glide's callback.
 */
package com.vellaria.cleaner.booster;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Lets Glide load an app's icon from its ApplicationInfo, as the app lists and the notification
 * cleaner do. Glide finds it through its meta-data entry in the manifest.
 */
public class AppIconGlideModule implements GlideModule {

    /**
     * Glide's default options are kept; this module only adds model loaders.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        PackageManager packageManager = context.getPackageManager();
        // prepend places this loader ahead of the loaders already registered for ApplicationInfo,
        // so Glide tries it first.
        registry.prepend(ApplicationInfo.class, Drawable.class, new ModelLoaderFactory<ApplicationInfo, Drawable>() {
            @NonNull
            @Override
            public ModelLoader<ApplicationInfo, Drawable> build(@NonNull MultiModelLoaderFactory multiFactory) {
                return new IconLoader(packageManager);
            }

            @Override
            public void teardown() {
            }
        });
        // Also prepended, for String models. Because handles() accepts only paths ending in .apk,
        // any other string falls through to the loaders registered after this one.
        registry.prepend(String.class, Drawable.class, new ModelLoaderFactory<String, Drawable>() {
            @NonNull
            @Override
            public ModelLoader<String, Drawable> build(@NonNull MultiModelLoaderFactory multiFactory) {
                return new ApkIconLoader(packageManager);
            }

            @Override
            public void teardown() {
            }
        });
    }

    /**
     * Loads the icon of an APK file from its path, read from the archive's own resources.
     */
    private static class ApkIconLoader implements ModelLoader<String, Drawable> {
        private final PackageManager packageManager;

        ApkIconLoader(PackageManager packageManager) {
            this.packageManager = packageManager;
        }

        @Override
        public LoadData<Drawable> buildLoadData(@NonNull String path, int width, int height, @NonNull Options options) {
            // Flags 0 parse only the package's basic information from the archive. A null result
            // means the file could not be read as a package, and then no load data is built for
            // it.
            PackageInfo archive = packageManager.getPackageArchiveInfo(path, 0);
            if (archive == null) {
                return null;
            }
            // Pointing both source paths at the file lets loadIcon read the icon from the
            // archive's own resources rather than from an installed package.
            archive.applicationInfo.sourceDir = path;
            archive.applicationInfo.publicSourceDir = path;
            // Keyed by the path, not the package name, so two APK files of the same package cache
            // separate icons and never share the installed app's entry.
            return new LoadData<>(new ObjectKey(path), new IconLoader(packageManager)
                    .buildLoadData(archive.applicationInfo, width, height, options).fetcher);
        }

        @Override
        public boolean handles(@NonNull String path) {
            return path.endsWith(".apk");
        }
    }

    private static class IconLoader implements ModelLoader<ApplicationInfo, Drawable> {
        private final PackageManager packageManager;

        IconLoader(PackageManager packageManager) {
            this.packageManager = packageManager;
        }

        @Override
        public LoadData<Drawable> buildLoadData(@NonNull ApplicationInfo info, int width, int height, @NonNull Options options) {
            // Keyed by package name, so every ApplicationInfo of one package shares one cached
            // icon, whichever object the request came from.
            return new LoadData<>(new ObjectKey(info.packageName), new DataFetcher<Drawable>() {
                @Override
                public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Drawable> callback) {
                    // The icon is delivered synchronously within this call, which is why cleanup
                    // and cancel below have nothing to release or stop.
                    callback.onDataReady(info.loadIcon(packageManager));
                }

                @Override
                public void cleanup() {
                }

                @Override
                public void cancel() {
                }

                @NonNull
                @Override
                public Class<Drawable> getDataClass() {
                    return Drawable.class;
                }

                @NonNull
                @Override
                public DataSource getDataSource() {
                    // LOCAL reports to Glide that the data came from the device rather than from a
                    // remote source.
                    return DataSource.LOCAL;
                }
            });
        }

        @Override
        public boolean handles(@NonNull ApplicationInfo info) {
            return true;
        }
    }
}
