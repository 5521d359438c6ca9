/*
 * Logs backend responses at debug level and turns HTTP status errors into ApiException, first
 * recording some statuses in the shared key-value store. handleError always throws, because every
 * branch of its switch ends in a throw.
 */
package io.privonor.core.net;

import java.net.HttpURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiErrorHandler {
    public ApiErrorHandler() {}

    public void log(JSONArray data) {
        Logger.log("d", "PrivonorBackend", "JSONArray " + data, null);
    }

    public void log(JSONObject data) {
        Logger.log("d", "PrivonorBackend", "JSONObject " + data, null);
    }

    public void log(String data) {
        Logger.log("d", "PrivonorBackend", "String " + data, null);
    }

    public void handleError(HttpStatusException error) {
        Logger.log("w", "PrivonorBackend", "Received error: " + error.statusCode + "  " + error.getMessage(), error);
        // The store is fetched before the switch so the 403 and 406 branches can write their flag
        // before throwing. That write persists even though the call never returns normally.
        BundleStore store = ServiceLocator.keyValueStore.getValue();

        switch (error.statusCode) {
            // Status -998 is rethrown as code 806 with the message and cause kept.
            case -998:
                throw new ApiException(806, error.getMessage(), error.getCause());
            case HttpURLConnection.HTTP_FORBIDDEN:
                store.set("w", Boolean.TRUE);
                throw new ApiException("Invalid api key or disabled SDK", HttpURLConnection.HTTP_FORBIDDEN);
            case HttpURLConnection.HTTP_NOT_ACCEPTABLE: //406
                store.set("m", Integer.valueOf(1));
                throw new ApiException("Not available for this user", HttpURLConnection.HTTP_NOT_ACCEPTABLE);
            default: // For other errors, we throw an api exception.
                throw new ApiException(error.statusCode, error.getMessage(), error.getCause());
        }
    }

    public ApiErrorHandler(int i) {}
}
