/*
 * Reads the "parameter" string from a Bundle, parses it as JSON and wraps the result in a
 * DetectorState.
 */
package ads2;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerParamsParser {
    public static DetectorState parse(Bundle params) throws JSONException {
        String parameter = params.getString("parameter");
        // A missing key is thrown as JSONException, so callers handle it the same way as malformed
        // JSON.
        if (parameter == null) {
            throw new JSONException("Server parameter must be not null");
        }

        JSONObject json = new JSONObject(parameter);
        return new DetectorState(json);
    }
}
