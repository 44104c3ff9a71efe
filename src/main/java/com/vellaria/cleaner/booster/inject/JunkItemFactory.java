package com.vellaria.cleaner.booster.inject;

import com.vellaria.cleaner.booster.scan.JunkScanner;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory whose get() builds a new JunkScanController every call, each from a fresh
 * JunkScanner pulled from the provider.
 */
public final class JunkItemFactory implements Factory<JunkScanController> {
  private final Provider<JunkScanner> scannerProvider;

  public JunkItemFactory(Provider<JunkScanner> paramProvider) {
    this.scannerProvider = paramProvider;
  }

  public static JunkItemFactory create(Provider<JunkScanner> paramProvider) {
    return new JunkItemFactory(paramProvider);
  }

  public static JunkScanController createFromProvider(Provider<JunkScanner> paramProvider) {
    return new JunkScanController(paramProvider.get());
  }

  /**
   * For callers that already hold a scanner and skip the provider.
   */
  public static JunkScanController createFromScanner(JunkScanner paramJunkScanner) {
    return new JunkScanController(paramJunkScanner);
  }

  @Override
  public JunkScanController get() {
    return createFromProvider(this.scannerProvider);
  }
}
