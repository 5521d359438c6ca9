/*
 * Turns the outcome of a campaign request into callbacks on a CampaignListenerHolder. The three
 * log overloads receive the response according to its JSON shape. Only a JSONObject can succeed; a
 * JSONArray or a raw string is reported as an unexpected response. handleError passes HTTP
 * failures to ApiErrorHandler, and every path through it then reports an error to the listener,
 * whatever the base handler does.
 */
package io.privonor.core.net;

import android.content.Context;

import io.privonor.sdk.custom.PlaytimeCampaignResponse;
import io.privonor.sdk.custom.PlaytimeCampaignResponseError;
import io.privonor.sdk.internal.PlaytimeCampaignParser;
import io.privonor.sdk.internal.PlaytimeHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CampaignResponseHandler extends ApiErrorHandler {
    public final CampaignListenerHolder listener;
    public final Context context;

    public CampaignResponseHandler(final CampaignListenerHolder listener, final Context context) {
        super(0);
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void log(final JSONArray response) {
        Logger.log("w", "PrivonorBackend",
                String.format("Received a JSON array response \"%s\" where a JSON object was expected",
                        response),
                null
        );
        this.listener.onCampaignsReceivedError(
                new PlaytimeCampaignResponseError(
                        new ErrorCode2("Unexpected server response (JSONArray)")));
    }

    @Override
    public void log(final JSONObject response) {
        Logger.log("d", "PrivonorBackend", "JSONObject " + response, null);
        try {
            // optBoolean gives false when the key is absent, so responses without the flag go on
            // to parsing.
            if (response.optBoolean("VpnUsageDetected")) {
                listener.onCampaignsReceivedError(
                        new PlaytimeCampaignResponseError(ErrorCode.VPN_USAGE_DETECTED.getCode()));
            } else {
                final ArrayList campaigns = PlaytimeCampaignParser.parseCampaignList(response);

                PlaytimeHelper.saveCampaigns(context, campaigns);

                // Campaigns are saved before the listener is told; the coin sum is fixed at 0 and
                // no promo event is passed.
                listener.onCampaignsReceived(new PlaytimeCampaignResponse(campaigns, 0, null));
            }
        } catch (Exception e) {
            listener.onCampaignsReceivedError(
                    new PlaytimeCampaignResponseError(
                            new ClientException(e, "Invalid server response")));
        }
    }

    @Override
    public void log(final String response) {
        Logger.log("w", "PrivonorBackend",
                String.format("Received a raw string response \"%s\" where a JSON object was expected",
                        response),
                null);
        listener.onCampaignsReceivedError(
                new PlaytimeCampaignResponseError(
                        new ErrorCode2("Unexpected server response (string)")));
    }

    @Override
    public void handleError(final HttpStatusException e) {
        try {
            super.handleError(e);
            // reached only if the base handler returned without throwing
            throw new NullPointerException();
        } catch (Exception error) {
            // Example: an ApiException with statusCode 500 gives "A server error occurred(HTTP
            // 500)", with no space before the parenthesis. Any other exception, including the
            // forced NullPointerException, keeps the plain message.
            String message = "A server error occurred";
            if (error instanceof ApiException) {
                ApiException apiException = (ApiException) error;
                message += "(HTTP " + apiException.statusCode + ")";
            }
            listener.onCampaignsReceivedError(
                    new PlaytimeCampaignResponseError(
                            new ErrorCode2(error, message)));
        }
    }
}
