/*
 * Parses a server app message from JSON and keeps the app id and message text. getString throws
 * JSONException when AppID, Title or Message is missing.
 */
package io.privonor.core.net;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppMessage extends BaseConfig {
    public final String appId;
    public final String message;

    public AppMessage(JSONObject jsonObject) throws JSONException {
        super(0);
        appId = jsonObject.getString("AppID");
        jsonObject.getString("Title");
        message = jsonObject.getString("Message");
    }
}
