/*
 * Links Yandex ads SDK initialization to an AdMob mediation callback. When the SDK reports
 * completion, the stored callback is passed to a static method on one of four adapter classes,
 * chosen by adType.
 */
package mediation.yandex.init;

import com.admob.mobileads.YandexBanner;
import com.admob.mobileads.YandexInterstitial;
import com.admob.mobileads.YandexNative;
import com.admob.mobileads.YandexRewarded;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.yandex.mobile.ads.common.InitializationListener;

public final class YandexInitListener implements InitializationListener {

    /**
     * Never invoked here. It is handed unchanged to whichever adapter method the switch selects.
     */
    public final InitializationCompleteCallback callback;
    public final int adType;

    public YandexInitListener(InitializationCompleteCallback callback, int adType) {
        this.adType = adType;
        this.callback = callback;
    }

    // Ad types: 0 banner, 1 interstitial, 2 native, anything else rewarded.
    @Override
    public void onInitializationCompleted() {
        // Exactly one adapter method runs per completion. Each case breaks, so there is no
        // fall-through between them.
        switch (adType) {
            case 0: {
                YandexBanner.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(callback);
                break;
            }
            case 1: {
                YandexInterstitial.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(callback);
                break;
            }
            case 2: {
                YandexNative.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(callback);
                break;
            }
            // Negative values and values above 2 also land here.
            default: {
                YandexRewarded.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(callback);
                break;
            }
        }
    }
}
