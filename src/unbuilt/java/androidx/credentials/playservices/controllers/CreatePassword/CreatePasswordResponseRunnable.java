/*
 * Bundles a controller, a result object and a kind so that the result can be delivered when the
 * runnable is run, then sends it on the kind to one of two handler classes.
 */
package androidx.credentials.playservices.controllers.CreatePassword;

import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.exceptions.CreateCredentialException;

/**
 * Forwards the outcome of a create-password flow to the controller. Kind 0 delivers a
 * {@link CreateCredentialException}; any other kind delivers a {@link CreateCredentialResponse}.
 */
public final class CreatePasswordResponseRunnable implements Runnable {
    public final CredentialProviderCreatePasswordController mController;
    /**
     * Held as Object and cast in run according to kind, so a value of the wrong type for its kind
     * fails with ClassCastException at run time, not at construction.
     */
    public final Object mResult;
    public final int kind;

    public CreatePasswordResponseRunnable(CredentialProviderCreatePasswordController controller,
            Object result, int kind) {
        this.kind = kind;
        mController = controller;
        mResult = result;
    }

    @Override
    public final void run() {
        // Only 0 is special-cased, and every other value, negatives included, takes the response
        // branch.
        switch (kind) {
            case 0:
                CreateCredentialException err = (CreateCredentialException) mResult;
                CredentialProviderCreatePasswordController$handleResponse$2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        mController, err);
                break;
            default:
                CreateCredentialResponse result = (CreateCredentialResponse) mResult;
                CredentialProviderCreatePasswordController$handleResponse$3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        mController, result);
                break;
        }
    }
}
