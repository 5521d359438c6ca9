/*
 * Listener type for interstitial loads, adding nothing to AdLoadListener.
 */
package app.ads3;

import app.adloading.AdLoadListener;

public interface InterstitialListener extends AdLoadListener {
}
