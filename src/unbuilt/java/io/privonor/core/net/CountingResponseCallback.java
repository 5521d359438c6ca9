package io.privonor.core.net;

import org.json.JSONObject;

/**
 * Counts successful backend responses in the "l" preference.
 */
public final class CountingResponseCallback extends ApiErrorHandler {
    public final BackendClient owner;

    public CountingResponseCallback(BackendClient owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public void log(JSONObject result) {
        try {
            Logger.log("d", "SdkBackend", "JSONObject " + result, null);
            //update counter on success
            int counter = ((Integer) this.owner.prefs.get("l", Integer.class, 0)) + 1;
            this.owner.prefs.put("l", counter);
        } catch (Exception e) {
            Logger.log("w", "Pokemon", null, e);
        }
    }

    @Override
    public void handleError(HttpStatusException hpe) {
        super.handleError(hpe);
    }
}
