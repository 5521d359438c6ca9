/*
 * Converts ad-response data into renderer values: a control asset becomes an IabElementStyle, a
 * creative loading method becomes a CacheControl, and an AdPlacement error becomes an
 * AccessibilitySignal. The three static methods share only the FullLoad default and may be called
 * in any order.
 */
package ad.iab.style;

import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;

import ads.AdPlacement;
import io.bidmachine.iab.CacheControl;
import io.bidmachine.iab.utils.IabElementStyle;
import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.protobuf.CreativeLoadingMethod;
import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwwww;
import threading.HandlerHolder;

public abstract class ActivityLifecycleObserver {

    /**
     * Returned when toCacheControl gets null, an unrecognised value, or a loading method with no
     * case of its own.
     */
    public static final CacheControl DEFAULT_CACHE_CONTROL =
            CacheControl.FullLoad;

    /**
     * Returns null for a null asset or when any getter or setter throws, so callers get either a
     * fully built style or nothing.
     */
    public static IabElementStyle toIabElementStyle(AdExtension.ControlAsset controlAsset) {
        if (controlAsset == null) {
            return null;
        }
        try {
            IabElementStyle style = new IabElementStyle();
            style.setMargin(controlAsset.getMargin());
            style.setPadding(controlAsset.getPadding());
            style.setContent(controlAsset.getContent());
            style.setFillColor(Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(controlAsset.getFill()));
            style.setFontStyle(controlAsset.getFontStyle());
            style.setWidth(controlAsset.getWidth());
            style.setHeight(controlAsset.getHeight());
            style.setHideAfter((float) controlAsset.getHideafter());

            String x = controlAsset.getX();
            // Reading the holder makes sure its class is initialised.
            Handler handler = HandlerHolder.handler;
            Integer horizontalPosition;
            // Null and empty both become "", because switching on a null String would throw.
            // Matching is case-sensitive, so "Left" gives a null position.
            switch (TextUtils.isEmpty(x) ? "" : x) {
                case "left":
                    horizontalPosition = Gravity.LEFT;
                    break;
                case "center":
                    horizontalPosition = Gravity.CENTER_HORIZONTAL;
                    break;
                case "right":
                    horizontalPosition = Gravity.RIGHT;
                    break;
                default:
                    horizontalPosition = null;
                    break;
            }
            style.setHorizontalPosition(horizontalPosition);

            String y = controlAsset.getY();
            Integer verticalPosition;
            // Uses the same normalisation as x, but here "center" maps to CENTER_VERTICAL rather
            // than CENTER_HORIZONTAL.
            switch (TextUtils.isEmpty(y) ? "" : y) {
                case "top":
                    verticalPosition = Gravity.TOP;
                    break;
                case "center":
                    verticalPosition = Gravity.CENTER_VERTICAL;
                    break;
                case "bottom":
                    verticalPosition = Gravity.BOTTOM;
                    break;
                default:
                    verticalPosition = null;
                    break;
            }
            style.setVerticalPosition(verticalPosition);

            style.setOpacity(controlAsset.getOpacity());
            style.setOutlined(controlAsset.getOutlined());
            style.setStrokeColor(Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(controlAsset.getStroke()));
            style.setStrokeWidth(controlAsset.getStrokeWidth());
            style.setStyle(controlAsset.getStyle());
            style.setVisible(controlAsset.getVisible());
            return style;
        } catch (Exception ignore) {
        }
        // Reached only when the try block threw, because the exception is swallowed.
        return null;
    }

    /**
     * Accepts a CacheControl, a CreativeLoadingMethod or a constant name as a String. For example,
     * "Stream" gives CacheControl.Stream, while "stream", an unknown name or an Integer give
     * FullLoad.
     */
    public static CacheControl toCacheControl(Object creativeLoadingMethod) {
        if (creativeLoadingMethod == null) {
            return DEFAULT_CACHE_CONTROL;
        }
        if (creativeLoadingMethod instanceof CacheControl) {
            return (CacheControl) creativeLoadingMethod;
        }
        CreativeLoadingMethod loadingMethod = null;
        if (creativeLoadingMethod instanceof CreativeLoadingMethod) {
            loadingMethod = (CreativeLoadingMethod) creativeLoadingMethod;
        } else if (creativeLoadingMethod instanceof String) {
            try {
                // For a name with no matching constant, valueOf throws IllegalArgumentException.
                // Catching it leaves loadingMethod null, so the default applies.
                loadingMethod = CreativeLoadingMethod.valueOf((String) creativeLoadingMethod);
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (loadingMethod != null) {
            // Only PartialLoad and Stream have cases, so any other constant leaves the switch and
            // reaches the default below.
            switch (loadingMethod) {
                case PartialLoad:
                    return CacheControl.PartialLoad;
                case Stream:
                    return CacheControl.Stream;
            }
        }
        return DEFAULT_CACHE_CONTROL;
    }

    /**
     * Maps the numeric type of an AdPlacement error to a stage and wraps it with that type and id.
     * A null argument throws NullPointerException on the field read.
     */
    public static AccessibilitySignal toAccessibilitySignal(AdPlacement psVerifyError) {
        final AccessibilitySignal badStage;
        switch (psVerifyError.type) {
            case 1:
                badStage = AccessibilitySignal.NO_FILL;
                break;
            // Types 3 and 7 both give BAD_REQUEST, and unlisted types such as 2 or 4 fall to
            // UNKNOWN_ERROR.
            case 3:
                badStage = AccessibilitySignal.BAD_REQUEST;
                break;
            case 5:
                badStage = AccessibilitySignal.ADS_EXPIRED;
                break;
            case 6:
                badStage = AccessibilitySignal.AD_REQUEST_DESTROYED;
                break;
            case 7:
                badStage = AccessibilitySignal.BAD_REQUEST;
                break;
            default:
                badStage = AccessibilitySignal.UNKNOWN_ERROR;
                break;
        }
        // The raw type is passed along with the stage, so types 3 and 7 stay distinguishable even
        // though both give BAD_REQUEST.
        return new AccessibilitySignal(badStage, psVerifyError.type, psVerifyError.id);
    }
}
