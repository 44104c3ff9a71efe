/*
 * A running app in a memory-boost list. It carries a main pid, a list of pids, a list of related
 * package names, a memory figure and an optional ApplicationInfo. Label, package name and
 * selection, which defaults to true, come from SelectableModel. equals is inherited, so the pids,
 * packages and memory do not affect equality.
 */
package com.vellaria.cleaner.booster.model;

import android.content.pm.ApplicationInfo;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class RunningAppModel extends SelectableModel {
    private int pid;
    /**
     * Both lists start empty. The getters return the stored list itself, so callers can add to it.
     * The setters replace the reference.
     */
    private List<Integer> pids = new ArrayList<>();
    private List<String> packageNames = new ArrayList<>();
    private long memory;
    /**
     * This field hides the one in BaseItemModel. The getter and setter here override the base
     * ones, so all access goes to this copy.
     */
    @Nullable
    private ApplicationInfo applicationInfo;

    public RunningAppModel(String packageName, String label) {
        super(packageName, label);
    }

    @Nullable
    public ApplicationInfo getApplicationInfo() {
        return this.applicationInfo;
    }

    public void setApplicationInfo(@Nullable ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public int getPid() {
        return this.pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    /**
     * Reads the inherited packageName field, just like the base getter does.
     */
    public String getPackageName() {
        return this.packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public List<Integer> getPids() {
        return this.pids;
    }

    public void setPids(List<Integer> pids) {
        this.pids = pids;
    }

    public List<String> getPackageNames() {
        return this.packageNames;
    }

    public void setPackageNames(List<String> packageNames) {
        this.packageNames = packageNames;
    }

    public long getMemory() {
        return this.memory;
    }

    public void setMemory(long memory) {
        this.memory = memory;
    }
}
