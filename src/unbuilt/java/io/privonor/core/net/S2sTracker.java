package io.privonor.core.net;

import android.content.Context;

import io.privonor.passkey.PasskeyData;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Server-to-server click tracking.
 *
 * <p>Posts the creative set UUID and a timestamp to the given click URL. A missing
 * click URL is reported as an error instead.
 */
public abstract class S2sTracker {
    /**
     * Sends the click asynchronously and reports the outcome to s2sListener through
     * S2sTrackingCallback. An empty click URL sends an error report and no request, and is passed
     * to s2sListener's onError.
     */
    public static void sendS2sClick(Context context, String clickUrl, String creativeSetUuid, String timestamp, ExtraPayload extraPayload, S2sListener s2sListener) throws JSONException {
        if (StringUtils2.isEmpty(clickUrl)) {
            ErrorReport errorReport = new ErrorReport("s2s_tracking");
            errorReport.message = "s2sClickUrl is missing";
            errorReport.attributes.put("creativeSetUUID", creativeSetUuid);
            errorReport.send();
            s2sListener.onError(new ApiResponseException("s2sClickUrl is missing", 824));
            return;
        }
        PrivonorBackend backend = ServiceLocator.getBackend();

        JSONObject requestBody = new JSONObject();
        requestBody.put("CreativeSetUUID", creativeSetUuid);
        requestBody.put("Timestamp", timestamp);
        String content = requestBody.toString();

        S2sTrackingCallback s2sTrackingCallback = new S2sTrackingCallback(
                s2sListener, creativeSetUuid
        );
        // The passkey header is added only when passkey data is present.
        HashMap headers = backend.buildRequestHeaders(context, extraPayload);
        PasskeyData passkeyData = backend.dataStore.passkeyData;
        if (passkeyData != null) {
            headers.put("Privonor-RewardsConnectUUID", passkeyData.getUuid());
        }
        HttpRequest2 request = new HttpRequest2(
                "POST",
                clickUrl,
                headers, null
        );
        request.body = content;
        S2sClickResponseCallback s2sClickResponseCallback = new S2sClickResponseCallback(s2sTrackingCallback);
        // The request goes to clickUrl as given, not to a backend path.
        backend.post(request, true, s2sClickResponseCallback);
    }

    /**
     * Same request as sendS2sClick, minus the passkey header and listener; responses go to a plain
     * ApiErrorHandler.
     */
    public static void sendS2sClickLegacy(Context context, String clickUrl, String creativeSetUuid, String timestamp, ExtraPayload extraPayload) throws JSONException {
        if (StringUtils2.isEmpty(clickUrl)) {
            ErrorReport errorReport = new ErrorReport("s2s_tracking");
            errorReport.message = "s2sClickUrl is missing";
            errorReport.attributes.put("creativeSetUUID", creativeSetUuid);
            errorReport.send();
            return;
        }
        ApiErrorHandler noticeErrorHandler = new ApiErrorHandler(0);
        PrivonorBackend backend = ServiceLocator.getBackend();

        JSONObject requestBody = new JSONObject();
        requestBody.put("CreativeSetUUID", creativeSetUuid);
        requestBody.put("Timestamp", timestamp);
        String content = requestBody.toString();

        HttpRequest2 request = new HttpRequest2(
                "POST",
                clickUrl,
                backend.buildRequestHeaders(context, extraPayload),
                null
        );
        request.body = content;
        LegacyClickResponseCallback legacyClickResponseCallback = new LegacyClickResponseCallback(noticeErrorHandler);
        backend.post(request, true, legacyClickResponseCallback);
    }
}
