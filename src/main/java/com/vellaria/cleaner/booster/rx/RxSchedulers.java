package com.vellaria.cleaner.booster.rx;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class RxSchedulers {
    private RxSchedulers() {
    }

    /** The io scheduler (tests replace it through RxJavaPlugins). */
    public static Scheduler background() {
        return Schedulers.io();
    }
}
