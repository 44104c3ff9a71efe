/*
 * Adapts CompoundButton check changes to one callback interface. Each adapter holds a callback and
 * a source id fixed at construction. onCheckedChanged passes that id along with the button and its
 * new state, so one callback can serve many buttons and switch on the id.
 */
package com.vellaria.cleaner.generated.callback;

/**
 * Forwards a checked change to the binding, with the id the binding gave the button.
 */
public final class CheckedChangeAdapter implements android.widget.CompoundButton.OnCheckedChangeListener {
    final CheckedChangeCallback mCallback;
    final int mSourceId;
    public CheckedChangeAdapter(CheckedChangeCallback callback, int sourceId) {
        mCallback = callback ;
        mSourceId = sourceId ;
    }
    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The id comes first so the receiver can tell buttons apart without comparing view
        // references.
        mCallback._internalCallbackOnCheckedChanged(mSourceId , callbackArg_0, callbackArg_1);
    }
    public interface CheckedChangeCallback {
        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
