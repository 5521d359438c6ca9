package ads.config;

import app.adresult.ResultCallback;
import app.errors.AdError;

/**
 * Adapts a result callback to two runnables; the AdError is not passed on to the failure action.
 */
public final class CallbackPair implements ResultCallback {
    public final Runnable onSuccessAction;
    public final Runnable onFailureAction;

    public CallbackPair(Runnable onSuccessAction, Runnable onFailureAction) {
        this.onSuccessAction = onSuccessAction;
        this.onFailureAction = onFailureAction;
    }

    @Override
    public final void onSuccess() {
        this.onSuccessAction.run();
    }

    @Override
    public final void onFailure(AdError error) {
        // Both actions must be non-null, as they are run without a check.
        this.onFailureAction.run();
    }
}
