/*
 * Dagger factory producing RunningProcessLoader instances from providers of the app, the label
 * cache, the running-app mapper and the two schedulers. It holds no state besides those providers.
 * get() and provideInstance construct a new loader on every call, create wraps a set of providers
 * in a factory, and newInstance builds a loader directly from resolved objects.
 */
package com.vellaria.cleaner.booster.scan;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.model.mapper.RunningAppMapper;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RunningProcessLoaderFactory implements Factory<RunningProcessLoader> {
  private final Provider<App> app;

  private final Provider<AppLabelCache> labelCache;

  private final Provider<RunningAppMapper> runningAppMapper;

  private final Provider<IoScheduler> ioScheduler;

  private final Provider<MainScheduler> mainScheduler;

  public RunningProcessLoaderFactory(Provider<App> app, Provider<AppLabelCache> labelCache, Provider<RunningAppMapper> runningAppMapper, Provider<IoScheduler> ioScheduler, Provider<MainScheduler> mainScheduler) {  
    this.app = app;
    this.labelCache = labelCache;
    this.runningAppMapper = runningAppMapper;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }

  /**
   * Every call resolves all five providers again and returns a new loader.
   */
  @Override 
  public RunningProcessLoader get() {  
    return provideInstance(app, labelCache, runningAppMapper, ioScheduler, mainScheduler);
  }

  /**
   * The loader's constructor is package-private, so this factory has to stay in the loader's
   * package.
   */
  public static RunningProcessLoader provideInstance(Provider<App> app, Provider<AppLabelCache> labelCache, Provider<RunningAppMapper> runningAppMapper, Provider<IoScheduler> ioScheduler, Provider<MainScheduler> mainScheduler) {  
    return new RunningProcessLoader(app.get(), labelCache.get(), runningAppMapper.get(), ioScheduler.get(), mainScheduler.get());
  }

  public static RunningProcessLoaderFactory create(Provider<App> app, Provider<AppLabelCache> labelCache, Provider<RunningAppMapper> runningAppMapper, Provider<IoScheduler> ioScheduler, Provider<MainScheduler> mainScheduler) {  
    return new RunningProcessLoaderFactory(app, labelCache, runningAppMapper, ioScheduler, mainScheduler);
  }

  /**
   * Used when the dependencies are already resolved; the argument order matches the constructor's.
   */
  public static RunningProcessLoader newInstance(App app, AppLabelCache labelCache, RunningAppMapper runningAppMapper, IoScheduler ioScheduler, MainScheduler mainScheduler) {  
    return new RunningProcessLoader(app, labelCache, runningAppMapper, ioScheduler, mainScheduler);
  }
}
