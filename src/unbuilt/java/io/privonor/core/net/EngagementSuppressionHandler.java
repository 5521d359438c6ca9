/*
 * Handles the engagement-suppression response: the "EngagementSuppressed" array of a JSON object
 * is read into a set of app ID strings, and that set is passed to the reward repository's
 * markNotified. JSON array or raw string responses and HTTP errors are only logged as warnings. A
 * failure while reading the array falls back to an empty set. Any other exception in the object
 * path is logged rather than passed on.
 */
package io.privonor.core.net;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EngagementSuppressionHandler extends ApiErrorHandler {
    public final Context context;

    public EngagementSuppressionHandler(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final void log(JSONArray jsonArray) {
        Logger.log("w", "PrivonorBackend", "Received a JSON array response \"" + jsonArray +
                "\" where a JSON object was expected", null);
    }

    @Override
    public final void log(JSONObject json) {
        try {
            Logger.log("d", "PrivonorBackend", "JSONObject " + json, null);

            // Stays empty if the array is missing or fails to parse, so markNotified is still
            // called with an empty set.
            Set<String> readReward = Collections.emptySet();

            try {
                // optJSONArray gives null when the key is missing or holds no array, so that case
                // skips the loop without an exception.
                JSONArray array = json.optJSONArray("EngagementSuppressed");
                if (array != null) {
                    Set<String> parsed = new HashSet<>();
                    for (int i = 0, len = array.length(); i < len; i++) {
                        parsed.add(array.getString(i));
                    }
                    // Replaced only after the whole array is read, so a getString failure partway
                    // leaves the empty set, not a partial one.
                    readReward = parsed;
                }
            } catch (Exception e) {
                Logger.log("w", "Playtime", "Exception in parsing old Advance Rewarded Packages", e);
            }

            // Runs whether or not the array parsed; an exception from the repository goes to the
            // outer catch.
            SqliteRewardRepository.Companion.getInstance(context).markNotified(readReward);
        } catch (Exception e) {
            Logger.log("w", "PrivonorBackend",
                    "Exception while parsing PIR Engagement Suppression list Response.", e);
        }
    }

    @Override
    public final void log(String jsonRaw) {
        Logger.log("w", "PrivonorBackend", "Received a raw string response \"" + jsonRaw + "\" " +
                "where a JSON object was expected", null);
    }

    @Override
    public final void handleError(HttpStatusException ex) {
        // The cause is wrapped with its status code, e.g. 503 gives "A server error occurred (HTTP
        // 503)".
        Logger.log("w", "PrivonorBackend",
                "Network error while retrieving PIR Engagement Suppression list",
                new ErrorCode2(ex, "A server error occurred (HTTP " + ex.statusCode + ")"));
    }
}
