/*
 * Bridges the protection library's face-verification status callback to the public status callback
 * by forwarding each event to the method of the same name on the wrapped callback, including the
 * exception for onError. Its set of events differs from the verification callback's, reporting
 * onVerified and onNotVerified rather than success, cancel or liveness outcomes.
 */
package io.privonor.core.net;

import io.privonor.protection.PrivonorProtectionLibrary;
import io.privonor.sdk.custom.PlaytimeCustom;

public final class FaceVerificationStatusCallbackAdapter implements PrivonorProtectionLibrary.FaceVerificationStatusCallback {

    /**
     * Held for the adapter's whole life and called without a null check, so a null callback fails
     * on the first event.
     */
    public final PlaytimeCustom.FaceVerificationStatusCallback callback;

    public FaceVerificationStatusCallbackAdapter(PlaytimeCustom.FaceVerificationStatusCallback callback) {
        this.callback = callback;
    }

    @Override // io.privonor.protection.PrivonorProtectionLibrary.FaceVerificationStatusCallback
    public final void onError(Exception exception) {
        callback.onError(exception);
    }

    @Override // io.privonor.protection.PrivonorProtectionLibrary.FaceVerificationStatusCallback
    public final void onMaxAttemptsReached() {
        callback.onMaxAttemptsReached();
    }

    @Override // io.privonor.protection.PrivonorProtectionLibrary.FaceVerificationStatusCallback
    public final void onNotInitialized() {
        callback.onNotInitialized();
    }

    @Override // io.privonor.protection.PrivonorProtectionLibrary.FaceVerificationStatusCallback
    public final void onNotVerified() {
        callback.onNotVerified();
    }

    @Override // io.privonor.protection.PrivonorProtectionLibrary.FaceVerificationStatusCallback
    public final void onPendingReview() {
        callback.onPendingReview();
    }

    @Override // io.privonor.protection.PrivonorProtectionLibrary.FaceVerificationStatusCallback
    public final void onTosIsNotAccepted() {
        callback.onTosIsNotAccepted();
    }

    @Override // io.privonor.protection.PrivonorProtectionLibrary.FaceVerificationStatusCallback
    public final void onVerified() {
        callback.onVerified();
    }
}
