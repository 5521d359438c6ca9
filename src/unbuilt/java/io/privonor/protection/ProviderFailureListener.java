/*
 * Bridges a failed Play Services task to IntegrityVerifier.onTokenFailure, adding the verifier,
 * request info and listener. The attempt number and request hash are final and fixed at
 * construction, so each instance reports for a single try. Reporting a later attempt needs a new
 * listener built with the new attempt value.
 */
package io.privonor.protection;

import com.google.android.gms.tasks.OnFailureListener;

public final class ProviderFailureListener implements OnFailureListener {
    public final IntegrityVerifier verifier;
    public final TokenRequestInfo requestInfo;
    public final int attempt;
    public final String requestHash;
    public final IntegrityVerifier.VerificationListener listener;

    public ProviderFailureListener(IntegrityVerifier integrityVerifier, TokenRequestInfo tokenRequestInfo, int i, String str, IntegrityVerifier.VerificationListener verificationListener) {
        this.verifier = integrityVerifier;
        this.requestInfo = tokenRequestInfo;
        this.attempt = i;
        this.requestHash = str;
        this.listener = verificationListener;
    }

    @Override
    public final void onFailure(Exception exc) {
        IntegrityVerifier.onTokenFailure(this.attempt, this.listener, this.verifier, this.requestInfo, exc, this.requestHash);
    }
}
