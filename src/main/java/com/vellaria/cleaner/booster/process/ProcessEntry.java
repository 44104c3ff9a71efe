package com.vellaria.cleaner.booster.process;

import com.vellaria.cleaner.booster.entity.ProcessEntry2;
import com.vellaria.cleaner.booster.model.SizedItemModel;

/**
 * A running app as a list item: package name, label, pids and ApplicationInfo of its ProcessEntry2.
 */
public class ProcessEntry extends SizedItemModel {

    public ProcessEntry(ProcessEntry2 entry) {
        super(entry.getPackageName(), entry.getLabel());
        setPids(entry.getPids());
        setApplicationInfo(entry.getApplicationInfo());
    }
}
