/*
 * Turns View clicks into calls on one ClickHandler. Each call is tagged with the source id given
 * at construction, so a single handler can tell which view was clicked.
 */
package com.vellaria.cleaner.generated.callback;

/**
 * Forwards a click to the binding, with the id the binding gave the view it was set on.
 */
public final class ClickListener implements android.view.View.OnClickListener {
    final ClickHandler mHandler;
    final int mSourceId;
    public ClickListener(ClickHandler handler, int sourceId) {
        mHandler = handler ;
        mSourceId = sourceId ;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The id is fixed per listener, so two listeners built with the same id look identical to
        // the handler.
        mHandler.onClick(mSourceId , callbackArg_0);
    }
    public interface ClickHandler {
        void onClick(int sourceId , android.view.View callbackArg_0);
    }
}
