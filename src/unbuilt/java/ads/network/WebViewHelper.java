/*
 * WebView utilities: tearing down a WebView whose renderer died, and reading the installed WebView
 * provider's version. Teardown hides the view, swaps in shared clients so later callbacks no
 * longer reach the old handlers, clears it and then destroys it. The version lookup accepts only
 * packages from a fixed set of WebView providers.
 */
package ads.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import androidx.webkit.WebViewCompat;

import com.facebook.appevents.cloudbridge.WebViewCleaner;
import com.google.android.gms.common.RenderDetailCompat;
import com.opera.ads.image.PlaceholderBitmap;

import java.util.Objects;
import java.util.Set;

import app.util.PathStringUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public abstract class WebViewHelper {

    /**
     * Any provider outside this set makes getWebViewVersion return null.
     */
    public static final Set<String> webViewPackages = ArraysKt.toSet(new String[]{
                                                                                    "com.google.android.webview",
                                                                                    "com.google.android.webview.beta",
                                                                                    "com.google.android.webview.dev",
                                                                                    "com.google.android.webview.canary",
                                                                                    "com.google.android.webview.debug",
                                                                                    "com.android.webview"});

    public static final Lazy lazyReporter = LazyKt.lazy(PlaceholderBitmap.INSTANCE);

    /**
     * A single shared instance is installed as the chrome client of every torn-down view.
     */
    public static final AdEvent chromeClient = new AdEvent(0);

    /**
     * This mode 0 client routes any later renderer loss on the same view back to
     * destroyCrashedWebView, which returns true instead of letting the app end.
     */
    public static final SwitchingWebViewClient webViewClient = new SwitchingWebViewClient(0);

    // Hides the WebView whose renderer process is gone, detaches its clients and destroys it.
    public static final void destroyCrashedWebView(final WebView view, final RenderProcessGoneDetail detail) {

        Objects.toString(view);
        RenderDetailCompat.didCrash(detail);
        RenderDetailCompat.rendererPriorityAtExit(detail);

        // View.GONE hides the view and frees its layout space before teardown.
        view.setVisibility(8);
        view.setWebChromeClient(chromeClient);
        view.setWebViewClient(webViewClient);

        // Clearing happens before destroy because a destroyed WebView must not be used again.
        WebViewCleaner.clear(view);
        view.destroy();
    }

    // Version name of the current WebView provider, if it is a known provider and the version starts with a digit.
    public static final String getWebViewVersion(final Context context) {

        Object result;

        try {
            final Result.Companion companion = Result.Companion;
            // Any throwable from the provider lookup becomes a failed Result, so this method never
            // throws. A null package gives a null version.
            Object webViewPackage = WebViewCompat.getCurrentWebViewPackage(context);
            result = Result.constructor_impl(webViewPackage);
        }
        catch (final Throwable th) {
            final Result.Companion companion = Result.Companion;
            result = PathStringUtils.wrapThrowableAsResult(th);
        }

        final boolean failed = Result.isFailure_impl(result);
        String version = null;
        PackageInfo packageInfo = (PackageInfo) (failed ? null : result);
        if (packageInfo != null) {
            // Check WebView package name against whitelist.
            if (!webViewPackages.contains(packageInfo.packageName)) {
                packageInfo = null;
            }
            if (packageInfo != null) {
                final String versionName = packageInfo.versionName;
                // A null or blank version name, or one starting with a non-digit character, gives
                // null.
                if (versionName != null && !StringsKt.isBlank(versionName) && Character.isDigit(versionName.charAt(0))) {
                    version = versionName;
                }
            }
        }
        return version;
    }
}
