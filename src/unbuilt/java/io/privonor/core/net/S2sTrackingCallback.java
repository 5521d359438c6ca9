package io.privonor.core.net;

import org.json.JSONObject;

/**
 * Parses a click link response and hands it to the listener; the listener gets exactly one
 * onResult or onError.
 */
public final class S2sTrackingCallback extends ApiErrorHandler {
    public final S2sListener listener;
    public final String creativeSetUuid;

    public S2sTrackingCallback(S2sListener listener, String creativeSetUuid) {
        super(0);
        this.listener = listener;
        this.creativeSetUuid = creativeSetUuid;
    }

    @Override
    public void log(JSONObject result) {
        super.log(result);
        try {

            ClickLinkResponse r = new ClickLinkResponse(result);
            this.listener.onResult(r);
        } catch (Exception e) {

            ErrorReport r = new ErrorReport("s2s_tracking");
            r.message = "bad Response";
            r.extras.put("creativeSetUUID", this.creativeSetUuid);
            r.extras.put("response", result.toString());
            r.send();

            this.listener.onError(e);
        }
    }

    @Override
    public void handleError(HttpStatusException hpe) {
        try {
            super.handleError(hpe);
        } catch (Exception e) {
            // the base handler throws, pass the error on to the listener
            this.listener.onError(e);
        }
    }
}
