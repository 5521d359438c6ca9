package io.privonor.core.net;

import android.content.Context;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles a backend response that lists partner apps and rejected clicks.
 *
 * <p>The response payload contains:
 * <ul>
 *   <li>{@code Apps} — a JSON object mapping partner app packages to their
 *       current {@code ClickUUID}.</li>
 *   <li>{@code RejectedClicks} — a JSON array of click UUIDs that the backend rejected.</li>
 * </ul>
 *
 * <p>Processing order:
 * <ol>
 *   <li>Mark every stored partner app as not eligible, then mark each app listed in
 *       {@code Apps} as eligible and store its {@code ClickUUID}.</li>
 *   <li>Reset {@code clickUuid} and {@code isEligible = false} for any app whose
 *       {@code clickUuid} matches a rejected click.</li>
 *   <li>Apply the non-zero versions of the click records, save the partner apps and
 *       the click records.</li>
 *   <li>Forward the response to the wrapped {@link SyncResponseCallback}.</li>
 * </ol>
 */
public final class AppsResponseCallback extends ApiErrorHandler {

    public final SyncResponseCallback syncCallback;
    public final Context context;
    public final Collection clickRecords;

    public AppsResponseCallback(Context context, SyncResponseCallback syncCallback, Collection clickRecords) {
        super(0);
        this.syncCallback = syncCallback;
        this.context = context;
        this.clickRecords = clickRecords;
    }

    @Override
    public final void log(JSONObject response) {
        Logger.log(
                "d", "PrivonorBackend", "JSONObject " + response, null);

        JSONObject apps = response.optJSONObject("Apps");
        JSONArray rejectedClicks = response.optJSONArray("RejectedClicks");

        HashSet rejectedClickUuids = new HashSet();
        if (rejectedClicks != null) {
            for (int i = 0; i < rejectedClicks.length(); i++) {
                // optString never returns null, so a non-string or null entry becomes an empty or
                // string value rather than being skipped.
                String rejectedClickUuid = rejectedClicks.optString(i);
                rejectedClickUuids.add(rejectedClickUuid);
            }
        }

        // Rejected click UUIDs are collected before this check but are only applied when the
        // response carries an Apps object.
        if (apps == null) {
            // no app data: just forward the response
            syncCallback.log(response);
            return;
        }

        Map allPartnerApps =
                SqliteRewardRepository.provider.getInstance(this.context).getAllPartnerApps();

        // Every stored app starts out ineligible so that apps missing from the response lose
        // eligibility; only listed apps are switched back on below.
        Iterator iterator = allPartnerApps.values().iterator();
        while (iterator.hasNext()) {
            AppRewardState entry = (AppRewardState) iterator.next();
            entry.isEligible = false;
        }

        Iterator appsKeyIterator = apps.keys();
        while (appsKeyIterator.hasNext()) {
            String packageName = (String) appsKeyIterator.next();

            // Packages in the response that are not already stored are ignored; no new partner app
            // rows are created here.
            AppRewardState app = (AppRewardState) allPartnerApps.get(packageName);
            if (app == null) {
                continue;
            }
            app.isEligible = true;

            JSONObject appJsonObject = apps.optJSONObject(packageName);
            // When the entry is not an object, the app stays eligible and keeps its previous
            // clickUuid.
            if (appJsonObject != null) {
                app.clickUuid = appJsonObject.optString("ClickUUID");
            }

            allPartnerApps.put(app.packageName, app);
        }

        // This runs after the Apps pass, so a rejected click overrides eligibility granted by the
        // same response.
        for (Iterator rejectedClickIterator = allPartnerApps.values().iterator();
             rejectedClickIterator.hasNext(); ) {
            AppRewardState app = (AppRewardState) rejectedClickIterator.next();

            String clickUuid = app.clickUuid;
            if (clickUuid == null || !rejectedClickUuids.contains(clickUuid)) {
                continue;
            }
            app.clickUuid = "";
            app.isEligible = false;
        }

        Iterator updateKeyIterator = this.clickRecords.iterator();
        while (updateKeyIterator.hasNext()) {
            ClickInfo click = (ClickInfo) updateKeyIterator.next();
            String packageName = click.packageName;
            long version = click.version;

            if (!allPartnerApps.containsKey(packageName)) {
                continue;
            }

            AppRewardState app = (AppRewardState) allPartnerApps.get(packageName);
            // A version of 0 never overwrites the stored version.
            if (app != null && version != 0) {
                app.version = version;
            }
        }

        // Partner apps are written before activities are stopped and before the click records are
        // saved.
        SqliteRewardRepository.provider.getInstance(this.context).updatePartnerApps(allPartnerApps.values());

        AppActivityStopper.stopAppActivities(this.context);

        SqliteRewardRepository.provider.getInstance(this.context).savePartnerApps(this.clickRecords);

        // The wrapped callback is reached on both the no-Apps path and the full path.
        syncCallback.log(response);
    }
}
