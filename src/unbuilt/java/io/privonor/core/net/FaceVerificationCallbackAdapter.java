/*
 * Wraps a public face-verification callback so it can be passed where the protection library
 * expects its own callback type. Each library event is forwarded to the method of the same name on
 * the wrapped callback, and for onError the exception is passed through unchanged. The adapter
 * adds no state and filters nothing.
 */
package io.privonor.core.net;

import io.privonor.protection.PrivonorProtectionLibrary;
import io.privonor.sdk.custom.PlaytimeCustom;

public final class FaceVerificationCallbackAdapter implements PrivonorProtectionLibrary.FaceVerificationCallback {

    /**
     * Must be non-null: every forwarding method calls it without a check and would throw
     * NullPointerException.
     */
    public final PlaytimeCustom.FaceVerificationCallback callback;

    public FaceVerificationCallbackAdapter(PlaytimeCustom.FaceVerificationCallback callback) {
        this.callback = callback;
    }

    @Override // io.privonor.protection.PrivonorProtectionLibrary.FaceVerificationCallback
    public final void onAlreadyVerified() {
        callback.onAlreadyVerified();
    }

    @Override // io.privonor.protection.PrivonorProtectionLibrary.FaceVerificationCallback
    public final void onCancel() {
        callback.onCancel();
    }

    @Override // io.privonor.protection.PrivonorProtectionLibrary.FaceVerificationCallback
    public final void onError(Exception exception) {
        // The library's exception object is handed over as is, not wrapped or translated.
        callback.onError(exception);
    }

    @Override // io.privonor.protection.PrivonorProtectionLibrary.FaceVerificationCallback
    public final void onLivenessCheckFailed() {
        callback.onLivenessCheckFailed();
    }

    @Override // io.privonor.protection.PrivonorProtectionLibrary.FaceVerificationCallback
    public final void onMaxAttemptsReached() {
        callback.onMaxAttemptsReached();
    }

    @Override // io.privonor.protection.PrivonorProtectionLibrary.FaceVerificationCallback
    public final void onNotInitialized() {
        callback.onNotInitialized();
    }

    @Override // io.privonor.protection.PrivonorProtectionLibrary.FaceVerificationCallback
    public final void onPendingReview() {
        callback.onPendingReview();
    }

    @Override // io.privonor.protection.PrivonorProtectionLibrary.FaceVerificationCallback
    public final void onSuccess() {
        callback.onSuccess();
    }

    @Override // io.privonor.protection.PrivonorProtectionLibrary.FaceVerificationCallback
    public final void onTosIsNotAccepted() {
        callback.onTosIsNotAccepted();
    }
}
