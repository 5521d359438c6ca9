package androidx.credentials.playservices.controllers.CreatePublicKeyCredential;

/**
 * Forwards a {@link Throwable} raised in the create-public-key-credential flow to the controller.
 * Kind 0 reports it through the response handler; any other kind through the invocation handler.
 */
public final class CreatePublicKeyErrorRunnable implements Runnable {
    public final CredentialProviderCreatePublicKeyCredentialController mController;
    /**
     * Any Throwable may arrive here and is handed on unchanged.
     */
    public final Throwable mError;
    public final int kind;

    public CreatePublicKeyErrorRunnable(CredentialProviderCreatePublicKeyCredentialController controller,
            Throwable err, int kind) {
        this.kind = kind;
        mError = err;
        mController = controller;
    }

    @Override
    public final void run() {
        // Case order does not change matching. Kind 0 goes to the response handler even though
        // default is written first, and all other kinds go to the invocation handler.
        switch (kind) {
            default:
                CredentialProviderCreatePublicKeyCredentialController$invokePlayServices$2
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(mController, mError);
                break;
            case 0:
                CredentialProviderCreatePublicKeyCredentialController$handleResponse$7.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        mController, mError);
                break;
        }
    }
}
