/*
 * Samples which app is in the foreground and decides when partner-app usage should be reported.
 * collectUsage checks the context, the permission and the tracker state, then records the current
 * app as a zero-length interval. compareAppActivityLogEntries closes the previous interval and
 * caches the entries in the reward repository. If the previous app was a partner, it sums that
 * app's logged time after the last reward. Usage is sent when that sum reaches the configured
 * interval, raises the reward level, or repeats the top level.
 */
package io.privonor.core.net;

import android.content.Context;

import io.privonor.sdk.internal.PlaytimeHelper;

import java.util.Collections;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class UsageCollector extends AbstractTracker {

    public UsageCollector() {
        super(0);
    }

    /**
     * Compares two app activity log entries and determines whether there is unsent Partner Usage
     *
     * @param lastActiveAppEntry:    The previous app usage entry
     * @param currentActiveAppEntry: The new app usage entry
     * @return A {@link TreeSet} containing usage logs to send, or <code>null</code> if there is no Usage ready to be sent.
     */
    public static TreeSet<UsageInterval> compareAppActivityLogEntries(final Context context, UsageInterval lastActiveAppEntry, UsageInterval currentActiveAppEntry) {
        // Declared outside the try so the NullPointerException handler can add it to the error
        // report.
        Campaign appLastUsedEntry = null;
        try {
            String previousPackage = lastActiveAppEntry.packageName;
            String newPackage = currentActiveAppEntry.packageName;
            if (previousPackage == null && newPackage == null) {
                return null;
            }
            DatabaseProvider dbProvider = SqliteRewardRepository.Companion;
            // The previous interval ends where the current one starts. For example, a previous
            // start of 1000 and a current start of 61000 make the previous entry cover 60000 ms
            // before it is saved.
            lastActiveAppEntry.endTime = currentActiveAppEntry.startTime;
            dbProvider.getInstance(context).saveRewardLevels(Collections.singletonList(lastActiveAppEntry));
            Logger.log("d", "Playtime", "Cached last active app " + lastActiveAppEntry, null);
            // A new entry is stored only when the package changes. While one app stays in front,
            // only the previous entry's end time moves forward.
            if (previousPackage == null || !previousPackage.equals(newPackage)) {
                dbProvider.getInstance(context).saveRewardLevels(Collections.singletonList(currentActiveAppEntry));
                Logger.log("d", "Playtime", "Cached current active app " + currentActiveAppEntry, null);
            }
            Logger.log("d", "Playtime", "Compare " + previousPackage + " - " + newPackage, null);

            // Rewards are checked for the previous entry's app, and only when that entry was
            // flagged as a partner.
            if (previousPackage != null && lastActiveAppEntry.isPartnerApp) {
                Logger.log("d", "Playtime", "Checking for rewards", null);
                appLastUsedEntry = dbProvider.getInstance(context).getPartnerApp(previousPackage);
                if (appLastUsedEntry == null) {
                    Logger.log("Playtime", "Partner App with Usage Missing from Device DB!");
                    return null;
                }

                TreeSet<UsageInterval> logEntries = dbProvider.getInstance(context).getSendingActivityLogs(previousPackage);

                long lastRewarded = appLastUsedEntry.lastRewardTime;
                Logger.log("d", "Playtime", "Last reward time was " + lastRewarded, null);

                long startTime;
                long endTime;
                long usageAfterLastReward = 0L;
                // Adds up the part of each valid interval that falls after lastRewarded. With
                // lastRewarded 5000, an entry from 2000 to 9000 adds 4000, one from 1000 to 4000
                // adds nothing, and one from 8000 to 8000 is skipped as empty.
                for (UsageInterval logElement : logEntries) {
                    startTime = logElement.startTime;
                    endTime = logElement.endTime;
                    // Ignore invalid log entries
                    if (endTime > startTime && endTime > lastRewarded) {
                        // last reward might have happened during the activity logs timeframe
                        startTime = Math.max(startTime, lastRewarded);
                        usageAfterLastReward += endTime - startTime;

                    }
                }

                long collectedUsage = appLastUsedEntry.collectedUsageMillis;
                // We send if we reached a reward level
                // or if the usage to be sent is more than our usage send interval

                Logger.log("d", "Playtime", "Usage: " + usageAfterLastReward + ", collected usage " + collectedUsage, null);

                // Levels are looked up in whole seconds and the division truncates, so 299999 ms
                // of collected usage counts as 299 seconds.
                SortedEntry currentLevel = dbProvider.getInstance(context).getRewardLevelForSeconds(previousPackage, collectedUsage / 1000L);
                SortedEntry newLevel = dbProvider.getInstance(context).getRewardLevelForSeconds(previousPackage, (collectedUsage + usageAfterLastReward) / 1000L);

                BundleStore kv = ServiceLocator.keyValueStore.getValue();
                // The interval is read from the store, with a default of 300000 ms (five minutes).
                boolean shouldSend = usageAfterLastReward >= kv.get("config_UsageCollectionSendInterval", Long.class, 300000L);

                if (!shouldSend) {
                    // When neither amount maps to a level, the method returns before the
                    // repeat-max check.
                    if (currentLevel == null && newLevel == null) {
                        return null;
                    }
                    // A missing level counts as rank 0, so moving from no level to a level with a
                    // positive rank triggers a send.
                    int currentPoints = currentLevel == null ? 0 : currentLevel.rank;
                    int newPoints = newLevel == null ? 0 : newLevel.rank;
                    shouldSend = newPoints > currentPoints;
                }

                if (!shouldSend && kv.get("config_RepeatMaxLevel", Boolean.class, false)) {
                    SortedEntry maxLevelEntry = dbProvider.getInstance(context).getHighestRewardLevel(previousPackage);
                    // Repeat-max sends when the new level is the highest one and the usage since
                    // the last reward reaches that level's startTime.
                    shouldSend = maxLevelEntry != null && maxLevelEntry.equals(newLevel) && usageAfterLastReward >= maxLevelEntry.startTime;
                }

                if (shouldSend) {
                    Logger.log("d", "Playtime", "Should send usage now", null);
                    // Returns the whole set from getSendingActivityLogs, including time before the
                    // last reward.
                    return logEntries;
                }
            }
        } catch (NullPointerException npe) {
            JSONObject extras = new JSONObject();
            try {
                extras.put("LastActiveApp", lastActiveAppEntry != null ? lastActiveAppEntry.toString() : "null");
                extras.put("CurrentActiveApp", currentActiveAppEntry.toString());
                extras.put("LastActivePartnerApp", appLastUsedEntry != null ? appLastUsedEntry.toString() : "null");
            } catch (JSONException ignored) {
            }

            // The report records both entries and the partner record as strings. The exception is
            // then rethrown, so collectUsage's handler reports it a second time.
            ErrorReport report = new ErrorReport("usage-collection");
            report.message = "NPE in compareAppActivityLogEntries";
            report.error = npe;
            report.extras.put("LastActiveApp", lastActiveAppEntry != null ? lastActiveAppEntry.toString() : null);
            report.extras.put("CurrentActiveApp", currentActiveAppEntry.toString());
            report.extras.put("LastActivePartnerApp", appLastUsedEntry != null ? appLastUsedEntry.toString() : null);
            report.report();

            throw npe;
        }
        // Reached when there is no partner app to check or no send condition held.
        return null;
    }

    public final void collectUsage(Context context) {
        if (context == null) {
            Logger.log("w", "Playtime", "Null context passed to collectUsage", null);
            return;
        }

        if (!PlaytimeHelper.hasUsagePermission(context))
        {
            Logger.log("w", "Playtime", "Not collecting usage, Permission not accepted", null);
            return;
        }

        Logger.log("w", "Playtime", "collect method called", null);
        BundleStore kvStore = ServiceLocator.keyValueStore.getValue();
        // Tracker state is built from the store here and saved back in finally, so early returns
        // inside the try still persist it.
        final TrackerCallback cb = TrackerStateMapper.createTracker(kvStore);
        try {
            if (!shouldTrack(cb)) {
                return;
            }

            // The time is taken before the foreground lookup. The new interval starts and ends at
            // that time until a later comparison sets its end.
            long currentTimeMillis = System.currentTimeMillis();
            String activePackage = ForegroundAppResolver.getForegroundApp(context);

            if (activePackage == null) {
                Logger.log("w", "Playtime", "collectUsageIndividual: no current active package; screen " +
                        "might be off.", null);
                return;
            }

            UsageInterval curActive = new UsageInterval(activePackage, currentTimeMillis,
                    currentTimeMillis);
            UsageInterval prevActive = getLastActiveApp(context);

            boolean isPartnerApp = isPartnerApp(context, activePackage);
            // The partner flag is stored on the entry. compareAppActivityLogEntries reads this
            // flag from the previous entry to decide whether to check rewards.
            curActive.isPartnerApp = isPartnerApp;
            if (isPartnerApp) {
                Logger.log("d", "Playtime", "Active partner app " + activePackage, null);
            }

            TreeSet<UsageInterval> matchedLog = compareAppActivityLogEntries(context, prevActive, curActive);
            if (matchedLog != null) {
                Logger.log("d", "Playtime", "IndividualAppTracker: Sending usage for " + activePackage, null);
                sendUsage(context, matchedLog);
            }

            boolean permissionsRevoked = PlaytimeHelper.isUsageRestricted(context);
            // The key holds the inverse of the restriction check: true when usage is not
            // restricted.
            kvStore.set("p", !permissionsRevoked);
        } catch (Exception e) {
            ErrorReport report = new ErrorReport("usage-collection");
            report.message = "Unhandled Exception in Individual App Tracker";
            report.error = e;
            report.report();
            Logger.log("w", "Playtime", "Unhandled Exception in Usage Collection", e);
        } finally {
            if (cb != null) {
                cb.saveState(ServiceLocator.keyValueStore.getValue());
            }
        }
    }

    public UsageCollector(int i) {
        super(0);
    }
}
