package com.vellaria.cleaner.booster.model.base;

import android.content.pm.ApplicationInfo;
import android.support.annotation.Nullable;

import com.vellaria.cleaner.booster.model.CleanType;

import java.util.List;

/**
 * Something the cleaner can delete: a name, a size, the files behind it and its category.
 */
public interface CleanableItem extends Selectable {

    String getName();

    long size();

    @CleanType
    int clearType();

    List<String> filePaths();

    @Nullable
    ApplicationInfo applicationInfo();

    int getIconDrawable();
}
