/*
 * Runs on the handler's thread and hands the looked-up ID, which may be null, to the listener
 * wrapped in the task's AcknowledgeContinuation.
 */
package com.tormelin.component.core.googleadid;

public final class ListenerNotifier implements Runnable {
    public final Object adId;
    public final AdIdFetchTask task;

    public ListenerNotifier(AdIdFetchTask adIdFetchTask, String str) {
        this.task = adIdFetchTask;
        this.adId = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((AcknowledgeContinuation) this.task.listener).listener.onGoogleAdIdRead((String) this.adId);
    }
}
