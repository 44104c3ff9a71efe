package com.vellaria.cleaner.booster.executor;

import javax.inject.Inject;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The scheduler use case results are delivered on: the UI thread.
 */
public class MainScheduler {

    @Inject
    public MainScheduler() {
    }

    public Scheduler get() {
        return AndroidSchedulers.mainThread();
    }
}
