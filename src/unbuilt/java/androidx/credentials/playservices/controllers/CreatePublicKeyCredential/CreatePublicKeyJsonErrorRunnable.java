package androidx.credentials.playservices.controllers.CreatePublicKeyCredential;

import org.json.JSONException;

/**
 * Forwards a {@link JSONException} raised in the create-public-key-credential flow to the
 * controller. Kind 0 reports it through the response handler; any other kind through the
 * invocation handler.
 */
public final class CreatePublicKeyJsonErrorRunnable implements Runnable {
    public final CredentialProviderCreatePublicKeyCredentialController mController;
    /**
     * Handed on as is to whichever handler the kind selects.
     */
    public final JSONException mError;
    public final int kind;

    public CreatePublicKeyJsonErrorRunnable(CredentialProviderCreatePublicKeyCredentialController
            controller, JSONException err, int kind) {
        this.kind = kind;
        mError = err;
        mController = controller;
    }

    @Override
    public final void run() {
        // Kind 0 routes to the response handler and any other value to the invocation handler.
        // Writing the default first does not change that.
        switch (kind) {
            default:
                CredentialProviderCreatePublicKeyCredentialController$invokePlayServices$1
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(mController, mError);
                break;
            case 0:
                CredentialProviderCreatePublicKeyCredentialController$handleResponse$6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        mController, mError);
                break;
        }
    }
}
