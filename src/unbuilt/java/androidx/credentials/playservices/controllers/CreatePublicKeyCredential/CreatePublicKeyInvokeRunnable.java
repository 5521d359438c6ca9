package androidx.credentials.playservices.controllers.CreatePublicKeyCredential;

/**
 * Runs one of the play services invocation steps of the create-public-key-credential controller.
 * Kind 0 runs the third invocation callback; any other kind calls the controller's static entry.
 */
public final class CreatePublicKeyInvokeRunnable implements Runnable {
    public final CredentialProviderCreatePublicKeyCredentialController mController;

    public final int kind;

    public CreatePublicKeyInvokeRunnable(CredentialProviderCreatePublicKeyCredentialController controller,
            int kind) {
        this.kind = kind;
        mController = controller;
    }

    @Override
    public final void run() {
        // Kind 0 calls the third invocation callback. Every other value, negative ones included,
        // takes the default branch, which matches only when no case does even though it is written
        // first.
        switch (kind) {
            default:
                CredentialProviderCreatePublicKeyCredentialController.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        mController);
                break;
            case 0:
                CredentialProviderCreatePublicKeyCredentialController$invokePlayServices$3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        mController);
                break;
        }
    }
}
