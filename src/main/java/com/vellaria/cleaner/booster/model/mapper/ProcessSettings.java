package com.vellaria.cleaner.booster.model.mapper;

import com.vellaria.cleaner.booster.entity.ProcessEntry2;
import com.vellaria.cleaner.booster.model.RunningAppModel;

import javax.inject.Inject;

import io.reactivex.functions.Function;

/**
 * Turns a running package into the CPU cooler's row: package name as name, label as path, with its
 * pids and memory. Every row starts selected.
 */
public class ProcessSettings {

    public final Function<ProcessEntry2, RunningAppModel> processSettingMapper = new Function<ProcessEntry2, RunningAppModel>() {
        @Override
        public RunningAppModel apply(ProcessEntry2 entry) throws Exception {
            RunningAppModel model = new RunningAppModel(entry.getPackageName(), entry.getLabel());
            model.setPids(entry.getPids());
            if (!entry.getPids().isEmpty()) {
                model.setPid(entry.getPids().get(0));
            }
            model.setPackageNames(entry.getPackageNames());
            model.setMemory(entry.getMemory());
            model.setApplicationInfo(entry.getApplicationInfo());
            return model;
        }
    };

    @Inject
    public ProcessSettings() {
    }
}
