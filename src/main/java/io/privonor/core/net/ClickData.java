/*
 * Holds the app id, click URL and creative set UUID read from a JSON object; the constructor
 * throws JSONException if AppID, ClickURL or CreativeSetUUID is absent.
 */
package io.privonor.core.net;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClickData extends BaseConfig {

    public final String appId;

    public final String clickUrl;

    public final String creativeSetUuid;

    public ClickData(JSONObject json) throws JSONException {
        super(0);
        this.appId = json.getString("AppID");
        String string = json.getString("ClickURL");
        this.clickUrl = string;
        String string2 = json.getString("CreativeSetUUID");
        this.creativeSetUuid = string2;
    }
}
