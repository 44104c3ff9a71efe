package com.vellaria.cleaner.booster.rx.event;

/**
 * An event on the app's RxBus; type 2 closes the junk-clean screen.
 */
public class BusEvent {
    public final int type;

    public BusEvent(int type) {
        this.type = type;
    }
}
