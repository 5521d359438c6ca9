/*
 * Runnable that tells the activity's web page a tracking link was loaded by running a JavaScript
 * call with the link.
 */
package io.privonor.core.net;

import io.privonor.sdk.internal.PrivonorActivity;

import org.json.JSONObject;

public final class TrackingLinkRunnable implements Runnable {
    public final PrivonorActivity activity;
    public final String link;

    public TrackingLinkRunnable(PrivonorActivity activity, String link) {
        this.activity = activity;
        this.link = link;
    }

    @Override
    public final void run() {
        // JSONObject.quote turns the link into an escaped string literal, and the && guard skips
        // the call when the page defines no handler.
        String js = "document.onTrackingLinkLoaded && " +
                "document.onTrackingLinkLoaded(" + JSONObject.quote(link) + ");";
        activity.runJavascript(js);
    }
}
