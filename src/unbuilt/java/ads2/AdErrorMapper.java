/*
 * Converts a Yandex AdRequestError into a Google AdError under the domain "com.yandex.mobile.ads".
 */
package ads2;

import com.google.android.gms.ads.AdError;
import com.yandex.mobile.ads.common.AdRequestError;

public final class AdErrorMapper {
    public static AdError toAdError(AdRequestError error) {
        // A null error gives code 1 with a generic message; otherwise YandexBannerAd.toErrorCode
        // supplies the code.
        if (error != null) {
            int errorCode = YandexBannerAd.toErrorCode(error);
            return new AdError(errorCode, error.getDescription(), "com.yandex.mobile.ads");
        }
        return new AdError(1, "Failed to load ad", "com.yandex.mobile.ads", null);
    }
}
