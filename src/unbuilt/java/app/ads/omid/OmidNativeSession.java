/*
 * Open Measurement session for a native ad view. initSession loads the session client script and
 * builds a native display configuration and a context carrying one verification resource from the
 * given params. It then registers the view, creates media and ad events, starts the session and
 * reports the ad loaded. startSession later reports the impression through the stored ad events.
 * When the script is missing or the verification URL is malformed, no session is created and
 * startSession does nothing.
 */
package app.ads.omid;

import android.view.View;

import com.iab.omid.library.opera.adsession.AdEvents;
import com.iab.omid.library.opera.adsession.AdSession;
import com.iab.omid.library.opera.adsession.AdSessionConfiguration;
import com.iab.omid.library.opera.adsession.AdSessionContext;
import com.iab.omid.library.opera.adsession.CreativeType;
import com.iab.omid.library.opera.adsession.ImpressionType;
import com.iab.omid.library.opera.adsession.Owner;
import com.iab.omid.library.opera.adsession.Partner;
import com.iab.omid.library.opera.adsession.VerificationScriptResource;
import com.iab.omid.library.opera.adsession.media.MediaEvents;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;

import kotlin.jvm.internal.Reflection;

public final class OmidNativeSession extends OmAdSessionBase {
    static {
        Reflection.getOrCreateKotlinClass(OmidNativeSession.class).getSimpleName();
    }

    public OmidNativeSession(View view, String pageUrl, OmIdParams params) {
        super(view, pageUrl, params);
    }

    @Override
    public final void initSession(View adView, String pageUrl, OmIdParams params) {
        // Without the session client script no OM session is built, so adEvents stays null and
        // startSession does nothing.
        String cylaLix = CylaLixScriptLoader.INSTANCE.loadCylalix(adView.getContext()).sessionClientScript;
        if (cylaLix == null) {
             return;
        }

        // Native display that counts as rendered when rendering begins, with native code owning
        // both impression and media events.
        AdSessionConfiguration adSessionConfiguration =
                AdSessionConfiguration.createAdSessionConfiguration(
                        CreativeType.NATIVE_DISPLAY,
                        ImpressionType.BEGIN_TO_RENDER,
                        Owner.NATIVE,
                        Owner.NATIVE,
                        false
                );

        // create partner with omidpartnername and omidVersion
        Partner omidPartner = Partner.createPartner("Opera", "2.14.0");

        AdSessionContext context = null;
        try {
            // A malformed verificationUrl throws before the context is built, so context stays
            // null and the block below is skipped.
            VerificationScriptResource verificationScriptResource =
                    VerificationScriptResource.createVerificationScriptResourceWithParameters(
                            params.vendorKey,
                            new URL(params.verificationUrl),
                            params.verificationParameters);

            context = AdSessionContext.createNativeAdSessionContext(
                    omidPartner,
                    cylaLix,
                    Collections.singletonList(verificationScriptResource),
                    pageUrl,
                    null
            );
        } catch (MalformedURLException e) {
            String url = params.verificationUrl;
        }

        if (context != null) {
            AdSession adSession = AdSession.createAdSession(adSessionConfiguration, context);
            adSession.registerAdView(adView);
            // Media events are created before start() because the OM SDK rejects creating them on
            // a session that has already started.
            this.mediaEvents = MediaEvents.createMediaEvents(adSession);
            adSession.start();

            AdEvents adEvents = AdEvents.createAdEvents(adSession);
            // loaded() is sent right after start, so the ad is reported as loaded before any
            // impression from startSession.
            adEvents.loaded();

            // The fields are stored last, so an exception in the calls above leaves adEvents null
            // and startSession a no-op.
            this.adEvents = adEvents;
            this.adSession = adSession;
        }
    }

    @Override
    public final void startSession() {
        AdEvents adEvents = this.adEvents;
        if (adEvents != null) {
            adEvents.impressionOccurred();
        }
    }
}
