/*
 * Handles the outcome of initializing the protection library: errors are logged and reported
 * unless they signal an initialization already in progress, and success can pass the user id on to
 * a bundle store.
 */
package io.privonor.core.net;

import io.privonor.protection.PrivonorProtectionLibrary;

public final class ProtectionInitCallback implements PrivonorProtectionLibrary.Callback {
    public final boolean notify;
    public final BundleStore listener;

    /**
     * @param notify   should the listener be notified?
     * @param listener may be null if notify is false
     */
    public ProtectionInitCallback(boolean notify, BundleStore listener) {
        this.notify = notify;
        this.listener = listener;
    }

    @Override
    public final void onError(final Exception e) {
        String message = e.getMessage();
        // A null message counts as a real error; only messages containing "already initializing"
        // are dropped without a report.
        if (message != null && message.contains("already initializing")) {
            return;
        }

        Logger.log("w", "m", "Error while initializing Privonor protection library", e);
        ErrorReport report = new ErrorReport("protection-init");
        report.message = "Error Callback on Protection Init";
        report.throwable = e;
        report.send();
    }

    @Override
    public final void onFinished(final String advertisingId, final String userId) {
        Logger.log("i", "m", "Successfully initialized Privonor protection library", null);
        // listener is used only when notify is true, which is why it may be null otherwise.
        if (notify) {
            // An empty user id is not stored.
            if (userId.length() != 0) {
                this.listener.put("f", userId);
            }
        }
    }
}
