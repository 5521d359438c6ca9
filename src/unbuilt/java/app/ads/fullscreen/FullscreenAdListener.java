/*
 * Receives the events of a shown full-screen ad: error, click, open, display and dismissal.
 */
package app.ads.fullscreen;

import errors.AdError;

public interface FullscreenAdListener {
    void onAdError(AdError error);

    void onAdClicked();

    void onAdDismissed();

    void onAdDisplayed();

    void onAdOpened();
}
