/*
 * Builds a JSON object with device, os and app sections, all taken from one device snapshot at
 * construction and serialized again on each toJson call.
 */
package io.privonor.core.net;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContextJsonBuilder implements JsonSerializable {

    public final DeviceInfo deviceInfo;
    public final OsInfo osInfo;
    public final AppInfo appInfo;

    public ContextJsonBuilder(DeviceSnapshot deviceSnapshot) {
        this.deviceInfo = new DeviceInfo(deviceSnapshot);
        this.osInfo = new OsInfo(deviceSnapshot);
        this.appInfo = new AppInfo(deviceSnapshot);
    }

    @Override // io.privonor.core.net.JsonSerializable
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("device", this.deviceInfo.toJson());
        json.put("os", this.osInfo.toJson());
        json.put("app", this.appInfo.toJson());
        return json;
    }
}
