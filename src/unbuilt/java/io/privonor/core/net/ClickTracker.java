/*
 * Keeps a static weak reference to a context and uses it to send click dispatches to the IO scope.
 * It also records the latest click time and click uuid for a campaign in the reward repository.
 */
package io.privonor.core.net;

import app.bridge.DeferredInvoker;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Collections;

import kotlin.Unit;

/**
 * Stores the time and the click id of campaign clicks.
 */
public final class ClickTracker {

    public static ClickTracker instance;
    public static WeakReference<Context> contextRef;

    public ClickTracker(final Context context) {
        contextRef = new WeakReference<>(context);
    }

    public static void dispatchClick(final String clickUuid, final String clickAppId) {
        // If the referenced context has been collected, the click is dropped without any report.
        final Context dispatchContext = contextRef.get();
        if (dispatchContext == null) {
            return;
        }

        Executors2.runOnIoScope(new DeferredInvoker(dispatchContext, clickAppId, clickUuid));
    }

    public static Unit updateLastClick(final Context context, final String campaignId,  final String clickUuid) {
        // A campaign id with no stored entry gets a new Campaign whose packageName is that id, so
        // the click is still recorded.
        Campaign campaign = SqliteRewardRepository.Companion.getInstance(context).getPartnerApp(campaignId);
        if (campaign == null) {
            campaign = new Campaign(0);
            campaign.packageName = campaignId;
        }
        campaign.lastClickTime = System.currentTimeMillis();
        campaign.clickUuid = clickUuid;
        SqliteRewardRepository.Companion.getInstance(context).updatePartnerApps(Collections.singleton(campaign));

        return null;
    }
}
