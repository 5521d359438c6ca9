package com.tormelin.component.core.googleadid;

/**
 * Carries the caller's listener of an asynchronous ad-id lookup to the main thread.
 */
public final class AcknowledgeContinuation extends PayLock {
    public final GoogleAdId.OnGoogleAdIdReadListener listener;

    public AcknowledgeContinuation(GoogleAdId.OnGoogleAdIdReadListener listener) {
        this.listener = listener;
    }
}
