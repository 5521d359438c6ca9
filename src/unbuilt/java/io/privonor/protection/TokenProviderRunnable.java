/*
 * Wraps the two steps around a Play Integrity token provider as a Runnable. The constructor taking
 * a Context sets kind 1, and run then calls IntegrityVerifier.prepareTokenProvider with that
 * Context. The constructor taking a StandardIntegrityTokenProvider sets kind 0, and run hands that
 * provider to IntegrityVerifier.handleProviderReady. payload holds whichever object the chosen
 * step needs and is cast back in run.
 */
package io.privonor.protection;

import android.content.Context;

import com.google.android.play.core.integrity.StandardIntegrityManager;

public final class TokenProviderRunnable implements Runnable {
    // 0: use a ready token provider, 1: prepare a token provider
    public final int kind;
    public final IntegrityVerifier verifier;
    public final Object payload;
    public final TokenRequestInfo requestInfo;
    public final String requestHash;
    public final IntegrityVerifier.VerificationListener listener;

    /**
     * Stores the Context in payload, so this runnable keeps a reference to it for as long as the
     * runnable itself is held.
     */
    public TokenProviderRunnable(IntegrityVerifier integrityVerifier, TokenRequestInfo tokenRequestInfo, String str, IntegrityVerifier.VerificationListener verificationListener, Context context) {
        this.kind = 1;
        this.verifier = integrityVerifier;
        this.requestInfo = tokenRequestInfo;
        this.requestHash = str;
        this.listener = verificationListener;
        this.payload = context;
    }

    public TokenProviderRunnable(StandardIntegrityManager.StandardIntegrityTokenProvider standardIntegrityTokenProvider, IntegrityVerifier.VerificationListener verificationListener, IntegrityVerifier integrityVerifier, TokenRequestInfo tokenRequestInfo, String str) {
        this.kind = 0;
        this.verifier = integrityVerifier;
        this.payload = standardIntegrityTokenProvider;
        this.requestInfo = tokenRequestInfo;
        this.requestHash = str;
        this.listener = verificationListener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                IntegrityVerifier.handleProviderReady((StandardIntegrityManager.StandardIntegrityTokenProvider) this.payload, this.listener, this.verifier, this.requestInfo, this.requestHash);
                break;
            // Any kind other than 0 lands here; only the Context constructor produces that value,
            // so the cast to Context matches it.
            default:
                IntegrityVerifier.prepareTokenProvider(this.verifier, this.requestInfo, this.requestHash, this.listener, (Context) this.payload);
                break;
        }
    }
}
