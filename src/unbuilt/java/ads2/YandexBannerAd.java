/*
 * Translates Yandex request error codes into Google AdRequest error codes, and builds Yandex
 * request errors with code 2.
 */
package ads2;

import com.google.android.gms.ads.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

public final class YandexBannerAd {
    public static AdRequestError createRequestError(String description) {
        // Code 2 is the one that toErrorCode maps to invalid request.
        return new AdRequestError(2, description);
    }

    /**
     * Codes 1 and 5 map to internal error, 2 to invalid request, 3 to network error and 4 to no
     * fill; null and any other code fall back to internal error.
     */
    public static int toErrorCode(AdRequestError error) {
        // Boxed, so a null error reaches the final fallback instead of throwing.
        Integer code = error != null ? error.getCode() : null;
        if (code != null && code == 1) {
            return AdRequest.ERROR_CODE_INTERNAL_ERROR;
        }
        if (code != null && code == 5) {
            return AdRequest.ERROR_CODE_INTERNAL_ERROR;
        }
        if (code != null && code == 2) {
            return AdRequest.ERROR_CODE_INVALID_REQUEST;
        }
        if (code != null && code == 3) {
            return AdRequest.ERROR_CODE_NETWORK_ERROR;
        }
        if (code != null && code == 4) {
            return AdRequest.ERROR_CODE_NO_FILL;
        }
        return AdRequest.ERROR_CODE_INTERNAL_ERROR;
    }
}
