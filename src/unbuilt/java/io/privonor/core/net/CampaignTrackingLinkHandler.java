package io.privonor.core.net;

import org.json.JSONObject;

/**
 * Loads the TrackingLink of a clicked offerwall campaign once the click call answers.
 */
public final class CampaignTrackingLinkHandler extends ApiErrorHandler {
    public final CampaignsHandler owner;
    public final ClickData campaign;

    public CampaignTrackingLinkHandler(CampaignsHandler campaignsHandler, ClickData clickData) {
        super(0);
        this.owner = campaignsHandler;
        this.campaign = clickData;
    }

    @Override
    public final void log(JSONObject jsonObject) {
        // With no TrackingLink string nothing is loaded. Otherwise the owner's container and this
        // campaign's appId go to the loader.
        String optString = jsonObject.optString("TrackingLink", null);
        if (optString != null) {
            TrackingLinkLoader.load(optString, this.owner.container, this.campaign.appId, null, null, null, 2, null);
        }
    }
}
