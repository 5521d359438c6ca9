package io.privonor.core.net;

import android.app.Activity;

import io.privonor.sdk.connect.RewardsConnectRegistrationFailureException;
import io.privonor.sdk.connect.RewardsConnectRegistrationListener;

/**
 * An implementation of {@link RewardsConnectRegistrationListener} that forwards the result of the
 * login registration to the pending listeners and tracks it as an event.
 */
public final class RewardsLoginRegistrationListener implements RewardsConnectRegistrationListener {
	
	/**
	 *  user activity from which login flow starts
	 **/
	public final Activity activity;
	/**
	 * SDK level controller for the bottom sheet
	 **/
    public final BottomSheetController manager;

    public RewardsLoginRegistrationListener(BottomSheetController manager, Activity mainActivity) {
        this.manager = manager;
        this.activity = mainActivity;
    }

    /**
     * Both flags and the authorization state are set before the pending listeners run, so those
     * callbacks already see the user as logged in.
     */
    @Override
    public final void onSuccess() {
        manager.apiClient.store.set("iua", true);
        manager.apiClient.authorized = true;
        manager.sessionManager.store.set("iaf", true);
        for (RewardsConnectRegistrationListener listener : manager.pendingItems) {
            listener.onSuccess();
        }
        // The list is cleared after notifying so that each pending listener is called at most once
        // per registration.
        manager.pendingItems.clear();
        AnalyticsEvent event = new AnalyticsEvent("playtime_login_screen_registration", EventOrigin.USER);
        manager.themeProvider.track(activity, event);
        BottomSheetController.onSheetDismissed(manager);
    }

    /**
     * Failure still sets "iaf" like success does, but leaves authorization untouched and resets
     * isShowing first.
     */
    @Override
    public final void onFailure(RewardsConnectRegistrationFailureException exception) {
        manager.isShowing = false;
        manager.sessionManager.store.set("iaf", true);
        for (RewardsConnectRegistrationListener listener : manager.pendingItems) {
            listener.onFailure(exception);
        }
        manager.pendingItems.clear();
        AnalyticsEvent event = new AnalyticsEvent("playtime_login_cancelled_by_the_user", EventOrigin.USER);
        manager.themeProvider.track(activity, event);
        BottomSheetController.onSheetDismissed(manager);
    }
}
