/*
 * Wraps one string and serializes it as a JSON object under the key "formatted". A null value
 * yields an empty object, because org.json drops a key whose put value is null.
 */
package io.privonor.core.net;

import org.json.JSONException;
import org.json.JSONObject;

public final class FormattedValue implements JsonSerializable {
    public final String value;

    public FormattedValue(String value) {
        this.value = value;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return new JSONObject()
                .put("formatted", value);
    }
}
