/*
 * Adapts ad events to the inherited process callback. Load success, finish and close each call the
 * matching AdProcessCallback method directly, with no state or checks.
 */
package io.bidmachine;

import app.render2.AdEventListener;

public final class UnifiedAdCallbackImpl extends AdObjectImpl.BaseUnifiedAdCallback implements AdEventListener {

    public UnifiedAdCallbackImpl(AdProcessCallback processCallback) {
        super(processCallback);
    }

    public final void notifyLoadSuccess() {
        processCallback.processLoadSuccess();
    }

    public final void notifyFinished() {
        processCallback.processFinished();
    }

    public final void notifyClosed() {
        processCallback.processClosed();
    }
}
