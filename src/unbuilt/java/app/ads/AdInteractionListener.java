/*
 * Callbacks an ad reports to: ready, impression, click, and error.
 */
package app.ads;

import ads.error.AdError;

public interface AdInteractionListener {
    void onAdReady();

    void onAdImpression();

    void onAdClicked();

    void onError(AdError error);
}
