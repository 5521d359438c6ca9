/*
 * Receives the S2sListener results for one campaign click. On success it makes sure ClickTracker
 * has a usable context, dispatches the click, tracks an analytics event and then posts a
 * TrackingLinkRunnable on the UI thread. On error it logs and hands campaign, session and app ids
 * to the activity.
 */
package io.privonor.core.net;

import io.privonor.sdk.internal.PrivonorActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class S2sClickCallback implements S2sListener {

    public final PrivonorActivity activity;
    public final String clickAppId;
    public final String campaignId;
    public final String sessionId;

    public S2sClickCallback(PrivonorActivity activity, String clickAppId, String campaignId, String sessionId) {
        this.activity = activity;
        this.clickAppId = clickAppId;
        this.campaignId = campaignId;
        this.sessionId = sessionId;
    }

    @Override
    public final void onResult(final ClickLinkResponse clickLinkResponse) {
        final PrivonorActivity activity = this.activity;
        final String clickAppId = this.clickAppId;
        try {
            if (ClickTracker.instance == null) {
                ClickTracker.instance = new ClickTracker(activity.getApplicationContext());
            }
            final Reference contextRef = ClickTracker.contextRef;
            // The activity becomes the fallback when the static reference is missing, cleared or
            // already enqueued, so dispatchClick finds a live context.
            if (contextRef == null || contextRef.get() == null || ClickTracker.contextRef.isEnqueued()) {
                ClickTracker.contextRef = new WeakReference<>(activity);
            }
            ClickTracker.dispatchClick(clickLinkResponse.clickUuid, clickAppId);

            final String eventName;
            // The event name records whether the click URL can be opened in the Play Store.
            if (PlayStoreUtils.canOpenInPlayStore(activity, clickLinkResponse.url)) {
                eventName = "campaign_s2s_click";
            } else {
                eventName = "campaign_s2s_click_no_playstore";
            }

            HashMap<String, String> sessionExtras = new HashMap<>();
            sessionExtras.put("ClickAppId", clickAppId);
            AnalyticsEvent event = new AnalyticsEvent(eventName, EventOrigin.USER, new HashMap<>(), sessionExtras, null);
            activity.analytics.track(activity, event);
        } catch (Exception e1) {
            Logger.log(
                    "w",
                    "PrivonorActivity",
                    null,
                    e1
            );
        }
        // Sits outside the try block, so the runnable is posted even when dispatch or analytics
        // throws.
        activity.runOnUiThread(new TrackingLinkRunnable(activity, clickAppId));
    }

    @Override
    public final void onError(final Exception e) {
        Logger.log(
                "w",
                "unable to execute s2s Click",
                null,
                e
        );
        // campaignId and sessionId are used only on this error path.
        activity.onClickError(campaignId,  sessionId, clickAppId, e);
    }
}
