package io.privonor.core.net;

import app.bridge.StringSupplierTask;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import io.privonor.executor.JoExecutorScope;
import io.privonor.sdk.PlaytimeException;
import io.privonor.sdk.PlaytimeNotInitializedException;
import io.privonor.sdk.PlaytimeParams;
import io.privonor.sdk.custom.PlaytimeCampaignListener;
import io.privonor.sdk.custom.PlaytimeCampaignResponse;
import io.privonor.sdk.custom.PlaytimeCampaignResponseError;
import io.privonor.sdk.custom.PlaytimeCustomException;
import io.privonor.sdk.internal.PlaytimeHelper;

import kotlin.jvm.functions.Function0;

/**
 * Entry points for fetching Playtime campaigns and requesting the usage permission
 * in a custom integration.
 *
 * <p>Each call validates the SDK state first and reports failures to the given
 * listener or callback.
 */
public final class PlaytimeCampaigns {

    public final boolean customIntegrationAllowed;

    public PlaytimeCampaigns(boolean customIntegrationAllowed) {
        this.customIntegrationAllowed = customIntegrationAllowed;
    }

    /**
     * Null-tolerant invoke for optional callbacks.
     */
    public static final void invokeIfNotNull(Function0 function0) {
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Checks run in a fixed order and the first failure is reported to the listener:
     * initialization, context, container (only when z is true), main process, then
     * custom-integration permission.
     */
    public final void getCampaigns(Context context, FrameLayout frameLayout, ExtraPayload extraPayload,
                                   PlaytimeParams playtimeParams, PlaytimeCampaignListener playtimeCampaignListener,
                                   boolean z) {
        Context appContext = PlaytimeHelper.appContext(context);
        if (!InitializedFlag.initialized.get()) {
            PlaytimeNotInitializedException.Errors sdkNotInitialized =
                    PlaytimeNotInitializedException.Errors.SDK_NOT_INITIALIZED;
            Logger.log("Cannot get campaigns, because the SDK is not initialized.");
            playtimeCampaignListener.onCampaignsReceivedError(new PlaytimeCampaignResponseError(sdkNotInitialized.getThrowable()));
        } else if (appContext == null) {
            PlaytimeException.Errors contextIsNull = PlaytimeException.Errors.CONTEXT_IS_NULL;
            Logger.log("Cannot get campaigns because the context is null");
            playtimeCampaignListener.onCampaignsReceivedError(new PlaytimeCampaignResponseError(contextIsNull.getThrowable()));
        } else if (frameLayout == null && z) {
            PlaytimeException.Errors containerIsNull = PlaytimeException.Errors.CONTAINER_IS_NULL;
            Logger.log("Cannot get campaigns, because the container is null.");
            playtimeCampaignListener.onCampaignsReceivedError(new PlaytimeCampaignResponseError(containerIsNull.getThrowable()));
        } else if (!MainProcessChecker.isMainProcess()) {
            PlaytimeCustomException.Errors requestPartnerAppsNotInMain = PlaytimeCustomException.Errors.REQUEST_PARTNER_APPS_NOT_IN_MAIN;
            Logger.log("Cannot get campaigns on the non-main process.");
            playtimeCampaignListener.onCampaignsReceivedError(new PlaytimeCampaignResponseError(requestPartnerAppsNotInMain.getThrowable()));
        } else if (this.customIntegrationAllowed || PlaytimeHelper.isCustomIntegrationAllowed(appContext)) {
            PlaytimeParamsHelper.saveParams(playtimeParams);
            // When setting "m" equals 1, an empty response is returned at once and no request is
            // made.
            if (((SettingsStore) ServiceLocator.settings.getValue()).values.get("m", 0) == 1) {
                playtimeCampaignListener.onCampaignsReceived(PlaytimeCampaignResponse.EMPTY);
                return;
            }
            ((JoExecutorScope) Executors2.scope.getValue()).io(new GetCampaignsTask(
                    appContext, frameLayout, extraPayload, playtimeParams, playtimeCampaignListener, z));
        } else {
            PlaytimeCustomException.Errors customIntegrationNotAllowed = PlaytimeCustomException.Errors.CUSTOM_INTEGRATION_NOT_ALLOWED;
            Logger.log("Cannot get campaigns. Please check with privonor team about custom integration.");
            playtimeCampaignListener.onCampaignsReceivedError(new PlaytimeCampaignResponseError(customIntegrationNotAllowed.getThrowable()));
        }
    }

    /**
     * Same check order as getCampaigns, except that the container and main-process checks are not
     * made.
     */
    public final void getInstalledCampaigns(Context context, ExtraPayload extraPayload,
                                            PlaytimeParams playtimeParams, PlaytimeCampaignListener playtimeCampaignListener) {
        Context appContext = PlaytimeHelper.appContext(context);
        if (!InitializedFlag.initialized.get()) {
            PlaytimeNotInitializedException.Errors sdkNotInitialized =
                    PlaytimeNotInitializedException.Errors.SDK_NOT_INITIALIZED;
            Logger.log("Cannot get installed campaigns because the SDK is not initialized.");
            playtimeCampaignListener.onCampaignsReceivedError(new PlaytimeCampaignResponseError(sdkNotInitialized.getThrowable()));
        } else if (appContext == null) {
            PlaytimeException.Errors contextIsNull = PlaytimeException.Errors.CONTEXT_IS_NULL;
            Logger.log("Cannot get installed campaigns because the context is null");
            playtimeCampaignListener.onCampaignsReceivedError(new PlaytimeCampaignResponseError(contextIsNull.getThrowable()));
        } else if (this.customIntegrationAllowed || PlaytimeHelper.isCustomIntegrationAllowed(appContext)) {
            PlaytimeParamsHelper.saveParams(playtimeParams);
            if (((SettingsStore) ServiceLocator.settings.getValue()).values.get("m", 0) == 1) {
                playtimeCampaignListener.onCampaignsReceived(PlaytimeCampaignResponse.EMPTY);
                return;
            }
            ((JoExecutorScope) Executors2.scope.getValue()).io(new GetInstalledCampaignsTask(
                    appContext, extraPayload, playtimeParams, playtimeCampaignListener));
        } else {
            PlaytimeCustomException.Errors customIntegrationNotAllowed = PlaytimeCustomException.Errors.CUSTOM_INTEGRATION_NOT_ALLOWED;
            Logger.log("Cannot get installed campaigns. Please check with Privonor team about custom integration.");
            playtimeCampaignListener.onCampaignsReceivedError(new PlaytimeCampaignResponseError(customIntegrationNotAllowed.getThrowable()));
        }
    }

    /**
     * The context is checked before initialization here, unlike the campaign methods.
     */
    public final void requestUsagePermission(Activity activity,
                                             PermissionsResponseNotifier permissionsResponseNotifier, UsageErrorCallback usageErrorCallback) {
        PermissionsResponseNotifier permissionsResponseNotifier2 = permissionsResponseNotifier;
        UsageErrorCallback usageErrorCallback2 = usageErrorCallback;
        Context appContext = PlaytimeHelper.appContext(activity);
        if (appContext == null) {
            PlaytimeException.Errors contextIsNull = PlaytimeException.Errors.CONTEXT_IS_NULL;
            Logger.log(contextIsNull.getMessage());
            if (usageErrorCallback2 != null) {
                usageErrorCallback2.invoke(contextIsNull.getThrowable());
            }
        } else if (!InitializedFlag.initialized.get()) {
            PlaytimeNotInitializedException.Errors sdkNotInitialized =
                    PlaytimeNotInitializedException.Errors.SDK_NOT_INITIALIZED;
            Logger.log(sdkNotInitialized.getMessage());
            if (usageErrorCallback2 != null) {
                usageErrorCallback2.invoke(sdkNotInitialized.getThrowable());
            }
            // Unlike the other failures, the uninitialized case both notifies the callback and
            // then throws.
            throw sneakyThrow(sdkNotInitialized.getThrowable());
        } else if (this.customIntegrationAllowed || PlaytimeHelper.isCustomIntegrationAllowed(appContext)) {
            // An existing usage permission is reported as an error and the screen is not shown.
            if (PlaytimeHelper.hasUsagePermission(appContext)) {
                PlaytimeException.Errors usagePermissionAlreadyGiven = PlaytimeException.Errors.USAGE_PERMISSION_ALREADY_GIVEN;
                Logger.log(usagePermissionAlreadyGiven.getMessage());
                if (usageErrorCallback2 != null) {
                    usageErrorCallback2.invoke(usagePermissionAlreadyGiven.getThrowable());
                    return;
                }
                return;
            }
            Logger.log("Showing the usage permission screen.");
            new UsagePermissionScreen(0).show(activity, new StringSupplierTask(permissionsResponseNotifier2, 0));
        } else {
            PlaytimeCustomException.Errors customIntegrationNotAllowed = PlaytimeCustomException.Errors.CUSTOM_INTEGRATION_NOT_ALLOWED;
            Logger.log(customIntegrationNotAllowed.getMessage());
            if (usageErrorCallback2 != null) {
                usageErrorCallback2.invoke(customIntegrationNotAllowed.getThrowable());
            }
        }
    }

    // Rethrows the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
