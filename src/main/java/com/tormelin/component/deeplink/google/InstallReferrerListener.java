/*
 * Handles the install referrer connection result. On success, and only if the handler has not yet
 * notified, it reads the referrer details into CDInstallReferrerHandler.mReferrerDetails and
 * triggers its callback. The client connection is ended afterwards in every case.
 */
package com.tormelin.component.deeplink.google;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

public final class InstallReferrerListener implements InstallReferrerStateListener {

    @Override // com.android.installreferrer.api.InstallReferrerStateListener
    public final void onInstallReferrerSetupFinished(int responseCode) {
        // Response code 0 is the library's OK result; any other code skips straight to ending the
        // connection.
        if (responseCode == 0 && !CDInstallReferrerHandler.mHasNotified) {
            try {
                ReferrerDetails response = CDInstallReferrerHandler.mReferrerClient.getInstallReferrer();
                String referrerUrl = response.getInstallReferrer();
                long referrerClickTime = response.getReferrerClickTimestampSeconds();
                long appInstallTime = response.getInstallBeginTimestampSeconds();
                long referrerClickTimeServer = response.getReferrerClickTimestampServerSeconds();
                long installBeginTimeServer = response.getInstallBeginTimestampServerSeconds();
                boolean googlePlayInstant = response.getGooglePlayInstantParam();
                String installVersion = response.getInstallVersion();

                // A null or empty referrer URL stores nothing and fires no callback.
                if (referrerUrl != null && referrerUrl.length() > 0) {
                    if (installVersion == null) {
                        // A missing install version is stored as an empty string, so the details
                        // never carry null in that field.
                        installVersion = "";
                    }
                    CDInstallReferrerHandler.mReferrerDetails = new CDInstallReferrerDetails(referrerUrl, referrerClickTime, appInstallTime, referrerClickTimeServer, installBeginTimeServer, installVersion, Boolean.valueOf(googlePlayInstant), "googlePlayStoreApi");
                    CDInstallReferrerHandler.handleCallback();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Placed outside the try, so it still runs when reading the details throws.
        CDInstallReferrerHandler.mReferrerClient.endConnection();
    }

    @Override // com.android.installreferrer.api.InstallReferrerStateListener
    public final void onInstallReferrerServiceDisconnected() {
    }
}
