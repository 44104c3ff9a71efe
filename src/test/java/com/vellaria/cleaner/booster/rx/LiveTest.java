package com.vellaria.cleaner.booster.rx;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;

import com.vellaria.cleaner.booster.rx.event.BusEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    @Test
    public void streamEndsWhenItsOwnerIsDestroyed() {
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = new LifecycleRegistry(owner);
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_CREATE);

        PublishSubject<BusEvent> bus = PublishSubject.create();
        TestObserver<BusEvent> observer = bus.compose(Live.bindToLifecycle(owner)).test();
        bus.onNext(new BusEvent(2));
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        bus.onNext(new BusEvent(2));

        observer.assertValueCount(1).assertComplete();
        assertFalse(bus.hasObservers());
        assertTrue(registry[0].getObserverCount() == 0);
    }
}
