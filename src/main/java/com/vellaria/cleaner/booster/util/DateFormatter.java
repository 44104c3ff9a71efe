/*
 * Formats epoch milliseconds, either with a caller pattern in the default locale or with the
 * platform's locale-aware date and time.
 */
package com.vellaria.cleaner.booster.util;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(long millis, String pattern) {
        // A new SimpleDateFormat on each call, since that class is not thread-safe to share.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** The time alone for today, the date and time for other days. */
    public static String formatTimestamp(Context context, long millis) {
        int flags = DateUtils.FORMAT_SHOW_TIME;
        // Compares against today in the device's time zone.
        if (!DateUtils.isToday(millis)) {
            flags |= DateUtils.FORMAT_SHOW_DATE;
        }
        return DateUtils.formatDateTime(context, millis, flags);
    }
}
