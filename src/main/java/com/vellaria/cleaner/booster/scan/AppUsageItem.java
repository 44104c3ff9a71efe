package com.vellaria.cleaner.booster.scan;

import com.vellaria.cleaner.booster.model.AppDataModel;

/**
 * An installed app with its stored package size and when it was last used.
 */
public class AppUsageItem extends AppDataModel {
    private long size;
    private long lastTimeUsed;

    public AppUsageItem(AppDataModel model) {
        super(model.getPackageName(), model.getLabel());
        setApplicationInfo(model.getApplicationInfo());
        setSelected(model.isSelected());
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setLastTimeUsed(long lastTimeUsed) {
        this.lastTimeUsed = lastTimeUsed;
    }
}
