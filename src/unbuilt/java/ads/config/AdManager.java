package ads.config;

import ads.network.WebViewHelper;
import ads.network.MainThreadHelper;

import app.adloading.AdLoadListener;

import android.content.Context;
import android.os.Build;

import androidx.webkit.WebViewCompat;

import com.opera.ads.config.LazyProviders;
import com.opera.ads.config.UserAgentProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.Json;

import util.Helpers;

/**
 * Static helpers that gate ad loading on WebView, placement id and SDK support checks.
 */
public abstract class AdManager {
    public static final boolean SUPPORT_ENABLED = true;
    /**
     * Volatile so a value written by one thread is seen by others.
     */
    public static volatile Boolean cachedAvailability;
    public static final Lazy json$delegate = LazyKt.lazy(LazyProviders.JSON);
    public static volatile io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww pluginInstance;
    public static final Lazy userAgent$delegate = LazyKt.lazy(UserAgentProvider.INSTANCE);

    public static final String getUserAgent() {
        return (String) userAgent$delegate.getValue();
    }

    /**
     * Any failure while looking up the WebView package counts as no WebView, so this returns false
     * rather than throwing.
     */
    public static final boolean isWebViewVersionSupported(Context context) {
        Object hasWebView;
        Integer intOrNull;
        try {
            Result.Companion companion = Result.Companion;
            hasWebView = Result.constructor_impl(WebViewCompat.getCurrentWebViewPackage(context) != null);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            hasWebView = Helpers.createFailure(th);
        }
        if (Result.isFailure_impl(hasWebView)) {
            hasWebView = false;
        }
        Boolean bool = (Boolean) hasWebView;
        // A present WebView still needs a leading version number of at least 63.
        if (bool.booleanValue()) {
            String webViewVersion = com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            if (webViewVersion == null) {
                // With no known version, API levels above 28 are accepted as they are
                if (Build.VERSION.SDK_INT > 28) {
                    return true;
                }
                // Below API 29 the version is read through the helper when none is cached.
                webViewVersion = WebViewHelper.getWebViewVersion(context);
            }
            String versionPart;
            // Parses only the text before the first dot, e.g. "63.0.3239" gives 63; a null version
            // or non-numeric part yields false.
            if (webViewVersion != null && (versionPart = StringsKt.Kkkkkkk(webViewVersion, ".")) != null) {
                intOrNull = StringsKt.toIntOrNull(versionPart);
            } else {
                intOrNull = null;
            }
            return intOrNull != null && intOrNull.intValue() >= 63;
        }
        return false;
    }

    public static final Json getJson() {
        return (Json) json$delegate.getValue();
    }

    // The checks return null after posting the failure to the listener, Unit when they pass
    public static final Unit checkWebViewSupported(AdLoadListener adLoadListener, Context context) {
        if (!isWebViewVersionSupported(context)) {
            MainThreadHelper.postToMainThread(new AdLoadFailureTask(adLoadListener, 2));
            return null;
        }
        return Unit.INSTANCE;
    }

    /**
     * Rejects null and whatever StringsKt.Wwwwww matches, posting failure code 0.
     */
    public static final Unit checkPlacementId(AdLoadListener adLoadListener, String str) {
        if (str != null && !StringsKt.Wwwwww(str)) {
            return Unit.INSTANCE;
        }
        MainThreadHelper.postToMainThread(new AdLoadFailureTask(adLoadListener, 0));
        return null;
    }

    /**
     * SUPPORT_ENABLED is always true here, so this always returns Unit.
     */
    public static final Unit checkSdkVersion(AdLoadListener adLoadListener) {
        if (!SUPPORT_ENABLED) {
            MainThreadHelper.postToMainThread(new AdLoadFailureTask(adLoadListener, 1));
            return null;
        }
        return Unit.INSTANCE;
    }
}
