/*
 * Serializes fixed SDK identification, a constant name and version string, into a JSON object. It
 * holds no state, so every call returns equal content.
 */
package io.privonor.core.net;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkInfo2 implements JsonSerializable {

    public SdkInfo2() {}

    @Override
    public JSONObject toJson() throws JSONException {
        return new JSONObject()
                .put("name", "privonor.java.android")
                .put("version", "1.0.0");

    }

    public SdkInfo2(int i) {}
}
