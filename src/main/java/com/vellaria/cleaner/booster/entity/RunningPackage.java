package com.vellaria.cleaner.booster.entity;

import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The running processes of one package, with the memory, label and ApplicationInfo the loaders
 * attach.
 */
public class RunningPackage {
    private final String packageName;
    private final List<Integer> pids = new ArrayList<>();
    private long memory;
    private String label;
    private ApplicationInfo applicationInfo;

    public RunningPackage(int uid, String packageName) {
        this.packageName = packageName;
    }

    public void addProcess(int pid, String packageName) {
        pids.add(pid);
    }

    public String getPackageName() {
        return packageName;
    }

    public List<Integer> getPids() {
        return pids;
    }

    public long getMemory() {
        return memory;
    }

    public void setMemory(long memory) {
        this.memory = memory;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public ApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public void setApplicationInfo(ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    /**
     * False while no ApplicationInfo is attached.
     */
    public boolean isSystemApp() {
        return applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }
}
