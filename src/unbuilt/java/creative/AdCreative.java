/*
 * Reads an ad creative's settings from a parameter bag once, at construction, into final fields,
 * and lets a caller check the required ones before the creative is used. The constructor pulls
 * markup, size, skip and progress values, feature flags and a store link. It turns the
 * cache-control entry and three optional control assets into style objects. isValid then reports
 * the first missing required value to the callback.
 */
package creative;

import android.text.TextUtils;

import com.facebook.internal.Wwwwwww_2;

import io.bidmachine.iab.CacheControl;
import io.bidmachine.iab.utils.IabElementStyle;
import io.bidmachine.protobuf.AdExtension;
import io.ktor.util.pipeline.Wwwwwwwwwwwwwwwwwwwwwwwwww;

import resource.ResourceCallback;
import resource.ResourceParams;

import ad.iab.style.AdError2;
import style.IabStyles;

import app.cylalix.CylalixInitializer;

public final class AdCreative
    extends Wwwwwwwwwwwwwwwwwwwwwwwwww
{
    public final CacheControl cacheControl;

    public final IabElementStyle closeButtonStyle;
    public final IabElementStyle countdownStyle;
    public final IabElementStyle progressStyle;

    public final int height;
    public final int width;
    public final int skipOffset;

    public final boolean useNativeClose;
    public final boolean cylalixEnabled;
    public final boolean r1Enabled;
    public final boolean r2Enabled;

    public final float placeholderTimeoutSec;
    public final int progressDuration;

    public final String adMarkup;
    public final String storeUrl;

    public AdCreative(ResourceParams params)
    {
        super(5);
        this.adMarkup = params.getString("creativeAdm");
        this.width = params.getInt("width");
        this.height = params.getInt("height");

        this.cacheControl = IabStyles.cacheControl(params.getObject("cacheControl", null));

        // The default of 0f goes through the extras object's conversion, whose result can be null,
        // so it is boxed here rather than unboxed straight into the field.
        Float placeholderTimeout = ((Wwwwwww_2) params.extras)
                .Wwwwwwwwwwwwwwww(params.getObject("placeholderTimeoutSec", 0f));

        // A null conversion result becomes 0, so the primitive field always gets a value.
        this.placeholderTimeoutSec = (placeholderTimeout != null) ? placeholderTimeout : 0;
        this.skipOffset = params.getInt("skipOffset");

        this.useNativeClose = params.getBoolean("useNativeClose", false);

        // Needs both the creative flag, defaulting to true, and a finished CYLALIX init; otherwise
        // stays false.
        this.cylalixEnabled = params.getBoolean("cylalix_enabled", true) && CylalixInitializer.initDone.get();

        // Both flags default to false when the creative does not carry them.
        this.r1Enabled = params.getBoolean("r1", false);
        this.r2Enabled = params.getBoolean("r2", false);

        this.storeUrl = params.getString("store_url");
        this.progressDuration = params.getInt("progress_duration");

        // Each of the three styles is built only when the stored object is a ControlAsset; a
        // missing key or any other type leaves that style null.
        Object closeButtonDataObj = params.getObject("close_button_control_asset", null);
        this.closeButtonStyle = (closeButtonDataObj instanceof AdExtension.ControlAsset) ? IabStyles.elementStyle((AdExtension.ControlAsset) closeButtonDataObj) : null;

        Object countdownDataObj = params.getObject("countdown_control_asset", null);
        this.countdownStyle = (countdownDataObj instanceof AdExtension.ControlAsset) ? IabStyles.elementStyle((AdExtension.ControlAsset) countdownDataObj) : null;

        Object progressDataObj = params.getObject("progress_control_asset", null);
        this.progressStyle = (progressDataObj instanceof AdExtension.ControlAsset) ? IabStyles.elementStyle((AdExtension.ControlAsset) progressDataObj) : null;
    }

    /**
     * Checks markup, then width, then height, and stops at the first failure, so the callback gets
     * at most one error per call. For example, empty markup and a zero width produce only the
     * "creativeAdm" error. Returns true only when all three checks pass.
     */
    public final boolean isValid(ResourceCallback callback)
    {
        if (TextUtils.isEmpty(this.adMarkup))
        {
            callback.onAdLoadFailed(AdError2.notFound("creativeAdm"));
            return false;
        }

        // Only zero counts as missing here, and the same rule applies to height below.
        if (this.width == 0)
        {
            callback.onAdLoadFailed(AdError2.notFound("width"));
            return false;
        }

        if (this.height == 0)
        {
            callback.onAdLoadFailed(AdError2.notFound("height"));
            return false;
        }

        return true;
    }
}
