/*
 * Sends a tracking-link result to the current catalog activity's UI thread, treating success and
 * error the same way: both hand the string to the page script. If no activity is available when
 * the callback fires, the result is dropped.
 */
package io.privonor.core.net;

import io.privonor.sdk.internal.PrivonorActivity;

public final class RecoverSubscriptionsContinuation implements TrackingLinkCallback {

    public final ActivityProvider activityProvider;

    public RecoverSubscriptionsContinuation(ActivityProvider activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override // io.privonor.core.net.TrackingLinkCallback
    public final void onError(String result) {
        // The activity is looked up when the callback fires, not when this object was created.
        PrivonorActivity activity = this.activityProvider.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new TrackingLinkLoadedRunnable(activity, result));
        }
    }

    @Override // io.privonor.core.net.TrackingLinkCallback
    public final void onSuccess(String result) {
        PrivonorActivity activity = this.activityProvider.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new TrackingLinkLoadedRunnable(activity, result));
        }
    }
}
