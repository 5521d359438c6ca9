package io.privonor.core.net;

import androidx.appcompat.view.ComposeHelpersKt;

/**
 * Maps HTTP and internal network status codes to SDK errors.
 *
 */
public abstract class ErrorMapper {

    /**
     * 403 maps to FORBIDDEN and 406 to FRAUDED_USER. The codes 700 to 705 are internal ones;
     * RequestQueue raises 700 when a URL has no host, 701 when a download fails and 702 when a
     * request fails. Any other code builds a generic server error from the code.
     */
    public static ErrorCode2 fromHttpCode(int httpCode, Exception e) {
        if (httpCode != 403) {
            if (httpCode != 406) {
                switch (httpCode) {
                    case 700:
                        return ErrorCode.ERROR_NETWORK_NO_HOST_FOR_URL.toError(e);
                    case 701:
                        return ErrorCode.ERROR_NETWORK_DOWNLOADING_REQUEST.toError(e);
                    case 702:
                        return ErrorCode.ERROR_NETWORK_REQUEST_FAILED.toError(e);
                    case 703:
                        return ErrorCode.ERROR_NETWORK_INVALID_URL.toError(e);
                    case 704:
                        return ErrorCode.ERROR_NETWORK_DOWNLOADING_ICON.toError(e);
                    case 705:
                        return ErrorCode.ERROR_NETWORK_IMG_DATA_INACCESSIBLE.toError(e);
                    default:
                        return new ErrorCode2(e, ComposeHelpersKt.concatIntChar("A server error occurred (HTTP ", httpCode, ')'));
                }
            }
            return ErrorCode.FRAUDED_USER.toError(e);
        }
        return ErrorCode.FORBIDDEN.toError(e);
    }
}
