/*
 * Dagger factory that builds an InstalledAppLoader from five injected dependencies. An instance
 * keeps the providers and resolves every one of them on each get(), so each call returns a new
 * loader. The static methods let generated component code build a loader either from providers or
 * from values already resolved, without creating a factory.
 */
package com.vellaria.cleaner.booster.scan;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.model.mapper.AppInfoConverter;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InstalledAppLoaderFactory implements Factory<InstalledAppLoader> {
  private final Provider<App> app;

  private final Provider<AppLabelCache> labelCache;

  private final Provider<AppInfoConverter> appInfoConverter;

  private final Provider<IoScheduler> ioScheduler;

  private final Provider<MainScheduler> mainScheduler;

  public InstalledAppLoaderFactory(Provider<App> app, Provider<AppLabelCache> labelCache, Provider<AppInfoConverter> appInfoConverter, Provider<IoScheduler> ioScheduler, Provider<MainScheduler> mainScheduler) {  
    this.app = app;
    this.labelCache = labelCache;
    this.appInfoConverter = appInfoConverter;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }

  /**
   * Delegates to provideInstance with the stored providers, so no loader is kept between calls.
   */
  @Override 
  public InstalledAppLoader get() {  
    return provideInstance(app, labelCache, appInfoConverter, ioScheduler, mainScheduler);
  }

  /**
   * Each provider's get() runs once per call, in argument order, before the constructor runs.
   */
  public static InstalledAppLoader provideInstance(Provider<App> app, Provider<AppLabelCache> labelCache, Provider<AppInfoConverter> appInfoConverter, Provider<IoScheduler> ioScheduler, Provider<MainScheduler> mainScheduler) {  
    return new InstalledAppLoader(app.get(), labelCache.get(), appInfoConverter.get(), ioScheduler.get(), mainScheduler.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static InstalledAppLoaderFactory create(Provider<App> app, Provider<AppLabelCache> labelCache, Provider<AppInfoConverter> appInfoConverter, Provider<IoScheduler> ioScheduler, Provider<MainScheduler> mainScheduler) {  
    return new InstalledAppLoaderFactory(app, labelCache, appInfoConverter, ioScheduler, mainScheduler);
  }

  /**
   * Bypasses providers entirely: the caller passes every dependency already built.
   */
  public static InstalledAppLoader newInstance(App app, AppLabelCache labelCache, AppInfoConverter appInfoConverter, IoScheduler ioScheduler, MainScheduler mainScheduler) {  
    return new InstalledAppLoader(app, labelCache, appInfoConverter, ioScheduler, mainScheduler);
  }
}
