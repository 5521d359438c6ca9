/*
 * Runs one of two final steps, chosen by the kind passed to its only constructor. Kind 0 casts
 * first and second to a listener and an integrity token for IntegrityVerifier.deliverToken. Any
 * other kind casts both to String for PrivonorProtectionLibrary.dispatchResult, so callers must
 * match the argument types to the kind or run throws ClassCastException.
 */
package io.privonor.protection;

import com.google.android.play.core.integrity.StandardIntegrityManager;

public final class TokenResultRunnable implements Runnable {
    // 0: deliver an integrity token to a listener, otherwise pass two strings to PrivonorProtectionLibrary
    public final int kind;
    public final Object first;
    public final Object second;

    public TokenResultRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                IntegrityVerifier.deliverToken((IntegrityVerifier.VerificationListener) this.first, (StandardIntegrityManager.StandardIntegrityToken) this.second);
                break;
            default:
                PrivonorProtectionLibrary.dispatchResult((String) this.first, (String) this.second);
                break;
        }
    }
}
