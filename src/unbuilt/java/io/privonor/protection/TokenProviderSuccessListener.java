/*
 * Receives the result of a successful Play Services task, casts it to
 * StandardIntegrityTokenProvider and passes it to IntegrityVerifier.onProviderReady. The verifier,
 * request info, request hash and listener captured at construction go along with it. Because
 * onSuccess takes a plain Object, a result of any other type fails the cast with
 * ClassCastException before the verifier is reached.
 */
package io.privonor.protection;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;

public final class TokenProviderSuccessListener implements OnSuccessListener {
    public final IntegrityVerifier verifier;
    public final TokenRequestInfo requestInfo;
    public final String requestHash;
    public final IntegrityVerifier.VerificationListener listener;

    public TokenProviderSuccessListener(IntegrityVerifier integrityVerifier, TokenRequestInfo tokenRequestInfo, String str, IntegrityVerifier.VerificationListener verificationListener) {
        this.verifier = integrityVerifier;
        this.requestInfo = tokenRequestInfo;
        this.requestHash = str;
        this.listener = verificationListener;
    }

    @Override
    public final void onSuccess(Object obj) {
        IntegrityVerifier.onProviderReady((StandardIntegrityManager.StandardIntegrityTokenProvider) obj, this.listener, this.verifier, this.requestInfo, this.requestHash);
    }
}
