/*
 * Processes a usage response. For each package in its AppUsages object, it compares the stored
 * usage with the reported one, looks up the reward level of each, reports inconsistencies and
 * passes reward amounts to AbstractTracker. It also cancels activity notifications and collects
 * the updated Campaign rows. The rows are written back in one batch, the processing time is stored
 * under "bg", and the repository's clearAll runs in every case. The handler class sends logged
 * responses to a deferred IO action.
 */
package io.privonor.core.net;

import app.cookie.DeferredAction;

import android.content.Context;

import io.privonor.sdk.internal.PlaytimeHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import org.json.JSONObject;

public final class UsageResponseHandler extends ApiErrorHandler {
    public final Context context;

    @Override
    public final void handleError(final HttpStatusException httpException) {
        super.handleError(httpException);
        // never returns normally after the base handling
        throw null;
    }

    @Override
    public final void log(final JSONObject responseJson) {
        final Context applicationContext = this.context;
        // Hands the JSON and the stored context to a DeferredAction on the IO scope; nothing is
        // processed on the calling thread.
        Executors2.runOnIoScope(
                new DeferredAction(
                        1,
                        applicationContext,
                        responseJson
                )
        );
    }

    public UsageResponseHandler(Context context, String tag) {
        super(0);
        this.context = context;
    }

    public static Unit handleUsageResponse(final Context context, final JSONObject responseJson) {
        try {
            Logger.log("d", "Playtime", "handleUsageResponse " + responseJson, null);
            JSONObject appUsages = responseJson.optJSONObject("AppUsages");
            JSONObject notificationJson = responseJson.optJSONObject("Notification");
            // The optional Notification object is parsed once and reused for every package in the
            // loop.
            final AppMessage notification = notificationJson != null
                    ? new AppMessage(notificationJson)
                    : null;

            // A response without AppUsages changes nothing in storage apart from the clearAll in
            // the finally block.
            if (appUsages == null) {
                return null;
            }

            List<Campaign> partnerApps = new ArrayList(appUsages.length());
            final SqliteRewardRepository db = SqliteRewardRepository.Companion.getInstance(context);
            Iterator<String> appsToUpdate = appUsages.keys();
            while (appsToUpdate.hasNext()) {
                String appToUpdate = appsToUpdate.next();
                // optLong yields 0 for a missing or non-numeric value. The integer division by
                // 1000 below turns usages into the seconds the level lookups take, so 1999 becomes
                // 1.
                final long newUsage = appUsages.optLong(appToUpdate);
                final Campaign partnerApp = db.getPartnerApp(appToUpdate);
                // Unknown packages are reported and skipped, so they are left out of the batch
                // update.
                if (partnerApp == null) {
                    final ErrorReport report = new ErrorReport(
                            "usage-collection"
                    );
                    report.message =
                            "Could not find partner app after sending usage " +
                                    AbstractTracker.describe(context);
                    report.extras.put(
                            "PartnerAppPackageName",
                            appToUpdate
                    );
                    report.extras.put(
                            "Usage",
                            newUsage
                    );
                    report.send();
                    continue;
                }
                Logger.log("i", "Playtime", "One USAGE collection submitted for - " + appToUpdate, null);

                final long lastUsage = partnerApp.usage;
                // The stored usage gives the current level and the reported usage gives the new
                // one; either lookup may return null.
                final SortedEntry currentRewardLevel = db.getRewardLevelForSeconds(
                        appToUpdate,
                        lastUsage / 1_000
                );
                final SortedEntry newRewardLevel = db.getRewardLevelForSeconds(
                        appToUpdate,
                        newUsage / 1_000
                );

                final BundleStore prefs = ((BundleStore) ServiceLocator.bundleStore.getValue());
                long repeatMaxLevelBonus = 0;

                // only when the new usage reaches the highest reward level
                // and the repeat max level feature flag is on
                if (newRewardLevel != null && prefs.get("config_RepeatMaxLevel", Boolean.class, Boolean.FALSE)) {
                    final SortedEntry maxRewardLevel = db.getHighestRewardLevel(appToUpdate);
                    if (newRewardLevel.equals(maxRewardLevel)) {

                        // get the max level usages
                        final long currentMaxLevelSeconds = currentRewardLevel == null ? 0 : db.getRewardSecondsUpTo(appToUpdate, currentRewardLevel.rank);
                        final long maxRewardSeconds = db.getRewardSecondsUpTo(appToUpdate, maxRewardLevel.rank);
                        // seconds played beyond the max level
                        final long playtimeInMaxRewardSeconds = newUsage / 1000 - lastUsage / 1000 - (maxRewardSeconds - currentMaxLevelSeconds);
                        // divide them by the seconds one max level cycle takes,
                        // which gives the number of full cycles played after the highest level
                        final long repeatMaxSeconds = playtimeInMaxRewardSeconds / maxRewardLevel.startTime;
                        // Worked example with newUsage 4200000 and lastUsage 600000:
                        // currentMaxLevelSeconds 600 and maxRewardSeconds 3000 leave 4200 - 600 -
                        // 2400 = 1200 extra seconds. A startTime of 300 gives 4 full cycles, and
                        // an endTime of 50 gives a bonus of 200. A partial cycle is dropped.
                        final long repeatMaxLevelRewardSeconds = maxRewardLevel.endTime * repeatMaxSeconds;
                        repeatMaxLevelBonus = repeatMaxLevelRewardSeconds;
                    }
                }

                // When the reported usage has no level but the stored usage does, the case is
                // reported and the package is skipped without saving the new usage.
                if (newRewardLevel == null && currentRewardLevel != null) {
                    final ErrorReport report = new ErrorReport(
                            "usage-collection"
                    );
                    report.message = "Frontend has more usage than backend";
                    report.extras.put(
                            "BackendUsage",
                            newUsage
                    );
                    report.extras.put("FrontendUsage", lastUsage);
                    report.extras.put(
                            "CurrentRewardLevel",
                            currentRewardLevel.rank
                    );
                    report.extras.put(
                            "UsageAppPackageName",
                            appToUpdate
                    );
                    report.send();
                    continue;
                }

                // A missing level counts as rank 0, so reaching a first level from none gives
                // currentPoints 0 and newPoints equal to that level's rank.
                final int currentPoints = currentRewardLevel == null ? 0 : currentRewardLevel.rank;
                final int newPoints = newRewardLevel == null ? 0 : newRewardLevel.rank;
                final long currencyNameEarnedInMinutes = newRewardLevel == null ? 0 : newRewardLevel.startTime;
                final boolean disableNotification = prefs.get(
                        "config_SuppressRewardToast",
                        Boolean.class,
                        Boolean.FALSE
                );
                String currencyName = prefs.get("config_Currency", String.class, "rewards");
                final boolean cashCurrency = prefs.get(
                        "config_IsCashCurrency",
                        Boolean.class,
                        Boolean.FALSE
                );
                ThrottleState throttleState = new ThrottleState(NotificationType.TIME_BASED);
                throttleState.appName = partnerApp.appName;
                throttleState.currency = currencyName;
                throttleState.packageName = partnerApp.packageName;
                // The Notification message goes out with amount "0" before any reward amount is
                // set on the same ThrottleState.
                if (notification != null) {
                    throttleState.amount = "0";
                    throttleState.message = notification.message;

                    AbstractTracker.runOnExecutor(notification, throttleState, context);
                }
                // Nothing is sent when the toast is suppressed, the rank did not rise, or
                // getRewardSecondsBetween over the rank range is not positive.
                if (!disableNotification && newPoints > currentPoints) {
                    final long earned = db.getRewardSecondsBetween(appToUpdate, currentPoints, newPoints);
                    if (earned > 0) {
                        String amount;
                        if (cashCurrency) {
                            // For cash, the value is divided by 100 and formatted with the
                            // locale's currency pattern but an empty symbol, so 250 becomes 2.50
                            // in a US locale.
                            final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(PlaytimeHelper.getLocale(context));
                            final DecimalFormat df = (DecimalFormat) currencyFormat;
                            DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
                            dfs.setCurrencySymbol("");
                            df.setDecimalFormatSymbols(dfs);
                            amount = df.format(earned / 100.0);
                        } else {
                            amount = String.valueOf(earned);
                        }

                        throttleState.amount = amount;
                        AbstractTracker.runOnExecutorWithText(notification, throttleState, context, currencyNameEarnedInMinutes, newRewardLevel.code);
                    }
                }

                // The repeat bonus is announced only when the rank stayed the same. newRewardLevel
                // is non-null here because the bonus is set only inside the branch that checked
                // it.
                if (!disableNotification && newPoints == currentPoints && repeatMaxLevelBonus > 0) {
                    String amount;
                    if (cashCurrency) {
                        final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(PlaytimeHelper.getLocale(context));
                        final DecimalFormat df = (DecimalFormat) currencyFormat;
                        DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
                        dfs.setCurrencySymbol("");
                        df.setDecimalFormatSymbols(dfs);
                        amount = df.format(repeatMaxLevelBonus / 100.0);
                    } else {
                        amount = String.valueOf(repeatMaxLevelBonus);
                    }
                    throttleState.amount = amount;
                    AbstractTracker.runOnExecutorWithText(notification, throttleState, context, currencyNameEarnedInMinutes, newRewardLevel.code);
                }

                // The usage is always replaced, while lastRewardTime moves only when the rank
                // rose.
                partnerApp.usage = newUsage;
                if (currentPoints < newPoints) {
                    partnerApp.lastRewardTime = System.currentTimeMillis();
                }
                Logger.log("d", "Playtime", "Set last reward time of " + partnerApp.packageName + " to " + partnerApp.lastRewardTime + " and usage to " + partnerApp.usage, null);

                if (partnerApp.checkPendingUsage) {
                    // With checkPendingUsage set, the notification is cancelled only if the summed
                    // stop-minus-start times of the stored usage intervals are positive. Otherwise
                    // it is cancelled unconditionally.
                    long pendingUsage = 0;
                    for (final UsageInterval usageInterval : SqliteRewardRepository.Companion.getInstance(context).getUsageIntervals(partnerApp.packageName)) {
                        pendingUsage += usageInterval.stopTime - usageInterval.startTime;
                    }
                    if (pendingUsage > 0) {
                        AppActivityStopper.cancelNotification(context, partnerApp.packageName);
                    }
                } else {
                    AppActivityStopper.cancelNotification(context, partnerApp.packageName);
                }

                partnerApps.add(partnerApp);

            }

            // One batch write covers all processed packages; skipped packages keep their stored
            // rows.
            db.updatePartnerApps(partnerApps);

            final long backendTimeMs = System.currentTimeMillis();
            final BundleStore prefs = ((BundleStore) ServiceLocator.bundleStore.getValue());
            // Recorded only after the batch write, since an exception jumps straight to the catch
            // block.
            prefs.put("bg", backendTimeMs);
        } catch (Exception e) {
            Logger.log(
                    "w",
                    "Pokemon",
                    null,
                    e
            );
            // Any failure is logged and reported with the whole response as text; the batch write
            // and the "bg" timestamp are then skipped.
            final ErrorReport report = new ErrorReport(
                    "usage-collection"
            );
            report.message = "Exception while processing usage response";
            report.extras.put(
                    "Response",
                    String.valueOf(responseJson)
            );
            report.throwable = e;
            report.send();
        } finally {
            // Runs on every path, including the early return and the exception path.
            SqliteRewardRepository.Companion.getInstance(context).clearAll();
        }

        return null;
    }
}
