/*
 * Classifies a path as a thumbnail from its file name alone; the file's contents are never read.
 */
package com.vellaria.cleaner.booster.util;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public final class MediaUtil {

    private static final List<String> imageExtensions = Arrays.asList("jpg", "jpeg", "png", "webp", "bmp", "gif");

    /**
     * A thumbnail is a cached preview image, or one of the gallery's .thumbdata cache files.
     */
    public static boolean isThumbnail(String path) {
        File file = new File(path);
        // Directories and missing paths never count.
        if (!file.isFile()) {
            return false;
        }
        if (file.getName().startsWith(".thumbdata")) {
            return true;
        }
        // The extension is lower-cased first, so "IMG_1.JPG" matches "jpg".
        return imageExtensions.contains(FileSizes.getExtension(file).toLowerCase());
    }
}
