/*
 * Turns a reward-progress JSON object into reward notifications. Each entry of its "Apps" array
 * becomes an AppReward. Each reward whose app ID maps to a stored campaign with a package name
 * gets a notification, and those IDs are then passed to markNotified. The currency name and cash
 * mode come from backend.prefs on each call, with defaults "rewards" and false. In cash mode coins
 * are shown as a localized number without a currency symbol; otherwise the raw coin count is
 * shown. Other response shapes and HTTP errors only log warnings.
 */
package io.privonor.core.net;

import android.content.Context;

import io.privonor.sdk.R;
import io.privonor.sdk.internal.PlaytimeHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PirRewardProgressHandler extends ApiErrorHandler {
    public final PrivonorBackend backend;
    public final Context context;

    public PirRewardProgressHandler(PrivonorBackend backend, Context context) {
        super(0);
        this.backend = backend;
        this.context = context;
    }

    @Override
    public final void log(JSONArray jsonArray) {
        Logger.log("w", "PrivonorBackend", "Received a JSON array response \"" + jsonArray +
                "\" where a JSON object was expected", null);
    }

    @Override
    public final void log(JSONObject json) {
        try {
            String currencyCode = (String) backend.prefs
                    .get("config_Currency",
                            String.class, "rewards");

            boolean isCash = (Boolean) backend.prefs
                    .get("config_IsCashCurrency",
                            Boolean.class, Boolean.FALSE);

            // One state object is reused for every notification, so each loop pass overwrites all
            // the per-app fields.
            final StringPrefs currencyState = new StringPrefs(NotificationType.EVENT_BASED);
            currencyState.currency = currencyCode;

            Logger.log("d", "PrivonorBackend", "JSONObject " + json, null);
            JSONArray appsArray = json.optJSONArray("Apps");
            List<AppReward> rewards = new ArrayList<>();
            if (appsArray != null) {
                for (int i = 0, len = appsArray.length(); i < len; i++) {
                    // getJSONObject throws if an entry is not an object, which drops the whole
                    // response in the outer catch before any notification is shown, since all
                    // parsing ends before the notification loop.
                    rewards.add(new AppReward(appsArray.getJSONObject(i)));
                }
            }

            Set<String> readReward = new HashSet<>();
            for (AppReward reward : rewards) {
                // The local lookup by app ID decides whether a reward is notified; unknown apps
                // are only logged.
                Campaign campaign = SqliteRewardRepository.Companion.getInstance(context)
                        .getPartnerApp(reward.appId);
                // Only apps already known locally with a package name get a notification and are
                // marked as notified.
                if (campaign != null && campaign.packageName != null) {
                    // Duplicate app IDs in "Apps" show one notification each but appear once in
                    // this set.
                    readReward.add(reward.appId);
                    String value;
                    if (isCash) {
                        // The formatting locale comes from PlaytimeHelper, not directly from the
                        // JVM default.
                        Locale loc = PlaytimeHelper.getLocale(context);
                        // Coins are cents in cash mode: 150 coins become 1.50.
                        double cash = reward.coins / 100.0;
                        // The cast assumes getCurrencyInstance returns a DecimalFormat; a
                        // ClassCastException would land in the outer catch.
                        DecimalFormat formatter =
                                (DecimalFormat) NumberFormat.getCurrencyInstance(loc);
                        // getDecimalFormatSymbols returns a copy, so the blanked symbol only takes
                        // effect once it is set back.
                        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
                        // The currency symbol is blanked so only the localized number is shown,
                        // e.g. "1.50" instead of "$1.50".
                        symbols.setCurrencySymbol("");
                        formatter.setDecimalFormatSymbols(symbols);
                        // Separators follow the locale, e.g. 123456 coins become 1234.56 and print
                        // as "1,234.56" in an English locale.
                        value = formatter.format(cash);
                    } else {
                        // No scaling here: 150 coins show as "150".
                        value = String.valueOf(reward.coins);
                    }
                    currencyState.amount = value;
                    currencyState.appName = reward.appName;
                    currencyState.packageName = reward.appId;
                    // The same resource text is used for every notification; per-app details
                    // travel in the other fields.
                    currencyState.text = context
                            .getResources()
                            .getString(R.string.pir_reward_notification_text);

                    NotificationHelper.showRewardNotificationSafely(context, currencyState);
                } else {
                    Logger.log("w", "PrivonorBackend",
                            "Could not retrieve partner app for showing notification: " +
                                    reward.appId, null);
                }
            }

            // Runs after the loop, so any exception thrown earlier skips marking all rewards in
            // this batch.
            SqliteRewardRepository.Companion.getInstance(context).markNotified(readReward);
        } catch (Exception e) {
            Logger.log("w", "PrivonorBackend",
                    "Exception while parsing PIR Reward Progress Response.", e);
        }
    }

    @Override
    public final void log(String jsonRaw) {
        Logger.log("w", "PrivonorBackend", "Received a raw string response \"" + jsonRaw +
                "\" where a JSON object was expected", null);
    }

    @Override
    public final void handleError(HttpStatusException ex) {
        // Same wrapping as other handlers, e.g. status 500 gives "A server error occurred (HTTP
        // 500)".
        Logger.log("w", "PrivonorBackend", "Network error while retrieving PIR reward progress",
                new ErrorCode2(ex, "A server error occurred (HTTP " + ex.statusCode + ")"));
    }
}
