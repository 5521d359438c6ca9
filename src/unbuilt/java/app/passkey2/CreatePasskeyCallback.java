/*
 * Receives the result of a passkey creation request from the Android Credential Manager and routes
 * it to one of two handlers. Errors, and any response that is not a public-key credential carrying
 * registration JSON, reach createHandler as exceptions. A registration JSON string goes to
 * resultHandler. Each callback calls exactly one of the two handlers.
 */
package app.passkey2;

import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CreatePublicKeyCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialException;

import app.passkey.register.PasskeyExceptionWrapper;
import register.PayLock;

import kotlin.Unit;

public final class CreatePasskeyCallback implements CredentialManagerCallback {

    public final PasskeyExceptionWrapper createHandler;
    public final PayLock resultHandler;

    public CreatePasskeyCallback(PasskeyExceptionWrapper createHandler, PayLock resultHandler) {
        this.createHandler = createHandler;
        this.resultHandler = resultHandler;
    }

    @Override
    public final void onError(Object o) {
        // The platform exception is kept as the cause, so createHandler can still see its type and
        // message.
        Exception error = new Exception("Credential creation failed.", (CreateCredentialException) o);
        createHandler.invoke(error);
    }

    @Override
    public final void onResult(Object o) {
        CreateCredentialResponse response = (CreateCredentialResponse) o;
        // Other response types are set to null, so one check below covers both a wrong type and
        // missing JSON.
        if (!(response instanceof CreatePublicKeyCredentialResponse)) {
            response = null;
        }
        CreatePublicKeyCredentialResponse publicKeyCredentialResponse = (CreatePublicKeyCredentialResponse) response;

        // Holds Unit once the JSON was delivered; stays null on any failure
        Object responseString = null;
        if (publicKeyCredentialResponse != null) {
            responseString = publicKeyCredentialResponse.getRegistrationResponseJson();
            if (responseString != null) {
                resultHandler.invoke(responseString);
                // Unit only marks that delivery happened; it is never passed to either handler.
                responseString = Unit.INSTANCE;
            }
        }

        if (responseString == null) {
            Exception error = new IllegalStateException("Incorrect response type received for credential creation request.");
            createHandler.invoke(error);
        }
    }
}
