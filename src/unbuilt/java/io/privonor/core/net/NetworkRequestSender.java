package io.privonor.core.net;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import java.net.HttpURLConnection;

public final class NetworkRequestSender {
    private static final int RATE_LIMIT_STATUS_CODE = 425;
    public final HttpRequest2 request;
    public final ApiErrorHandler callback;

    public NetworkRequestSender(HttpRequest2 request, boolean callbackOnDiscardedRequest, ApiErrorHandler callback) {
        this.request = request;
        this.callback = callback;
    }

    /**
     * Returns true for a missing response or an unsuccessful one, except 406, 403 and any URL
     * containing "payout", which are never retried.
     */
    public static boolean shouldRetry(HttpRequest2 request, HttpResponse response) {
        if (response == null) {
            return true;
        }
        if (response.statusCode == HttpURLConnection.HTTP_NOT_ACCEPTABLE) {
            Logger.log("d", "SdkBackend", "Response has code 406 (fraud), so don't retry", null);
            return false;
        }

        if (response.statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
            Logger.log("d", "SdkBackend", "Response has code 403 (disabled SDK), so don't retry", null);
            return false;
        }

        if (request.url != null && request.url.contains("payout")) {
            Logger.log("d", "SdkBackend", "Response is from a payout request, so don't retry", null);
            return false;
        }

        return !response.isSuccessful();
    }

    public final void scheduleAttempt(final int attempt, HttpResponse response, final ResponseHandler responseHandler) {
        // Status 425 is treated as rate limiting and gets its own delay and retry limit.
        boolean isRateLimitIssue = response != null && response.statusCode == NetworkRequestSender.RATE_LIMIT_STATUS_CODE;

        if (isRateLimitIssue) {
            // rate limited requests are retried after a short delay
            Handler h = new Handler(Looper.getMainLooper());
            // The delayed retry is posted on the main looper 400 ms later and then enqueued as
            // usual.
            h.postDelayed(() -> attempt(attempt, responseHandler), 400L);
        } else {
            RequestQueue.enqueue(this.request, new AttemptCallback(this, attempt, responseHandler));
        }
    }

    public final void attempt(int attempt, final ResponseHandler responseHandler) {
        RequestQueue.enqueue(this.request, new AttemptCallback(this, attempt, responseHandler));
    }

    public final void retryIfNeeded(int retriesSoFar, HttpResponse response, ApiErrorHandler errorHandler, final ResponseHandler responseHandler) {
        // a missing or unsuccessful response counts as another attempt
        int attempt = response == null || !response.isSuccessful() ? retriesSoFar + 1 : retriesSoFar;

        // Rate limited responses allow one retry and others up to three, for example a failure
        // with retriesSoFar 3 gives attempt 4 and stops.
        if (shouldRetry(this.request, response) && attempt <= (response != null && response.statusCode == RATE_LIMIT_STATUS_CODE ? 1 : 3)) {

            Logger.log("d", "SdkBackend", Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(attempt, "Retry ", " for network request ").append(this.request.url).toString(), null);
            this.scheduleAttempt(attempt, response, responseHandler);
        } else {
            // When retries are exhausted or not allowed, the last response, possibly null, goes to
            // the handler.
            if (responseHandler != null) {
                responseHandler.onResponse(response, errorHandler);
            }
        }

    }

}
