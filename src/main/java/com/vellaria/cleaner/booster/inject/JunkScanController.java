package com.vellaria.cleaner.booster.inject;

import com.vellaria.cleaner.booster.scan.JunkScanner;

/**
 * Holds the JunkScanner that JunkScanControllerFactory builds it with.
 */
public class JunkScanController {

    private final JunkScanner scanner;

    public JunkScanController(JunkScanner scanner) {
        this.scanner = scanner;
    }
}
