/*
 * Relays Google's full-screen content callbacks to the listener given at construction, each
 * through a switch on the stored kind. Every branch casts the listener to the gam_dynamic type
 * Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2, so a listener of any other type makes each callback throw
 * ClassCastException. No state changes after construction.
 */
package app.ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import io.bidmachine.Illllllllllllllllllllll_2;

public final class FullScreenCallback extends FullScreenContentCallback {
    // Kind of full screen ad served; every kind is handled the same way.
    public final int type;
    /**
     * Declared as the wider gam_dynamic type but used here only through the cast to its _2
     * subtype; fixed at construction.
     */
    public final io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwww listener;

    @Override
    public final void onAdDismissedFullScreenContent() {
        int i = this.type;
        io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 ad;
        // Dismissal makes two calls, in this order, on the callback object the listener holds,
        // after casting that object to callbacks.AdCallback and then to Illllllllllllllllllllll_2;
        // both casts must succeed or a ClassCastException is thrown before either call.
        switch (i) {
            case 0:
                ad = (io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.listener;
                ((Illllllllllllllllllllll_2) (callbacks.AdCallback) ad.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                ((Illllllllllllllllllllll_2) (callbacks.AdCallback) ad.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
            case 1:
                ad = (io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.listener;
                ((Illllllllllllllllllllll_2) (callbacks.AdCallback) ad.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                ((Illllllllllllllllllllll_2) (callbacks.AdCallback) ad.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
            default:
                ad = (io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.listener;
                ((Illllllllllllllllllllll_2) (callbacks.AdCallback) ad.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                ((Illllllllllllllllllllll_2) (callbacks.AdCallback) ad.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
        }
    }

    @Override
    public final void onAdClicked() {
        int i = this.type;
        // A click becomes one call on the listener with no argument.
        switch (i) {
            case 0:
                ((io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.listener)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
            case 1:
                ((io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.listener)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
            default:
                ((io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.listener)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        int i = this.type;
        // An impression likewise becomes one call on the listener with no argument.
        switch (i) {
            case 0:
                ((io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.listener)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
            case 1:
                ((io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.listener)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
            default:
                ((io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.listener)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        ad.iab.style.AdError2 error;
        ad.iab.style.AdError2 reason;
        int i = this.type;
        // Every show failure is reported with reason UNKNOWN_ERROR whatever its code, keeping only
        // Google's code and message. For example, a Google AdError with code 1 and message "x"
        // becomes AdError2(UNKNOWN_ERROR, 1, "x") and is passed to the listener.
        switch (i) {
            case 0:
                reason = ad.iab.style.AdError2.UNKNOWN_ERROR;
                error = new ad.iab.style.AdError2(reason, adError.getCode(), adError.getMessage());
                ((io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.listener)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(error);
                return;
            case 1:
                reason = ad.iab.style.AdError2.UNKNOWN_ERROR;
                error = new ad.iab.style.AdError2(reason, adError.getCode(), adError.getMessage());
                ((io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.listener)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(error);
                return;
            default:
                reason = ad.iab.style.AdError2.UNKNOWN_ERROR;
                error = new ad.iab.style.AdError2(reason, adError.getCode(), adError.getMessage());
                ((io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.listener)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(error);
                return;
        }
    }

    public FullScreenCallback(io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwww listener, int type) {
        super();
        // Neither value is checked here; no kind is rejected, since any value other than 0 or 1
        // takes the default branch of each switch.
        this.type = type;
        this.listener = listener;
    }
}
