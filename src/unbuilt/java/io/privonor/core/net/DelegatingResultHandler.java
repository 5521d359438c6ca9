/*
 * Forwards each response and error, unchanged, to the ApiErrorHandler given at construction, so
 * one handler can stand in for another.
 */
package io.privonor.core.net;

import org.json.JSONObject;

public final class DelegatingResultHandler extends ApiErrorHandler {

    public final ApiErrorHandler delegate;

    public DelegatingResultHandler(ApiErrorHandler apiErrorHandler) {
        super(0);
        this.delegate = apiErrorHandler;
    }

    @Override
    public final void onResponse(JSONObject jSONObject) {
        this.delegate.onResponse(jSONObject);
    }

    @Override
    public final void onError(HttpStatusException httpStatusException) {
        this.delegate.onError(httpStatusException);
    }
}
