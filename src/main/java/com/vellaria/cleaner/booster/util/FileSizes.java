/*
 * Measures files and directory trees recursively and extracts file-name extensions.
 */
package com.vellaria.cleaner.booster.util;

import java.io.File;

public final class FileSizes {

    /**
     * The size of a file, or of everything below a directory. A missing path gives 0.
     */
    public static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles is null for an unreadable directory, which then adds 0.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * The text after the last dot of the file name, without the dot; "" when the name has none.
     */
    public static String getExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Only the last dot counts: "a.tar.gz" gives "gz", ".nomedia" gives "nomedia", "README"
        // gives "".
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
