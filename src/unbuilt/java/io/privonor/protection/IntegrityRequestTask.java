/*
 * Wraps one of two IntegrityHelper calls in a Runnable. The constructor that takes an exception
 * sets phase 0, and run then reports the exception through notifyFailure. The constructor that
 * takes a standard token request sets phase 1, and run then passes that request to
 * requestIntegrityToken. The error code, reason, callback, helper and parameters reach either call
 * unchanged.
 */
package io.privonor.protection;

import com.google.android.play.core.integrity.StandardIntegrityManager;

public final class IntegrityRequestTask implements Runnable {
    public final IntegrityHelper host;
    // Holds the failure exception in phase 0 and the token request in phase 1.
    public final Object request;
    public final IntegrityParams config;
    public final int errorCode;
    public final String reason;
    public final IntegrityHelper.IntegrityCallback callback;
    /**
     * This is set to 0 or 1 when the task is built and never changes. That keeps the cast of
     * request in run consistent with what the constructor stored.
     */
    public final int phase;

    public IntegrityRequestTask(int errorCode,
                         IntegrityHelper.IntegrityCallback callback,
                         IntegrityHelper helper,
                         IntegrityParams params,
                         Exception e,
                         String reason) {
        this.phase = 0;
        this.host = helper;
        this.request = e;
        this.config = params;
        this.errorCode = errorCode;
        this.reason = reason;
        this.callback = callback;
    }

    public IntegrityRequestTask(IntegrityHelper helper,
                         StandardIntegrityManager.StandardIntegrityTokenRequest request,
                         IntegrityHelper.IntegrityCallback callback,
                         IntegrityParams params,
                         int errorCode,
                         String reason) {
        this.phase = 1;
        this.host = helper;
        this.request = request;
        this.callback = callback;
        this.config = params;
        this.errorCode = errorCode;
        this.reason = reason;
    }

    public void run() {
        switch (this.phase) {
            case 0:
                // The stored Object is cast back to Exception here. In phase 0 it always holds the
                // exception given to the first constructor.
                IntegrityHelper.notifyFailure(errorCode, callback, host, config,
                        (Exception) this.request, reason);
                break;
            default:
                IntegrityHelper.requestIntegrityToken(this.host,
                        (StandardIntegrityManager.StandardIntegrityTokenRequest) this.request,
                        callback, config, errorCode, reason);
                break;
        }
    }
}
