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

  private final Provider<AppInfoConverter> appInfoConverter;

  private final Provider<IoScheduler> ioScheduler;

  private final Provider<MainScheduler> mainScheduler;

  private final Provider<AppLabelCache> labelCache;

  private final Provider<FeatureToggles> featureToggles;

  public NotificationAppsLoaderFactory(Provider<Context> context, Provider<AppInfoConverter> appInfoConverter, Provider<IoScheduler> ioScheduler, Provider<MainScheduler> mainScheduler, Provider<AppLabelCache> labelCache, Provider<FeatureToggles> featureToggles) {  
    this.context = context;
    this.appInfoConverter = appInfoConverter;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
    this.labelCache = labelCache;
    this.featureToggles = featureToggles;
  }

  @Override 
  public NotificationAppsLoader get() {  
    return provideInstance(context, appInfoConverter, ioScheduler, mainScheduler, labelCache, featureToggles);
  }

  /**
   * Argument order follows the NotificationAppsLoader constructor: context, converter, both
   * schedulers, label cache, feature toggles.
   */
  public static NotificationAppsLoader provideInstance(Provider<Context> context, Provider<AppInfoConverter> appInfoConverter, Provider<IoScheduler> ioScheduler, Provider<MainScheduler> mainScheduler, Provider<AppLabelCache> labelCache, Provider<FeatureToggles> featureToggles) {  
    return new NotificationAppsLoader(context.get(), appInfoConverter.get(), ioScheduler.get(), mainScheduler.get(), labelCache.get(), featureToggles.get());
  }

  public static NotificationAppsLoaderFactory create(Provider<Context> context, Provider<AppInfoConverter> appInfoConverter, Provider<IoScheduler> ioScheduler, Provider<MainScheduler> mainScheduler, Provider<AppLabelCache> labelCache, Provider<FeatureToggles> featureToggles) {  
    return new NotificationAppsLoaderFactory(context, appInfoConverter, ioScheduler, mainScheduler, labelCache, featureToggles);
  }

  /**
   * Builds the loader from ready objects and skips the providers.
   */
  public static NotificationAppsLoader newInstance(Context context, AppInfoConverter appInfoConverter, IoScheduler ioScheduler, MainScheduler mainScheduler, AppLabelCache labelCache, FeatureToggles featureToggles) {  
    return new NotificationAppsLoader(context, appInfoConverter, ioScheduler, mainScheduler, labelCache, featureToggles);
  }
}
