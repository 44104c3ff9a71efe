// Stand-in for the maker's event bus library (com.vellaria.lib.bus, not served): an app-wide event
// bus on an RxJava subject; a subscriber receives the events of its type that the bus carries after it
// subscribes.
package com.vellaria.lib.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {
    private static final RxBus DEFAULT = new RxBus();

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    /** The events on the bus that are instances of eventType. */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
