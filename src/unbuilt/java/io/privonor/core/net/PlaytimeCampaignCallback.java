/*
 * Delivers the result of a campaign request to an optional PlaytimeCampaignListener, using an
 * ErrorCode value for each kind of failure. A JSONObject response is parsed into campaigns, a coin
 * total and a promo event, saved, and passed on. Arrays, raw strings, parse failures and HTTP
 * errors each become a PlaytimeCampaignResponseError. With a null listener, every outcome is only
 * logged and nothing is parsed or saved.
 */
package io.privonor.core.net;

import android.content.Context;

import io.privonor.sdk.custom.PlaytimeCampaignListener;
import io.privonor.sdk.custom.PlaytimeCampaignResponse;
import io.privonor.sdk.custom.PlaytimeCampaignResponseError;
import io.privonor.sdk.internal.PlaytimeCampaignParser;
import io.privonor.sdk.internal.PlaytimeHelper;
import io.privonor.sdk.internal.PlaytimePromoEvent;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles campaign updates, passing all events to the given {@link #listener}.
 */
public final class PlaytimeCampaignCallback extends ApiErrorHandler {
    public final PlaytimeCampaignListener listener;
    public final Context context;
    
    public PlaytimeCampaignCallback(final Context context, final PlaytimeCampaignListener listener) {
        super(0);
        this.listener = listener;
        this.context = context;
    }
    
    @Override
    public void log(final JSONArray response) {
        Logger.log("w", "PrivonorBackend", String.format("Received a JSON array response \"%s\" where a JSON object was expected", response), null);
        if (null != listener) {
            listener.onCampaignsReceivedError(new PlaytimeCampaignResponseError(ErrorCode.UNEXPECTED_JSON_ARRAY.getCode()));
        }
    }
    
    @Override
    public void log(final JSONObject response) {
        Logger.log("d", "PrivonorBackend", "JSONObject " + response, null);
        if (null != listener) {
            try {
                // optInt gives 0 when CoinsSum is absent or not numeric.
                int coinsSum = response.optInt("CoinsSum");
                ArrayList parsedCampaigns = PlaytimeCampaignParser.parseCampaigns(response);
                PlaytimePromoEvent parsedPromoEvent = new PlaytimePromoEvent(response);
                // The promo event is passed on only when its factor is above 1.0 and both dates
                // are set; for example, a factor of exactly 1.0 or a missing endDate gives null.
                PlaytimePromoEvent promoEvent = (parsedPromoEvent.factor > 1.0
                        && null != parsedPromoEvent.startDate
                        && null != parsedPromoEvent.endDate)
                        ? parsedPromoEvent : null;
                // Saving comes before the callback, and an exception from parsing, saving or the
                // listener lands in the catch below as UNEXPECTED_SERVER_RESPONSE.
                PlaytimeHelper.saveCampaigns(context, parsedCampaigns);
                listener.onCampaignsReceived(new PlaytimeCampaignResponse(parsedCampaigns, coinsSum, promoEvent));
            } catch (Exception e) {
                listener.onCampaignsReceivedError(new PlaytimeCampaignResponseError(ErrorCode.UNEXPECTED_SERVER_RESPONSE.getCode()));
            }
        }
    }
    
    @Override
    public void log(final String response) {
        Logger.log("w", "PrivonorBackend", String.format("Received a raw string response \"%s\" where a JSON object was expected", response), null);
        if (null != listener) {
            listener.onCampaignsReceivedError(new PlaytimeCampaignResponseError(ErrorCode.UNEXPECTED_STRING.getCode()));
        }
    }
    
    @Override
    public void handleError(final HttpStatusException exception) {
        try {
            super.handleError(exception);
            // reached only if the base handler returned without throwing
            throw new NullPointerException();
        } catch (Exception e) {
            if (null != listener) {
                // Maps the original exception's status code, not whatever the base handler threw,
                // so the reported error depends only on the HTTP failure.
                listener.onCampaignsReceivedError(new PlaytimeCampaignResponseError(ErrorMapper.mapError(exception.statusCode, exception)));
            }
        }
    }
}
