package com.vellaria.cleaner.booster.process;

import com.vellaria.cleaner.booster.entity.RunningPackage;
import com.vellaria.cleaner.booster.model.SizedItemModel;

/**
 * A running app as a list item: package name, label, pids and ApplicationInfo of its RunningPackage.
 */
public class ProcessEntry extends SizedItemModel {

    public ProcessEntry(RunningPackage entry) {
        super(entry.getPackageName(), entry.getLabel());
        setPids(entry.getPids());
        setApplicationInfo(entry.getApplicationInfo());
    }
}
