/*
 * Gathers static process helpers that go through ActivityManager: one kills background processes
 * by package name, and one reads a process's private dirty memory.
 */
package com.vellaria.cleaner.booster.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.text.TextUtils;

import com.vellaria.cleaner.booster.App;

import java.util.List;

public final class AppKiller {

    /**
     * Stops the background processes of the given packages (needs KILL_BACKGROUND_PROCESSES).
     */
    public static void killApps(Context context, List<String> packages) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (String packageName : packages) {
            // Empty names and the app's own package are skipped, so a clean never stops the
            // calling app itself.
            if (!TextUtils.isEmpty(packageName) && !packageName.equals(context.getPackageName())) {
                activityManager.killBackgroundProcesses(packageName);
            }
        }
    }

    /**
     * Private dirty memory of one process in bytes; 0 when it cannot be read.
     */
    public static long getProcessMemory(int pid) {
        ActivityManager activityManager = (ActivityManager) App.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for a single pid, so the result is read from index 0 only.
        Debug.MemoryInfo[] infos = activityManager.getProcessMemoryInfo(new int[]{pid});
        if (infos == null || infos.length == 0 || infos[0] == null) {
            return 0;
        }
        // The platform reports this figure in kilobytes. Multiplying by 1024L works in long, so
        // 2048 KB gives 2097152 bytes without int overflow.
        return infos[0].getTotalPrivateDirty() * 1024L;
    }

    public static boolean isEmpty(String packageName) {
        // True for null as well as for "".
        return TextUtils.isEmpty(packageName);
    }
}
