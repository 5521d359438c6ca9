/*
 * Extends load callbacks with click and impression notifications for native ads.
 */
package app.ads.nativead;

import app.adloading.AdLoadListener;

public interface NativeAdListener extends AdLoadListener {

    void onAdClicked();

    void onAdImpression();
}
