/*
 * Relays native ad events from a Yandex NativeAdEventListener to a Google Mobile Ads
 * MediationNativeAdCallback held in a final field. Each click turns into three callback calls:
 * clicked, opened, then left application. Each impression turns into one reportAdImpression call.
 */
package ads.nativeads;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.nativeads.NativeAdEventListener;

@SuppressWarnings("unused")
public final class NativeAdEventForwarder implements NativeAdEventListener {
    public final MediationNativeAdCallback callback;

    public NativeAdEventForwarder(final MediationNativeAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdClicked() {
        callback.reportAdClicked();
        callback.onAdOpened();
        callback.onAdLeftApplication();
    }

    @Override
    public final void onImpression(final ImpressionData impressionData) {
        callback.reportAdImpression();
    }
}
