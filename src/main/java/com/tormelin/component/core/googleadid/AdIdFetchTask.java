/*
 * Background task that runs the blocking advertising ID lookup for the first context and posts the
 * result, which may be null, to handler, so the listener is called on the handler's thread.
 */
package com.tormelin.component.core.googleadid;

import android.content.Context;
import android.os.Handler;

public final class AdIdFetchTask implements Runnable {
    public final PayLock listener;
    public final Object[] contexts;
    public final Handler handler;

    public AdIdFetchTask(AcknowledgeContinuation acknowledgeContinuation, Object[] contextArr, Handler handler) {
        this.listener = acknowledgeContinuation;
        this.contexts = contextArr;
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.handler.post(new ListenerNotifier(this, GoogleAdId.getGoogleAdId(((Context[]) this.contexts)[0])));
    }
}
