/*
 * Turns a payout response into one PlaytimePayoutListener call. A JSON object with an integer
 * "Coins" leads to onPayoutExecuted. Arrays, raw strings, a malformed object and HTTP errors lead
 * to onPayoutError with a matching code. With a null listener, each path only logs.
 */
package io.privonor.core.net;

import io.privonor.sdk.custom.PlaytimePayoutError;
import io.privonor.sdk.custom.PlaytimePayoutListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlaytimePayoutResponseHandler extends ApiErrorHandler {

    public final PlaytimePayoutListener listener;

    public PlaytimePayoutResponseHandler(PlaytimePayoutListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public final void onJsonArray(JSONArray array) {
        Logger.log("w", "AcmeBackend", "Received a JSON array response \"" + array + "\" where a JSON object was expected", null);
        if (listener != null) {
            listener.onPayoutError(new PlaytimePayoutError(ErrorCode.UNEXPECTED_JSON_ARRAY.toPayoutErrorCode()));
        }
    }

    @Override
    public final void onJsonObject(JSONObject object) {
        Logger.log("d", "AcmeBackend", "JSONObject " + object, null);
        if (listener == null) {
            return;
        }
        try {
            // getInt throws when "Coins" is missing or not numeric, which is reported as
            // UNEXPECTED_SERVER_RESPONSE.
            int coins = object.getInt("Coins");
            listener.onPayoutExecuted(coins);
        } catch (JSONException e) {
            listener.onPayoutError(new PlaytimePayoutError(ErrorCode.UNEXPECTED_SERVER_RESPONSE.toPayoutErrorCode()));
        }
    }

    @Override
    public final void onString(String content) {
        Logger.log("w", "AcmeBackend", "Received a raw string response \"" + content + "\" where a JSON object was expected", null);
        if (listener != null) {
            listener.onPayoutError(new PlaytimePayoutError(ErrorCode.UNEXPECTED_STRING.toPayoutErrorCode()));
        }
    }

    @Override
    public final void handleError(HttpStatusException error) {
        // The listener hears of an HTTP error only when the base handler throws ApiException. The
        // status code and error then go through ErrorMapper.fromStatus to pick the code. If the
        // base handler returns normally, nothing is reported.
        try {
            super.handleError(error);
        } catch (ApiException e) {
            if (listener == null) {
                return;
            }
            PayoutErrorCode errorCode = ErrorMapper.fromStatus(error.statusCode, error);
            listener.onPayoutError(new PlaytimePayoutError(errorCode));
        }
    }

}
