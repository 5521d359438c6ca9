/*
 * Handles the AppUsages response by storing each reported usage number on the matching partner-app
 * campaign in the repository, then sets "an" to true in the BundleStore. A 404 counts as a
 * finished request with no usages and sets the same flag. Other HTTP errors go to the
 * ApiErrorHandler default.
 */
package io.privonor.core.net;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * callback for the AppUsages response
 */
public final class AppUsagesCallback extends ApiErrorHandler {
    public final Context context;
    public final BundleStore callback;

    public AppUsagesCallback(Context context, BundleStore callback) {
        super(0);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void handleError(HttpStatusException exception) {
        if (exception.statusCode == 404) {
            // No usages
            Logger.log("w", "m", "No usages for this user", exception);

            callback.put("an", true);
            return;
        }

        super.handleError(exception);
    }

    @Override
    public final void onJsonObject(JSONObject json) {
        Logger.log("d", "m", "JSONObject " + json, null);
        // The payload is a JSON object that maps package names to numbers. When it is absent, the
        // flag is left unset.
        JSONObject array = json.optJSONObject("AppUsages");
        if (array == null) {
            return;
        }

        SqliteRewardRepository repository = SqliteRewardRepository.Companion.getInstance(context);

        ArrayList<Campaign> campaignList = new ArrayList<>(array.length());
        for (Iterator<String> it = array.keys(); it.hasNext(); ) {
            String key = it.next();
            // optLong gives 0 for a value that is not numeric, so such an app is stored with usage
            // 0.
            long v = array.optLong(key);
            Campaign campaign = repository.getPartnerApp(key);
            if (campaign == null) {
                // can't find the installed app in database
                continue;
            }
            campaign.appUsage = v;
            campaignList.add(campaign);
        }

        // All matched campaigns are written in one call after the loop, even when the list is
        // empty.
        repository.updatePartnerApps(campaignList);
        callback.put("an", true);
        Logger.log("d", "m", "Requested data for previously installed apps", null);
    }

}
