/*
 * Serializes a log event into JSON with top-level fields, a Context object and an Extra object,
 * each filled from constructor values plus optional maps that callers set. The timezone and SDK
 * version are captured when the payload is built, not when it is serialized.
 */
package io.privonor.core.net;

import io.privonor.sdk.Playtime;

import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventPayload extends BaseConfig {

    public Map contextExtras;
    public Map extras;
    public final String message;
    public final String channel;
    public final String sessionId;
    public final String country;
    public final String appId;
    public final String timestamp;
    public final String timezone;
    public final String sdkVersion;

    public EventPayload(String message, String channel, String sessionId, String country, String appId, String timestamp) {
        super(0);
        this.message = message;
        this.channel = channel;
        this.sessionId = sessionId;
        this.country = country;
        this.appId = appId;
        this.timestamp = timestamp;
        // Read from the default zone at construction, so a later zone change does not alter this
        // payload.
        this.timezone = TimeZone.getDefault().getID();
        Playtime playtime = Playtime.INSTANCE;
        // A fixed number turned into a string; the playtime local above is not used for it.
        this.sdkVersion = String.valueOf(40201200);
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Platform", "android");
        json.put("EventSource", "MonetizeSDK");
        json.put("Message", this.message);
        json.put("Timestamp", this.timestamp);
        json.put("Timezone", this.timezone);
        json.put("Country", this.country);
        json.put("Channel", this.channel);
        JSONObject contextJson = new JSONObject();
        contextJson.put("AppId", this.appId);
        // CampaignUUID stays -1 unless contextExtras has that key, because the extras are put
        // afterwards and JSONObject.put replaces an earlier value.
        contextJson.put("CampaignUUID", -1);
        Map map = this.contextExtras;
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // A key that is not a String makes this cast throw ClassCastException.
                contextJson.put((String) entry.getKey(), entry.getValue());
            }
        }
        json.put("Context", contextJson);
        JSONObject extraJson = new JSONObject();
        // SDKVersion and SessionID can be overwritten the same way by entries in extras.
        extraJson.put("SDKVersion", this.sdkVersion);
        extraJson.put("SessionID", this.sessionId);
        Map map2 = this.extras;
        if (map2 != null) {
            for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
                extraJson.put((String) entry2.getKey(), entry2.getValue());
            }
        }
        json.put("Extra", extraJson);
        return json;
    }
}
