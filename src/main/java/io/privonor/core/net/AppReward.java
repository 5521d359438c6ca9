/*
 * Parses a reward entry from JSON. AppID and Coins are required and throw JSONException when
 * absent or of the wrong type; a missing AppName becomes an empty string.
 */
package io.privonor.core.net;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppReward extends BaseConfig {
    public final String appId;
    public final int coins;
    public final String appName;

    public AppReward(JSONObject jsonObject) throws JSONException {
        super(0);
        appId = jsonObject.getString("AppID");
        coins = jsonObject.getInt("Coins");
        appName = jsonObject.optString("AppName", "");
    }
}
