/*
 * Converts the verifier's listener callbacks into calls on the public RequestVerificationCallback.
 * On success the result string is passed through as is. Errors are reported to the public callback
 * as described at onError. A null callback is allowed: both methods then do nothing, and the
 * outcome is discarded.
 */
package io.privonor.protection;

final class RequestVerificationAdapter extends IntegrityVerifier.VerificationListener {
    final PrivonorRequestVerification.RequestVerificationCallback requestCallback;

    public RequestVerificationAdapter(PrivonorRequestVerification.RequestVerificationCallback requestVerificationCallback) {
        super(0);
        this.requestCallback = requestVerificationCallback;
    }

    @Override
    public final void onSuccess(String str) {
        PrivonorRequestVerification.RequestVerificationCallback requestVerificationCallback = this.requestCallback;
        if (requestVerificationCallback != null) {
            requestVerificationCallback.onSuccess(str);
        }
    }

    @Override
    public final void onError(Exception exc) {
        PrivonorRequestVerification.RequestVerificationCallback requestVerificationCallback = this.requestCallback;
        if (requestVerificationCallback != null) {
            // The original exception is dropped and replaced by a fixed-message
            // PrivonorProtectionException, so callers never see the underlying cause.
            requestVerificationCallback.onError(new PrivonorProtectionException("request verification error"));
        }
    }
}
