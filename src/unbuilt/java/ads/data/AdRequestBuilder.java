/*
 * Holds the data for one ad item and turns it into the JSON string passed to the ad template. The
 * constructor takes the item's data and display settings and sets up three lazy values; no
 * template or file work runs until one of them is read. buildRequestJson starts from the ad data's
 * extras. It then adds format, locale, device, app, user and measurement fields. Any exception
 * while building is caught, and the method returns null instead of throwing.
 */
package ads.data;

import android.content.Context;
import android.os.Build;

import ads.config.AdErrorInfo;
import ads.config.UrlReplacements;
import ads.display.DeviceSize;
import ads.network.AppInfo;
import ads.network.DeviceInfo;
import ads.network.StartTimeHolder;
import ads.network.UserIdKt;
import app.ads.cache.CachedFile;
import app.ads.omid.OmIdParams;
import app.util.PathStringUtils;
import app.util2.AppIdentity;

import com.opera.ads.AdFormat;
import com.opera.ads.data.IndexPageSource;
import com.opera.ads.data.ItemListSupplier;
import com.opera.ads.data.TemplateReplacer;

import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class AdRequestBuilder extends AdItem {
    /**
     * Resolves admTemplate through the URL replacements on first read; buildRequestJson reads it
     * as the "adm" field.
     */
    public final Lazy admLazy;
    public final AdData adData;
    public final boolean incentivized;
    public final Lazy omidLazy;
    public final Integer statusBarHeight;
    public final AdSize adSize;
    /**
     * Backing value for getCachedFile, built from the error info and this item.
     */
    public final Lazy verificationLazy;

    public AdRequestBuilder(StartTimeHolder startTimeHolder, AdErrorInfo adErrorInfo, String firstValue, String secondValue, String thirdValue, String fourthValue, UrlReplacements urlReplacements, ActivityLifecycleObserver activityLifecycleObserver, String admTemplate, AdData adData, boolean incentivized, int defaultsMask) {
        // Bit 0 of defaultsMask drops the start time holder, bit 10 clears the incentivized flag.
        super((defaultsMask & 1) != 0 ? null : startTimeHolder, activityLifecycleObserver, adErrorInfo, firstValue, secondValue, thirdValue, fourthValue, urlReplacements);
        // With defaultsMask 0x401 both defaults apply: no start time holder, and incentivized is
        // false. With 0, the values passed in are kept.
        boolean isIncentivized = (defaultsMask & 0x400) != 0 ? false : incentivized;
        this.adData = adData;
        this.incentivized = isIncentivized;
        // Ad size and status bar height are copied from the observer's display config once, at
        // construction.
        DisplayConfig displayConfig = activityLifecycleObserver.displayConfig;
        adErrorInfo.adRequest.getIncentivized$sdk_okhttp4Release();
        // The three lazies are only created here; each is computed on its first getValue call.
        this.verificationLazy = LazyKt.lazy(new IndexPageSource(adErrorInfo, this));
        this.admLazy = LazyKt.lazy(new TemplateReplacer(urlReplacements, admTemplate));
        this.omidLazy = LazyKt.lazy(new ItemListSupplier(this));
        this.adSize = displayConfig.adSize;
        this.statusBarHeight = displayConfig.statusBarHeight;
    }

    /**
     * The first call computes the cached file through verificationLazy; later calls return the
     * same stored value.
     */
    public final CachedFile getCachedFile() {
        return (CachedFile) this.verificationLazy.getValue();
    }

    /** Builds the JSON payload for the ad template; returns null if building it fails. */
    public final String buildRequestJson(Context context, DeviceSize deviceSize, int viewWidth, int viewHeight, Integer statusBarHeightValue, String connectionType, boolean vpn) {
        // Holds either the JSON string or a wrapped failure; it is turned into a nullable return
        // at the end.
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            AdFormat format = adErrorInfo.format;
            String templateType;
            // Maps the ad format to the template type name, e.g. REWARDED_INTERSTITIAL gives
            // "rewardedInterstitial"; an unmatched format throws and makes the method return null.
            switch (format) {
                case BANNER:
                    templateType = "banner";
                    break;
                case INTERSTITIAL:
                    templateType = "interstitial";
                    break;
                case REWARDED:
                    templateType = "rewarded";
                    break;
                case REWARDED_INTERSTITIAL:
                    templateType = "rewardedInterstitial";
                    break;
                case APP_OPEN:
                    templateType = "appOpen";
                    break;
                case NATIVE:
                    templateType = "nativeVideo";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Locale defaultLocale = Locale.getDefault();
            // Only language and country are kept, so a default locale of en_US becomes "en-US" and
            // any variant is dropped.
            String languageTag = new Locale(defaultLocale.getLanguage(), defaultLocale.getCountry()).toLanguageTag();
            Boolean muted = adErrorInfo.muted;
            String mutedState;
            // The muted flag has three states: null gives "unset", true gives "yes" and false
            // gives "no".
            if (muted == null) {
                mutedState = "unset";
            } else if (muted.equals(Boolean.TRUE)) {
                mutedState = "yes";
            } else {
                if (!muted.equals(Boolean.FALSE)) {
                    throw new NoWhenBranchMatchedException();
                }
                mutedState = "no";
            }
            JsonObjectBuilder builder = new JsonObjectBuilder();
            // Extras are copied first, so a later put with the same key overwrites them. For
            // example, an extra named "w" is replaced by viewWidth.
            for (Map.Entry<String, JsonElement> entry : this.adData.extras.content.entrySet()) {
                builder.put(entry.getKey(), entry.getValue());
            }
            AdErrorInfo errorInfo = adErrorInfo;
            String abGroup = errorInfo.abGroup;
            if (abGroup != null) {
                JsonElementBuildersKt.put(builder, "abGroup", abGroup);
            }
            JsonObject abObject = errorInfo.ab;
            if (abObject != null) {
                builder.put("ab", abObject);
            }
            // Reading admLazy here applies the URL replacements to the template on the first call.
            JsonElementBuildersKt.put(builder, "adm", (String) this.admLazy.getValue());
            // "width" and "height" come from the device size and are written only when one is
            // given. They differ from "w"/"h" (the view size) and "adWidth"/"adHeight".
            if (deviceSize != null) {
                JsonElementBuildersKt.put(builder, "width", deviceSize.width);
                JsonElementBuildersKt.put(builder, "height", deviceSize.height);
            }
            JsonElementBuildersKt.put(builder, "sdkVersion", "2.14.0");
            JsonElementBuildersKt.put(builder, "locale", languageTag);
            JsonElementBuildersKt.put(builder, "templateType", templateType);
            JsonElementBuildersKt.put(builder, "privacyUrl", privacyUrl);
            String choiceUrl = adChoiceUrl;
            if (choiceUrl != null) {
                JsonElementBuildersKt.put(builder, "adChoiceUrl", choiceUrl);
            }
            JsonElementBuildersKt.put(builder, "w", viewWidth);
            JsonElementBuildersKt.put(builder, "h", viewHeight);
            JsonElementBuildersKt.put(builder, "connectionType", connectionType);
            JsonElementBuildersKt.put(builder, "vpn", vpn);
            Lazy lazy = DeviceInfo.deviceLazy;
            JsonElementBuildersKt.put(builder, "manufacturer", Build.MANUFACTURER);
            JsonElementBuildersKt.put(builder, "model", Build.MODEL);
            JsonElementBuildersKt.put(builder, "os", "Android");
            JsonElementBuildersKt.put(builder, "muted", mutedState);
            // adWidth and adHeight are written only when set, truncated to int, so 320.7 is sent
            // as 320.
            Number number = adWidth;
            if (number != null) {
                JsonElementBuildersKt.put(builder, "adWidth", number.intValue());
            }
            Number number2 = adHeight;
            if (number2 != null) {
                JsonElementBuildersKt.put(builder, "adHeight", number2.intValue());
            }
            // The status bar height comes from the parameter, not from the statusBarHeight field
            // set in the constructor.
            if (statusBarHeightValue != null) {
                JsonElementBuildersKt.put(builder, "statusBarHeight", statusBarHeightValue.intValue());
            }
            JsonElementBuildersKt.put(builder, "publisherId", AppIdentity.publisherId);
            JsonElementBuildersKt.put(builder, "mediaId", AppIdentity.mediaId);
            String appName = AppInfo.name;
            JsonElementBuildersKt.put(builder, "packageName", context.getPackageName());
            JsonElementBuildersKt.put(builder, "appTitle", AppInfo.getAppTitle(context));
            String appIcon = AppInfo.iconUrl;
            if (appIcon == null) {
                appIcon = null;
            }
            if (appIcon != null) {
                JsonElementBuildersKt.put(builder, "appIcon", appIcon);
            }
            JsonElementBuildersKt.put(builder, "placementId", adErrorInfo.placementId);
            JsonElementBuildersKt.put(builder, "country", DeviceInfo.country);
            JsonElementBuildersKt.put(builder, "userId", UserIdKt.getUserId(context));
            OmIdParams omIdParams = omidParams;
            // The "omid" key holds a nested object with vendor key, verification parameters and
            // URL, added only when OMID parameters exist.
            if (omIdParams != null) {
                JsonObjectBuilder omidBuilder = new JsonObjectBuilder();
                JsonElementBuildersKt.put(omidBuilder, "vendorKey", omIdParams.vendorKey);
                JsonElementBuildersKt.put(omidBuilder, "verificationParameters", omIdParams.verificationParameters);
                JsonElementBuildersKt.put(omidBuilder, "verificationUrl", omIdParams.verificationUrl);
                builder.put("omid", omidBuilder.build());
            }
            // Serializes the finished object to its JSON text.
            result = Result.constructor_impl(builder.build().toString());
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = PathStringUtils.wrapThrowableAsResult(th);
        }
        Result.exceptionOrNull_impl(result);
        // A failed result becomes null, so callers only see success or null.
        Object obj = (Result.isFailure_impl(result) ? null : result);
        return (String) obj;
    }
}
