/*
 * Adapts an S2sTrackingCallback to the ApiErrorHandler shape by passing each JSON response and
 * HTTP error straight through to it.
 */
package io.privonor.core.net;

import org.json.JSONObject;

public final class ResponseForwarder extends ApiErrorHandler {

    public final S2sTrackingCallback callback;

    public ResponseForwarder(S2sTrackingCallback s2sTrackingCallback) {
        super(0);
        this.callback = s2sTrackingCallback;
    }

    @Override
    public final void onResponse(JSONObject jSONObject) {
        this.callback.onResponse(jSONObject);
    }

    @Override
    public final void onError(HttpStatusException httpStatusException) {
        this.callback.onError(httpStatusException);
    }
}
