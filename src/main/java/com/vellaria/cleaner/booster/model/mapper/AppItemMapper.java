package com.vellaria.cleaner.booster.model.mapper;

import com.vellaria.cleaner.booster.model.SizedItemModel;
import com.vellaria.cleaner.booster.process.ProcessEntry;

import javax.inject.Inject;

import io.reactivex.functions.Function;

/**
 * Turns a running app into the battery saver's row, whose size is the app's memory. Every row
 * starts selected.
 */
public class AppItemMapper {

    public final Function<ProcessEntry, SizedItemModel> toCleanable = new Function<ProcessEntry, SizedItemModel>() {
        @Override
        public SizedItemModel apply(ProcessEntry entry) throws Exception {
            SizedItemModel model = new SizedItemModel(entry.getPackageName(), entry.getLabel());
            model.setSize(entry.getMemory());
            model.setApplicationInfo(entry.getApplicationInfo());
            return model;
        }
    };

    @Inject
    public AppItemMapper() {
    }
}
