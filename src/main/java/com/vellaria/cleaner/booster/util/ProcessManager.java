/*
 * Builds a process list from /proc without any ActivityManager call. Each numeric directory
 * becomes a Process, which reads its own cmdline and status files when constructed. The list keeps
 * only app-uid processes whose names look like packages, and any process that cannot be read is
 * dropped without ending the scan.
 */
package com.vellaria.cleaner.booster.util;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists running app processes from /proc. Only readable before Android N; later the list is empty.
 */
public final class ProcessManager {

    /** App uids start here; lower ones belong to the system. */
    private static final int FIRST_APPLICATION_UID = 10000;

    public static List<Process> getRunningAppProcesses() {
        List<Process> processes = new ArrayList<>();
        File[] files = new File("/proc").listFiles();
        // A null listing, when /proc cannot be read, yields an empty list, not an exception.
        if (files == null) {
            return processes;
        }
        for (File file : files) {
            // Only directories named by digits are process ids; entries such as "self" or
            // "meminfo" are passed over.
            if (!file.isDirectory() || !TextUtils.isDigitsOnly(file.getName())) {
                continue;
            }
            // A process can exit between the listing and the reads; IOException from read and
            // NumberFormatException from parsing drop just that pid.
            try {
                Process process = new Process(Integer.parseInt(file.getName()));
                // For example, uid 10057 named "com.app:remote" is kept, while a system daemon
                // below 10000 or a name starting with "/" is not. An empty cmdline fails the dot
                // test.
                if (process.uid >= FIRST_APPLICATION_UID && process.name.contains(".") && !process.name.startsWith("/")) {
                    processes.add(process);
                }
            } catch (IOException | RuntimeException e) {
                // the process ended or is not readable
            }
        }
        return processes;
    }

    private static String read(String path) throws IOException {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Every line, the last included, gets a trailing '\n', which split("\n") below
                // handles.
                sb.append(line).append('\n');
            }
        }
        return sb.toString();
    }

    public static class Process {
        public final String name;
        public final int pid;
        public final int uid;

        Process(int pid) throws IOException {
            this.pid = pid;
            // cmdline separates arguments with NUL bytes and ends with one; turning them into
            // spaces and trimming gives e.g. "com.app arg".
            this.name = read("/proc/" + pid + "/cmdline").replace('\0', ' ').trim();
            int uid = -1;
            for (String line : read("/proc/" + pid + "/status").split("\n")) {
                if (line.startsWith("Uid:")) {
                    // The Uid line holds real, effective, saved and filesystem uids; the first,
                    // the real uid, is taken. With no such line the uid stays -1 and the filter
                    // rejects it.
                    uid = Integer.parseInt(line.substring(4).trim().split("\\s+")[0]);
                }
            }
            this.uid = uid;
        }

        /**
         * The package is the process name up to a ":remote" style suffix.
         */
        public String getPackageName() {
            int colon = name.indexOf(':');
            // "com.app:remote" gives "com.app"; a name with no colon is returned whole.
            return colon < 0 ? name : name.substring(0, colon);
        }
    }
}
