/*
 * Handles an init request result like InitResponseHandler, but without partner-app syncing or
 * special 406 handling: on success it handles the response and then applies bundles, and errors go
 * straight to the base handler.
 */
package io.privonor.core.net;

import android.content.Context;

import io.privonor.sdk.PlaytimeOptions;

import org.json.JSONObject;

public final class SimpleInitResponseHandler extends ApiErrorHandler {
    public final PrivonorBackend owner;
    public final Context context;
    public final PlaytimeOptions options;

    public SimpleInitResponseHandler(PrivonorBackend owner, Context context, PlaytimeOptions options) {
        super(0);
        this.owner = owner;
        this.context = context;
        this.options = options;
    }

    @Override // io.privonor.core.net.ApiErrorHandler
    public final void log(JSONObject json) {
        InitResponse response = new InitResponse(json);
        // Differs from InitResponseHandler's success path only in the fourth argument, which is
        // true here instead of false.
        PrivonorBackend.handleInitResponse(this.owner, this.context, response, 1, true, this.options.initOption);
        PrivonorBackend.applyBundles(this.owner, this.context, response);
    }

    @Override // io.privonor.core.net.ApiErrorHandler
    public final void handleError(HttpStatusException httpStatusException) {
        super.handleError(httpStatusException);
        throw null;
    }
}
