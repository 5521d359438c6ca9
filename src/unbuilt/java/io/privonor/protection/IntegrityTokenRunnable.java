/*
 * Packages one step of an integrity-token attempt as a Runnable so it can be handed to an executor
 * or handler. The constructor used fixes kind. The exception constructor sets 0, and run passes
 * the failure to IntegrityVerifier.handleTokenFailure. The token-request constructor sets 1, and
 * run calls IntegrityVerifier.requestIntegrityToken. The shared payload field holds either the
 * exception or the request, and run casts it back according to kind.
 */
package io.privonor.protection;

import com.google.android.play.core.integrity.StandardIntegrityManager;

public final class IntegrityTokenRunnable implements Runnable {
    // 0: handle a failed token request, 1: request a token
    public final int kind;
    public final IntegrityVerifier verifier;
    public final Object payload;
    public final TokenRequestInfo requestInfo;
    public final int attempt;
    public final String requestHash;
    public final IntegrityVerifier.VerificationListener listener;

    /**
     * Sets kind to 0, so run will read payload as an Exception.
     */
    public IntegrityTokenRunnable(int i, IntegrityVerifier.VerificationListener verificationListener, IntegrityVerifier integrityVerifier, TokenRequestInfo tokenRequestInfo, Exception exc, String str) {
        this.kind = 0;
        this.verifier = integrityVerifier;
        this.payload = exc;
        this.requestInfo = tokenRequestInfo;
        this.attempt = i;
        this.requestHash = str;
        this.listener = verificationListener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                IntegrityVerifier.handleTokenFailure(this.attempt, this.listener, this.verifier, this.requestInfo, (Exception) this.payload, this.requestHash);
                return;
            // Any kind other than 0 takes this branch; only the token-request constructor produces
            // such a value.
            default:
                IntegrityVerifier.requestIntegrityToken(this.verifier, (StandardIntegrityManager.StandardIntegrityTokenRequest) this.payload, this.listener, this.requestInfo, this.attempt, this.requestHash);
                return;
        }
    }

    /**
     * Sets kind to 1; attempt and requestHash are stored unchanged and passed on to
     * requestIntegrityToken when run executes.
     */
    public IntegrityTokenRunnable(IntegrityVerifier integrityVerifier, StandardIntegrityManager.StandardIntegrityTokenRequest standardIntegrityTokenRequest, IntegrityVerifier.VerificationListener verificationListener, TokenRequestInfo tokenRequestInfo, int i, String str) {
        this.kind = 1;
        this.verifier = integrityVerifier;
        this.payload = standardIntegrityTokenRequest;
        this.listener = verificationListener;
        this.requestInfo = tokenRequestInfo;
        this.attempt = i;
        this.requestHash = str;
    }
}
