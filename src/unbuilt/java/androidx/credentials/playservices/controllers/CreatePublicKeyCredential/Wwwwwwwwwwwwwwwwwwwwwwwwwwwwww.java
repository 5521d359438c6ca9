/*
 * Runnable that carries a credential-creation controller and a selector; run() hands the
 * controller to one of two static callbacks.
 */
package androidx.credentials.playservices.controllers.CreatePublicKeyCredential;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
    // selects which controller callback run() performs
    public final int Wwwwwwwwwwwwww;
    public final CredentialProviderCreatePublicKeyCredentialController Wwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(CredentialProviderCreatePublicKeyCredentialController credentialProviderCreatePublicKeyCredentialController, int i) {
        this.Wwwwwwwwwwwwww = i;
        this.Wwwwwwwwwwwww = credentialProviderCreatePublicKeyCredentialController;
    }

    @Override
    public final void run() {
        // Selector 0 goes to the invokePlayServices$3 helper; every other value, such as 1 or 5,
        // falls to default and calls the controller class's own static method.
        switch (this.Wwwwwwwwwwwwww) {
            case 0:
                CredentialProviderCreatePublicKeyCredentialController$invokePlayServices$3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwww);
                break;
            default:
                CredentialProviderCreatePublicKeyCredentialController.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwww);
                break;
        }
    }
}
