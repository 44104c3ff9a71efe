package com.vellaria.cleaner.booster.rx;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableTransformer;

/**
 * Ties a stream to a lifecycle: the subscription ends when the owner is destroyed.
 */
public final class Live {
    private Live() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(LifecycleOwner owner) {
        return upstream -> upstream.takeUntil(destroyed(owner.getLifecycle()));
    }

    private static Observable<Boolean> destroyed(Lifecycle lifecycle) {
        return Observable.create(emitter -> {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(true);
                return;
            }
            DestroyObserver observer = new DestroyObserver(emitter);
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        });
    }

    static class DestroyObserver implements LifecycleObserver {
        private final ObservableEmitter<Boolean> emitter;

        DestroyObserver(ObservableEmitter<Boolean> emitter) {
            this.emitter = emitter;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void onDestroy() {
            emitter.onNext(true);
        }
    }
}
