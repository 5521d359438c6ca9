/*
 * Reads a JSON number as a Float, narrowing the double, and returns null instead of throwing when
 * the key is missing or not numeric.
 */
package io.privonor.core.net;

import org.json.JSONObject;

public abstract class JsonUtils2 {
    public static final Float getFloat(JSONObject json, String key) {
        try {
            return (float) json.getDouble(key);
        } catch (Exception e) {
            return null;
        }
    }
}
