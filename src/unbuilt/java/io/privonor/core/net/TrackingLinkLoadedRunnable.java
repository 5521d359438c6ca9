/*
 * Passes a result string into the activity's page by running a script that calls
 * document.onTrackingLinkLoaded only if the page defines it.
 */
package io.privonor.core.net;

import io.privonor.sdk.internal.PrivonorActivity;

import org.json.JSONObject;

public final class TrackingLinkLoadedRunnable implements Runnable {

    public final String result;
    public final PrivonorActivity activity;

    public TrackingLinkLoadedRunnable(PrivonorActivity activity, String result) {
        this.result = result;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // JSONObject.quote escapes the result into a string literal, so quotes or newlines in it
        // cannot break the script, and a null result becomes an empty literal.
        String script = "document.onTrackingLinkLoaded && document.onTrackingLinkLoaded("
                + JSONObject.quote(this.result) + ");";
        this.activity.runJavascript(script);
    }
}
