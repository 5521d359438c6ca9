/*
 * Wraps platform credential calls in static methods and keeps no state, so they can be called in
 * any order. The origin setters hand the origin string straight to the caller's request builder.
 * The factory methods build a new platform exception, or a create-request builder, from their
 * arguments. The no-op methods have empty bodies and do nothing when called.
 */
package androidx.credentials;

import android.credentials.ClearCredentialStateException;
import android.credentials.CreateCredentialException;
import android.credentials.GetCredentialException;
import android.os.Bundle;

public abstract class CredentialFactories {
    // Empty stubs with no body.
    public static void noOpGetCredential() {}

    public static void noOpCreateCredential() {}

    public static void noOpClearCredentialState() {}

    public static void noOpCredentialException() {}

    /**
     * Changes the caller's builder in place and returns nothing, so the caller goes on using its
     * own builder reference.
     */
    public static void setGetRequestOrigin(android.credentials.GetCredentialRequest.Builder builder, String origin) {
        builder.setOrigin(origin);
    }
    
    public static void setCreateRequestOrigin(android.credentials.CreateCredentialRequest.Builder builder, String origin) {
        builder.setOrigin(origin);
    }

    public static void noOpRequestOrigin() {}
    
    public static GetCredentialException newGetCredentialException(String type, String message) {
        return new GetCredentialException(type, message);
    }
    
    /**
     * credentialData and candidateQueryData reach the platform constructor in that order; passing
     * them swapped would mix up the two bundles.
     */
    public static android.credentials.CreateCredentialRequest.Builder newCreateCredentialRequestBuilder(String type, Bundle credentialData, Bundle candidateQueryData) {
        return new android.credentials.CreateCredentialRequest.Builder(type, credentialData, candidateQueryData);
    }
    
    public static CreateCredentialException newCreateCredentialException(String type, String message) {
        return new CreateCredentialException(type, message);
    }
    
    public static ClearCredentialStateException newClearCredentialStateException(String type, String message) {
        return new ClearCredentialStateException(type, message);
    }
}
