/*
 * Checks SDK state before opening the catalog activity, then either returns an Intent for the
 * caller to start or starts it from a given Activity. Both paths check initialization, the
 * context, stored device values, and that the catalog exists locally or is enabled by a stored
 * flag. Both send a first-impression event before the availability check. The
 * suppressCampaignCutoff flag is copied into the intent extras, and showCatalog also stores the
 * options on the session before launching.
 */
package io.privonor.core.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import io.privonor.sdk.PlaytimeCatalogListener;
import io.privonor.sdk.PlaytimeException;
import io.privonor.sdk.PlaytimeNotInitializedException;
import io.privonor.sdk.PlaytimeOptions;
import io.privonor.sdk.PlaytimeParams;
import io.privonor.sdk.internal.PrivonorActivity;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CatalogLauncher implements Tag {
    /**
     * Read when the intent is built and passed as the suppress-campaign-cutoff extra, so set it
     * before calling either launch method.
     */
    public boolean suppressCampaignCutoff;
    public PlaytimeCatalogListener catalogListener;
    public final Lazy lazyProvider = LazyKt.lazy(DefaultValueProvider.INSTANCE);

    /**
     * Best effort: any exception while building or sending the event is swallowed, so an analytics
     * failure never stops the catalog from opening.
     */
    public static void sendFirstImpression(Context context, PlaytimeParams playtimeParams) {
        try {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent("first_impression", null, null, null, playtimeParams, 46);
            ((EventManager) ServiceLocator.eventManager.getValue()).sendEvent(context, analyticsEvent);
        } catch (Exception e) {
        }
    }

    /**
     * The checks run in a fixed order and each throws its own error: not initialized, null
     * context, not the main process, missing device values, catalog not available. The returned
     * Intent is built from the context as passed, not from the safe context.
     */
    public final Intent getCatalogIntent(Context context, PlaytimeParams playtimeParams) throws PlaytimeException, PlaytimeNotInitializedException {
        Context appContext = io.privonor.sdk.internal.PlaytimeHelper.safeContext(context);
        if (!InitializedFlag.initialized.get()) {
            Logger.developerLog("Cannot show catalog because the SDK is not initialized.");
            throw PlaytimeNotInitializedException.Errors.SDK_NOT_INITIALIZED.createThrowable();
        } else if (appContext == null) {
            Logger.developerLog("Cannot retrieve the catalog intent because the context is null.");
            throw PlaytimeException.Errors.CONTEXT_IS_NULL.createThrowable();
        } else if (!MainProcessChecker.isMainProcess()) {
            Logger.developerLog("Cannot request catalog intent on the non-main process.");
            throw PlaytimeException.Errors.GET_CATALOG_INTENT_NOT_RUN_IN_MAIN.createThrowable();
        } else {
            // The parameters are applied before the device check, so they stay in effect even if a
            // later check throws.
            PlaytimeParamsHelper.update(playtimeParams);
            DeviceConfig config = (DeviceConfig) ServiceLocator.deviceConfig.getValue();
            // "" is the default for an absent key, so a key that was never stored counts as empty
            // in this check.
            if (StringUtils2.hasEmpty(new String[]{config.prefs.get("c", ""), config.prefs.get("f", ""), config.prefs.get("h", "")})) {
                throw PlaytimeException.Errors.DEVICE_ERROR.createThrowable();
            }
            boolean bundled = config.prefs.get("ba", false);
            boolean hostedBundle = config.prefs.get("config_UseHostedBundle", false);
            // Sent before the availability check, so a first impression is recorded even when the
            // catalog then fails to open.
            sendFirstImpression(appContext, playtimeParams);
            // The catalog counts as available if the local index.html exists or either flag is
            // true; it throws only when all three are false.
            if (!new File(appContext.getFilesDir().getAbsolutePath() + "/privonor/ow/index.html").exists() && !bundled && !hostedBundle) {
                Logger.developerLog("Cannot show the catalog because it is not available.");
                throw PlaytimeException.Errors.CATALOG_NOT_AVAILABLE.createThrowable();
            }
            try {
                AppTrackingHelper.startAppActivityTracking(appContext);
                AnalyticsEvent analyticsEvent = new AnalyticsEvent("offerwall_show_successful", EventOrigin.PUBLISHER, null, null, playtimeParams, 44);
                EventManager eventManager = (EventManager) ServiceLocator.eventManager.getValue();
                eventManager.sendEvent(appContext, analyticsEvent);
                Intent intent = new Intent(context, PrivonorActivity.class);
                intent.putExtra("suppress-campaign-cutoff", this.suppressCampaignCutoff);
                return intent;
            } catch (Exception e) {
                Logger.log("w", "Pokemon", null, e);
                Logger.developerLog("Could not create catalog Intent.");
                throw new PlaytimeException(e);
            }
        }
    }

    /**
     * Unlike getCatalogIntent, this path skips the main-process check, requires only two stored
     * device values, sends no show-successful event and starts the activity itself.
     */
    public final void showCatalog(Activity activity, PlaytimeOptions playtimeOptions) throws PlaytimeException, PlaytimeNotInitializedException {
        Context appContext = io.privonor.sdk.internal.PlaytimeHelper.safeContext(activity);
        if (!InitializedFlag.initialized.get()) {
            Logger.developerLog("Cannot show catalog because the SDK is not initialized.");
            throw PlaytimeNotInitializedException.Errors.SDK_NOT_INITIALIZED.createThrowable();
        } else if (appContext == null) {
            Logger.developerLog("Cannot retrieve the catalog intent because the context is null.");
            throw PlaytimeException.Errors.CONTEXT_IS_NULL.createThrowable();
        } else {
            PlaytimeParamsHelper.update(playtimeOptions.getParams());
            DeviceConfig config = (DeviceConfig) ServiceLocator.deviceConfig.getValue();
            if (StringUtils2.hasEmpty(new String[]{config.prefs.get("c", ""), config.prefs.get("h", "")})) {
                throw PlaytimeException.Errors.DEVICE_ERROR.createThrowable();
            }
            boolean bundled = config.prefs.get("ba", false);
            boolean hostedBundle = config.prefs.get("config_UseHostedBundle", false);
            sendFirstImpression(appContext, playtimeOptions.getParams());
            if (!new File(appContext.getFilesDir().getAbsolutePath() + "/privonor/ow/index.html").exists() && !bundled && !hostedBundle) {
                Logger.developerLog("Cannot show the catalog because it is not available.");
                throw PlaytimeException.Errors.CATALOG_NOT_AVAILABLE.createThrowable();
            }
            try {
                AppTrackingHelper.startAppActivityTracking(appContext);
                // Set before startActivity runs, so if startActivity throws, the options still
                // remain on the session.
                ServiceLocator.session().options = playtimeOptions;
                Intent intent = new Intent(appContext, PrivonorActivity.class);
                intent.putExtra("suppress-campaign-cutoff", this.suppressCampaignCutoff);
                activity.startActivity(intent);
            } catch (Exception e) {
                Logger.log("w", "Pokemon", null, e);
                Logger.developerLog("Could not create catalog Intent.");
                throw new PlaytimeException(e);
            }
        }
    }
}
