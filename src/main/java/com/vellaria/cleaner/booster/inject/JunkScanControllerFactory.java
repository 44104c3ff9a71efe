package com.vellaria.cleaner.booster.inject;

import com.vellaria.cleaner.booster.scan.JunkScanner;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory whose get() builds a new JunkScanController every call, each from a fresh
 * JunkScanner pulled from the provider.
 */
public final class JunkScanControllerFactory implements Factory<JunkScanController> {
  private final Provider<JunkScanner> scannerProvider;

  public JunkScanControllerFactory(Provider<JunkScanner> scannerProvider) {
    this.scannerProvider = scannerProvider;
  }

  public static JunkScanControllerFactory create(Provider<JunkScanner> scannerProvider) {
    return new JunkScanControllerFactory(scannerProvider);
  }

  public static JunkScanController createFromProvider(Provider<JunkScanner> scannerProvider) {
    return new JunkScanController(scannerProvider.get());
  }

  /**
   * For callers that already hold a scanner and skip the provider.
   */
  public static JunkScanController createFromScanner(JunkScanner scanner) {
    return new JunkScanController(scanner);
  }

  @Override
  public JunkScanController get() {
    return createFromProvider(this.scannerProvider);
  }
}
