package com.vellaria.cleaner.booster.model.mapper;

import com.vellaria.cleaner.booster.entity.RunningPackage;
import com.vellaria.cleaner.booster.model.RunningAppModel;

import javax.inject.Inject;

import io.reactivex.functions.Function;

/**
 * Turns a running package into the CPU cooler's row, with its package name, label and
 * memory. Every row starts selected.
 */
public class RunningAppMapper {

    public final Function<RunningPackage, RunningAppModel> mapper = new Function<RunningPackage, RunningAppModel>() {
        @Override
        public RunningAppModel apply(RunningPackage entry) throws Exception {
            RunningAppModel model = new RunningAppModel(entry.getPackageName(), entry.getLabel());
            model.setMemory(entry.getMemory());
            model.setApplicationInfo(entry.getApplicationInfo());
            return model;
        }
    };

    @Inject
    public RunningAppMapper() {
    }
}
