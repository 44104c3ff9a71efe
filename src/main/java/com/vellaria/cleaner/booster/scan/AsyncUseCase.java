package com.vellaria.cleaner.booster.scan;

import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;

import dagger.internal.Preconditions;

/**
 * Runs buildObservable for the given params on the injected schedulers and keeps every resulting
 * subscription so cancel can end them together.
 */
public abstract class AsyncUseCase<T, Params> {

    private final IoScheduler subscribeScheduler;

    private final MainScheduler observeScheduler;

    private io.a.c.b disposables;

    AsyncUseCase(IoScheduler subscribeScheduler, MainScheduler observeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.disposables = new io.a.c.b();
    }

    public void execute(io.a.i.e<T> subscriber, Params params) {
        // A null subscriber fails here, before buildObservable is called.
        Preconditions.checkNotNull(subscriber);
        final io.a.ab<T> observable = this.buildObservable(params)
                .c(io.a.m.b.a(this.subscribeScheduler))
                .a(this.observeScheduler.get());

        addDisposable(observable.f(subscriber));
    }

    abstract io.a.ab<T> buildObservable(Params params);

    public void cancel() {
        if (!disposables.m_()) {
            this.disposables.s_();
        }
    }

    private void addDisposable(io.a.c.c disposable) {
        Preconditions.checkNotNull(disposable);
        Preconditions.checkNotNull(disposables);

        disposables.a(disposable);
    }

    /**
     * cancel keeps the same container; this swaps in a new one so later execute calls are tracked
     * afresh.
     */
    public final void cancelAndReset() {
        this.cancel();
        this.disposables = new io.a.c.b();
    }
}
