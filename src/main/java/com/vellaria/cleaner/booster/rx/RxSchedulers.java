package com.vellaria.cleaner.booster.rx;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class RxSchedulers {
    private RxSchedulers() {
    }

    /** The io scheduler, for work off the main thread. */
    public static Scheduler background() {
        return Schedulers.io();
    }
}
