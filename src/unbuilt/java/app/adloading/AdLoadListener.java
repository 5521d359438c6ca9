/*
 * Receives either the loaded ad object or an AdError from a load.
 */
package app.adloading;

import errors.AdError;

public interface AdLoadListener {

    void onAdLoaded(Object loadedAd);

    void onError(AdError adError);
}
