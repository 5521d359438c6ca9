/*
 * Receives the result of a passkey get request from the Android Credential Manager. An
 * authentication JSON string from a public-key credential goes to resultHandler. Failures, a
 * credential of another type, and missing JSON go to getHandler as exceptions. Each call reaches
 * exactly one handler.
 */
package app.passkey2;

import androidx.credentials.Credential;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.PublicKeyCredential;
import androidx.credentials.exceptions.GetCredentialException;

import app.passkey.register.CredentialErrorWrapper;
import register.PayLock;

import kotlin.Unit;

public final class GetPasskeyCallback implements CredentialManagerCallback {
    public final CredentialErrorWrapper getHandler;
    public final PayLock resultHandler;

    public GetPasskeyCallback(CredentialErrorWrapper getHandler, PayLock resultHandler) {
        this.getHandler = getHandler;
        this.resultHandler = resultHandler;
    }

    @Override
    public final void onError(Object o) {
        // The GetCredentialException becomes the cause of the wrapped exception, so getHandler
        // still sees the platform's details.
        Exception error = new Exception("Credential fetch failed.", (GetCredentialException) o);
        getHandler.invoke(error);
    }

    @Override
    public final void onResult(Object o) {
        Credential r = ((GetCredentialResponse) o).getCredential();
        // Password or other non-passkey credentials are set to null here and end up on the error
        // path below.
        if (!(r instanceof PublicKeyCredential)) {
            r = null;
        }
        PublicKeyCredential publicKeyCredential = (PublicKeyCredential) r;

        // Holds Unit once the JSON was delivered; stays null on any failure
        Object responseString = null;
        if (publicKeyCredential != null) {
            responseString = publicKeyCredential.getAuthenticationResponseJson();
            if (responseString != null) {
                this.resultHandler.invoke(responseString);
                // Replacing the string with Unit keeps the null check below from also reporting an
                // error after a successful delivery.
                responseString = Unit.INSTANCE;
            }
        }

        if (responseString == null) {
            Exception error = new IllegalStateException("Incorrect response type received for get credential request.");
            getHandler.invoke(error);
        }

    }
}
