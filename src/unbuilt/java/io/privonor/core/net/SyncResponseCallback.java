package io.privonor.core.net;

import org.json.JSONObject;

/**
 * API callback that continues with the next pending installed-apps check
 * after a successful response.
 */
public final class SyncResponseCallback extends ApiErrorHandler {

    public SyncResponseCallback() {
        super(0);
    }

    @Override
    public final void log(JSONObject response) {
        super.log(response);
        // Each successful response advances the queue of pending installed-apps checks.
        PackageAddedReceiver.processNextPending();
    }

    /**
     * The base handler runs first, then this always throws a NullPointerException to the caller.
     */
    @Override
    public final void handleError(HttpStatusException exception) {
        super.handleError(exception);
        throw null;
    }

    public SyncResponseCallback(int i) {
        super(0);
    }
}
