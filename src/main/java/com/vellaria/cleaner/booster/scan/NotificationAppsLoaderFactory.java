package com.vellaria.cleaner.booster.scan;

import android.content.Context;

import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.config.FeatureToggles;
import com.vellaria.cleaner.booster.model.mapper.AppInfoConverter;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for NotificationAppsLoader. Each get() creates a new loader, and because that
 * constructor reads the stored selection, each instance holds whatever selection was saved at that
 * time.
 */
public final class NotificationAppsLoaderFactory implements Factory<NotificationAppsLoader> {
  private final Provider<Context> context;

  private final Provider<AppInfoConverter> appSettings;

  private final Provider<IoScheduler> ioScheduler;

  private final Provider<MainScheduler> mainScheduler;

  private final Provider<AppLabelCache> labelCache;

  private final Provider<FeatureToggles> selectionStore;

  public NotificationAppsLoaderFactory(Provider<Context> context, Provider<AppInfoConverter> appSettings, Provider<IoScheduler> ioScheduler, Provider<MainScheduler> mainScheduler, Provider<AppLabelCache> labelCache, Provider<FeatureToggles> selectionStore) {  
    this.context = context;
    this.appSettings = appSettings;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
    this.labelCache = labelCache;
    this.selectionStore = selectionStore;
  }

  @Override 
  public NotificationAppsLoader get() {  
    return provideInstance(context, appSettings, ioScheduler, mainScheduler, labelCache, selectionStore);
  }

  /**
   * Argument order follows the NotificationAppsLoader constructor: context, converter, both
   * schedulers, label cache, selection store.
   */
  public static NotificationAppsLoader provideInstance(Provider<Context> context, Provider<AppInfoConverter> appSettings, Provider<IoScheduler> ioScheduler, Provider<MainScheduler> mainScheduler, Provider<AppLabelCache> labelCache, Provider<FeatureToggles> selectionStore) {  
    return new NotificationAppsLoader(context.get(), appSettings.get(), ioScheduler.get(), mainScheduler.get(), labelCache.get(), selectionStore.get());
  }

  public static NotificationAppsLoaderFactory create(Provider<Context> context, Provider<AppInfoConverter> appSettings, Provider<IoScheduler> ioScheduler, Provider<MainScheduler> mainScheduler, Provider<AppLabelCache> labelCache, Provider<FeatureToggles> selectionStore) {  
    return new NotificationAppsLoaderFactory(context, appSettings, ioScheduler, mainScheduler, labelCache, selectionStore);
  }

  /**
   * Builds the loader from ready objects and skips the providers.
   */
  public static NotificationAppsLoader newInstance(Context context, AppInfoConverter appSettings, IoScheduler ioScheduler, MainScheduler mainScheduler, AppLabelCache labelCache, FeatureToggles selectionStore) {  
    return new NotificationAppsLoader(context, appSettings, ioScheduler, mainScheduler, labelCache, selectionStore);
  }
}
