/*
 * Base for background jobs. A subclass supplies an Observable, and execute runs it with
 * subscription work on the IoScheduler's executor and delivery on the main scheduler. Every
 * subscription joins one CompositeDisposable, which cancel disposes. RxJava disposes anything
 * added to an already disposed container at once, so after cancel a new execute delivers nothing
 * until cancelAndReset swaps in a fresh container.
 */
package com.vellaria.cleaner.booster.scan;

import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;

import dagger.internal.Preconditions;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public abstract class AsyncUseCase<T, Params> {

    private final IoScheduler subscribeScheduler;

    private final MainScheduler observeScheduler;

    private CompositeDisposable disposables;

    AsyncUseCase(IoScheduler subscribeScheduler, MainScheduler observeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.disposables = new CompositeDisposable();
    }

    public void execute(DisposableObserver<T> subscriber, Params params) {
        Preconditions.checkNotNull(subscriber);
        final Observable<T> observable = this.buildObservable(params)
                .subscribeOn(Schedulers.from(this.subscribeScheduler))
                .observeOn(this.observeScheduler.get());

        // subscribeWith returns the same observer it was given, and that observer is the
        // Disposable kept for cancel.
        addDisposable(observable.subscribeWith(subscriber));
    }

    abstract Observable<T> buildObservable(Params params);

    public void cancel() {
        if (!disposables.isDisposed()) {
            this.disposables.dispose();
        }
    }

    private void addDisposable(Disposable disposable) {
        Preconditions.checkNotNull(disposable);
        Preconditions.checkNotNull(disposables);

        disposables.add(disposable);
    }

    /**
     * Call this rather than cancel when the use case will run again.
     */
    public final void cancelAndReset() {
        this.cancel();
        this.disposables = new CompositeDisposable();
    }
}
