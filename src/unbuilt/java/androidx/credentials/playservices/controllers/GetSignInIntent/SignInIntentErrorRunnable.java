package androidx.credentials.playservices.controllers.GetSignInIntent;

import androidx.credentials.exceptions.GetCredentialException;

/**
 * Forwards a {@link GetCredentialException} from the sign-in intent flow to the controller.
 * Kind 0 uses the second response handler; any other kind the fifth.
 */
public final class SignInIntentErrorRunnable implements Runnable {
    public final CredentialProviderGetSignInIntentController mController;
    /**
     * The same exception object goes to either handler without being wrapped here.
     */
    public final GetCredentialException mError;
    public final int kind;

    public SignInIntentErrorRunnable(CredentialProviderGetSignInIntentController controller,
            GetCredentialException err, int kind) {
        this.kind = kind;
        mError = err;
        mController = controller;
    }

    @Override
    public final void run() {
        // Kind 0 reaches the second response handler and every other value the fifth. The default
        // is listed first but matches only when no case does.
        switch (kind) {
            default:
                CredentialProviderGetSignInIntentController$handleResponse$5.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        mController, mError);
                break;
            case 0:
                CredentialProviderGetSignInIntentController$handleResponse$2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        mController, mError);
                break;
        }
    }

}
