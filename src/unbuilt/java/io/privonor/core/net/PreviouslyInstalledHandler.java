/*
 * Turns a response listing already-installed partner apps into campaigns and reward levels in the
 * local reward repository. handleJsonObject walks the "Apps" object, merges each entry into the
 * stored campaign or a new one, and reads that app's reward configs from "RewardConfigs" under the
 * same app id. Campaigns and levels are written in two batch calls after the loop, and any
 * exception ends the pass with only a log entry.
 */
package io.privonor.core.net;

import android.content.Context;

import io.privonor.sdk.internal.PlaytimeHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PreviouslyInstalledHandler extends ApiErrorHandler {

    public final Context context;

    public PreviouslyInstalledHandler(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final void handleJsonObject(JSONObject json) {
        Logger.log("d", "m", "JSONObject " + json, null);
        final Set<String> campaignIdsToSend = new HashSet<>();
        try {
            final long start = System.currentTimeMillis();
            final JSONObject apps = json.optJSONObject("Apps");
            final JSONObject rewardConfigs = json.optJSONObject("RewardConfigs");
            // Both objects are required; if either is missing, nothing is written.
            if (apps == null || rewardConfigs == null) {
                return;
            }

            final SqliteRewardRepository rewardRepository = SqliteRewardRepository.Companion.getInstance(context);
            final List<Campaign> campaigns = new ArrayList<>();
            final List<SortedEntry> rewardLevels = new ArrayList<>();
            final Iterator<String> iterator = apps.keys();
            while (iterator.hasNext()) {
                final String appId = iterator.next();
                final JSONObject app = apps.getJSONObject(appId);
                Campaign partnerApp = rewardRepository.getPartnerApp(appId);
                // Existing campaigns keep their stored campaign type; only new ones take
                // CampaignType from the response.
                if (partnerApp == null) { // not yet in the database
                    partnerApp = new Campaign(0);
                    campaignIdsToSend.add(appId);
                    partnerApp.campaignType = app.optString("CampaignType");
                }
                partnerApp.packageName = appId;
                partnerApp.title = app.getString("AppTitle");
                partnerApp.isInstalled = true;
                partnerApp.hideEngagementNotification = app.optBoolean("HideEngagementNotification");
                // getString throws on a missing AppTitle or InstalledAt, which exits the loop
                // before the batch writes, so no campaign from this response is saved.
                final Date installDate = PlaytimeHelper.parseDate(app.getString("InstalledAt"));
                partnerApp.installedAt = installDate.getTime();

                final JSONArray rewardConfigArray = rewardConfigs.optJSONArray(appId);
                // An app with no reward-config array is not added to campaigns, even though its
                // fields were updated above.
                if (rewardConfigArray == null) {
                    continue;
                }

                int maxLevel = -1;
                for (int i = 0; i < rewardConfigArray.length(); i++) {
                    final JSONObject rewardConfig = rewardConfigArray.optJSONObject(i);
                    final SortedEntry rewardLevel = new SortedEntry(0);
                    rewardLevel.label = appId;
                    // Level goes to rank, Seconds to startTime, Coins to endTime and Currency to
                    // code; a missing key gives 0 or an empty string.
                    rewardLevel.rank = rewardConfig.optInt("Level");
                    rewardLevel.startTime = rewardConfig.optLong("Seconds");
                    rewardLevel.endTime = rewardConfig.optLong("Coins");
                    rewardLevel.code = rewardConfig.optString("Currency");
                    if (rewardLevel.rank > maxLevel) {
                        maxLevel = rewardLevel.rank;
                    }
                    rewardLevels.add(rewardLevel);
                }
                // Example: levels 1, 3 and 2 give maxLevel 3, so updateSendingState(appId, 3)
                // runs; an empty array leaves -1 and skips the call, but the app is still added.
                if (maxLevel > -1) {
                    // This write happens per app inside the loop, so it has already run for
                    // earlier apps if a later one throws.
                    rewardRepository.updateSendingState(appId, maxLevel);
                }

                campaigns.add(partnerApp);
            }

            rewardRepository
                    .updatePartnerApps(campaigns);
            rewardRepository
                    .saveRewardLevels(rewardLevels);
            Logger.log("d", "m",
                    "Created " + campaigns.size() + " previously installed " +
                            "campaigns with " + rewardLevels.size() + " reward levels in " +
                            (System.currentTimeMillis() - start) + "ms", null);
        } catch (Exception e) {
            Logger.log("w", "m", null, e);
        }
    }
}
