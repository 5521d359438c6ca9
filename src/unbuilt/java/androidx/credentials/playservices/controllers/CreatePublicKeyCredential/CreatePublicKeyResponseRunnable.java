/*
 * Holds a controller, a result and a kind, and when run casts the result and passes it with the
 * controller to one of three handler classes chosen by kind. The fields are final, so each
 * instance delivers the same result every time it runs.
 */
package androidx.credentials.playservices.controllers.CreatePublicKeyCredential;

import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.exceptions.CreateCredentialException;

/**
 * Forwards the outcome of a create-public-key-credential flow to the controller. Kinds 0 and 1
 * deliver a {@link CreateCredentialException}; any other kind delivers a
 * {@link CreateCredentialResponse}.
 */
public final class CreatePublicKeyResponseRunnable implements Runnable {
    public final CredentialProviderCreatePublicKeyCredentialController mController;
    public final Object mResult;
    public final int kind;

    public CreatePublicKeyResponseRunnable(CredentialProviderCreatePublicKeyCredentialController
            controller, Object result, int kind) {
        this.kind = kind;
        mController = controller;
        mResult = result;
    }

    @Override
    public final void run() {
        // Kinds 1 and 0 both carry an exception but go to different handler classes ($4 and $2),
        // and any other value, negatives included, is treated as a success response.
        switch (kind) {
            case 1:
                CreateCredentialException err = (CreateCredentialException) mResult;
                CredentialProviderCreatePublicKeyCredentialController$handleResponse$4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        mController, err);
                break;
            case 0:
                // err was declared under case 1, but switch cases share one block scope, so it is
                // visible here and is assigned afresh before use.
                err = (CreateCredentialException) mResult;
                CredentialProviderCreatePublicKeyCredentialController$handleResponse$2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        mController, err);
                break;
            default:
                // A result that is not a response under a default kind throws ClassCastException
                // here, before any handler is reached.
                CreateCredentialResponse result = (CreateCredentialResponse) mResult;
                CredentialProviderCreatePublicKeyCredentialController$handleResponse$5.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        mController, result);
                break;
        }
    }

}
