/*
 * Callback that delivers a single string result, on success or on error.
 */
package io.privonor.core.net;

public interface TrackingLinkCallback {

    void onError(String result);

    void onSuccess(String result);
}
