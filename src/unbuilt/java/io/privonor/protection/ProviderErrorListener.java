/*
 * Bridges a failed Play Services task to IntegrityVerifier.onProviderFailure. It passes along the
 * verifier, request info and listener captured when the listener was built. It holds no attempt
 * count or request hash, so the forwarded call gets only the exception plus those three values.
 */
package io.privonor.protection;

import com.google.android.gms.tasks.OnFailureListener;

public final class ProviderErrorListener implements OnFailureListener {
    public final IntegrityVerifier verifier;
    public final TokenRequestInfo requestInfo;
    public final IntegrityVerifier.VerificationListener listener;

    public ProviderErrorListener(IntegrityVerifier integrityVerifier, TokenRequestInfo tokenRequestInfo, IntegrityVerifier.VerificationListener verificationListener) {
        this.verifier = integrityVerifier;
        this.requestInfo = tokenRequestInfo;
        this.listener = verificationListener;
    }

    @Override
    public final void onFailure(Exception exc) {
        IntegrityVerifier.onProviderFailure(this.listener, this.verifier, this.requestInfo, exc);
    }
}
