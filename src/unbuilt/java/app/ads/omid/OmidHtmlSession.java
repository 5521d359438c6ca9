/*
 * Open Measurement session for an HTML ad shown in a WebView, where the page's own script defines
 * the creative and reports the impression. initSession builds a configuration, a partner and an
 * HTML session context, registers the WebView, starts the session and stores it in the inherited
 * adSession field. startSession then asks the page script to fire the impression, and clicks are
 * not reported.
 */
package app.ads.omid;

import android.view.View;
import android.webkit.WebView;

import com.iab.omid.library.opera.adsession.AdSession;
import com.iab.omid.library.opera.adsession.AdSessionConfiguration;
import com.iab.omid.library.opera.adsession.AdSessionContext;
import com.iab.omid.library.opera.adsession.CreativeType;
import com.iab.omid.library.opera.adsession.ImpressionType;
import com.iab.omid.library.opera.adsession.Owner;
import com.iab.omid.library.opera.adsession.Partner;

public final class OmidHtmlSession extends OmAdSessionBase {
    public final WebView webView;

    public OmidHtmlSession(WebView adView, String pageUrl, OmIdParams params) {
        super(adView, pageUrl, params);
        this.webView = adView;
    }

    @Override
    public final void startSession() {
        // The guard in the script makes this do nothing when the page has not defined the bridge
        // object, and the null callback ignores the result.
        webView.evaluateJavascript(
                "window.__operaOm && window.__operaOm.impression();", null);
    }

    @Override
    public final void onAdClick() {
    }

    @Override
    public final void initSession(View adView, String pageUrl, OmIdParams params) {
        WebView adWebView = (WebView) adView;
        // JavaScript owns both impression and media events, and false leaves verification scripts
        // unisolated.
        AdSessionConfiguration adSessionConfiguration =
                AdSessionConfiguration.createAdSessionConfiguration(
                        CreativeType.DEFINED_BY_JAVASCRIPT,
                        ImpressionType.DEFINED_BY_JAVASCRIPT,
                        Owner.JAVASCRIPT,
                        Owner.JAVASCRIPT,
                        false
                );
        Partner omidPartner = Partner.createPartner(
                "Opera",
                "2.14.0"
        );
        AdSessionContext adSessionContext = AdSessionContext.createHtmlAdSessionContext(
                omidPartner,
                adWebView,
                pageUrl,
                null
        );
        AdSession adSession = AdSession.createAdSession(
                adSessionConfiguration, adSessionContext
        );
        adSession.registerAdView(adWebView);
        adSession.start();
        this.adSession = adSession;
    }
}
