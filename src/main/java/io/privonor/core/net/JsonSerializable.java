/*
 * Lets an object turn itself into a JSONObject; TagsJson calls toJson when converting values.
 */
package io.privonor.core.net;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonSerializable {
    JSONObject toJson() throws JSONException;
}
