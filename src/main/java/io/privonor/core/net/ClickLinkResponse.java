package io.privonor.core.net;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClickLinkResponse {

    public final String clickUuid;
    public final String marketLink;

    /**
     * Both fields are required; a missing or non-string key makes getString throw JSONException
     * and no instance is built.
     */
    public ClickLinkResponse(JSONObject json) throws JSONException {
        this.clickUuid = json.getString("ClickUUID");
        this.marketLink = json.getString("MarketLink");
    }

}
