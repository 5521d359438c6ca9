/*
 * Wraps a parsed JSON object in one public final field, kept as given.
 */
package ads2;

import org.json.JSONObject;

public final class DetectorState {
    public final JSONObject json;

    public DetectorState(JSONObject json) {
        this.json = json;
    }
}
