/*
 * Relays Google Mobile Ads full-screen content events to a held ad object. Each override casts ad
 * and calls one of its methods. For a failure it first wraps the SDK AdError in an AdError2. For a
 * dismissal it makes two calls, in a fixed order, on a callback stored in a field of the ad. Every
 * override switches on classId, but in each one all branches run identical code, so classId does
 * not change behavior in this class.
 */
package app.ads.gam;

import ad.iab.style.AdError2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import io.bidmachine.Illllllllllllllllllllll_2;

public final class GamFullScreenCallback extends FullScreenContentCallback {
    // Selects which of the merged ad variants this callback serves.
    public final int classId;
    /**
     * Declared with one type, yet every handler casts it to another before use, so the object
     * passed in must also be of the cast type or the first event throws ClassCastException.
     */
    public final io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww ad;

    /**
     * The int argument comes second here and is stored as classId.
     */
    public GamFullScreenCallback(io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww ad, int i) {
        this.classId = i;
        this.ad = ad;
    }

    /**
     * Forwards the click as one no-argument call on the cast ad.
     */
    @Override
    public final void onAdClicked() {
        switch (this.classId) {
            case 0:
                ((io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) this.ad).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
            case 1:
                ((io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) this.ad).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
            default:
                ((io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) this.ad).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.classId) {
            case 0:
                // Reads the callback held in the ad's field and casts it through
                // FullscreenAdCallback to Illllllllllllllllllllll_2, then calls two different
                // methods on that same object in the order written. If the field is null or of
                // another type, the handler throws, and if the first call throws, the second never
                // runs.
                io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww fullScreenAd = (io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) this.ad;
                ((Illllllllllllllllllllll_2) (callback.FullscreenAdCallback) fullScreenAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                ((Illllllllllllllllllllll_2) (callback.FullscreenAdCallback) fullScreenAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
            case 1:
                io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww fullScreenAd2 = (io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) this.ad;
                ((Illllllllllllllllllllll_2) (callback.FullscreenAdCallback) fullScreenAd2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                ((Illllllllllllllllllllll_2) (callback.FullscreenAdCallback) fullScreenAd2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
            default:
                io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww fullScreenAd3 = (io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) this.ad;
                ((Illllllllllllllllllllll_2) (callback.FullscreenAdCallback) fullScreenAd3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                ((Illllllllllllllllllllll_2) (callback.FullscreenAdCallback) fullScreenAd3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.classId) {
            case 0:
                // The SDK error is rebuilt as an AdError2 with category UNKNOWN_ERROR plus the
                // SDK's code and message, so the SDK's domain and cause are dropped; for example
                // code 3 with message m becomes AdError2(UNKNOWN_ERROR, 3, m).
                ad.iab.style.AdError2 adError2 = new ad.iab.style.AdError2(AdError2.UNKNOWN_ERROR, adError.getCode(), adError.getMessage());
                ((io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) this.ad).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adError2);
                return;
            case 1:
                ad.iab.style.AdError2 adError22 = new ad.iab.style.AdError2(AdError2.UNKNOWN_ERROR, adError.getCode(), adError.getMessage());
                ((io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) this.ad).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adError22);
                return;
            default:
                ad.iab.style.AdError2 adError23 = new ad.iab.style.AdError2(AdError2.UNKNOWN_ERROR, adError.getCode(), adError.getMessage());
                ((io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) this.ad).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adError23);
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        // Impressions are forwarded as one no-argument call on the cast ad, just as clicks are,
        // but to a different method.
        switch (this.classId) {
            case 0:
                ((io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) this.ad).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
            case 1:
                ((io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) this.ad).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
            default:
                ((io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) this.ad).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
        }
    }
}
