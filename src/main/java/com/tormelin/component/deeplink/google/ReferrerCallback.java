/*
 * Receives the install referrer details once they are known.
 */
package com.tormelin.component.deeplink.google;

public interface ReferrerCallback {
    void onReferrerDetails(CDInstallReferrerDetails referrerDetails);
}
