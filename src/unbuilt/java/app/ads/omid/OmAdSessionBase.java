package app.ads.omid;

import android.view.View;

import com.iab.omid.library.opera.adsession.AdEvents;
import com.iab.omid.library.opera.adsession.AdSession;
import com.iab.omid.library.opera.adsession.media.InteractionType;
import com.iab.omid.library.opera.adsession.media.MediaEvents;

import kotlin.jvm.internal.Reflection;

/**
 * Base class for OM SDK ad sessions.
 */
public abstract class OmAdSessionBase {

    /**
     * The current OM SDK ad session. Null after {@link #finishSession}.
     */
    public AdSession adSession;
    /**
     * Ad events of the current session.
     */
    public AdEvents adEvents;
    /**
     * Media events of the current session. Used to signal clicks.
     */
    public MediaEvents mediaEvents;

    /**
     * Sets up the session. Called from the constructor.
     *
     * @param adView the ad view
     * @param vendorKey vendor key
     * @param params session parameters
     */
    public abstract void initSession(View adView, String vendorKey, OmIdParams params);

    /**
     * Signals the ad impression for the session that initSession set up.
     */
    public abstract void startSession();

    /**
     * Signals an ad click to OM (media events). No-op if there are no media events.
     */
    public void onAdClick() {
        MediaEvents evt = this.mediaEvents;
        if (evt != null) {
            evt.adUserInteraction(InteractionType.CLICK);
        }

    }

    /**
     * Ends the OM session and clears the session and event references.
     */
    public final void finishSession() {
        AdSession adSession = this.adSession;
        if (adSession != null) {
            adSession.finish();
        }

        // The references are cleared even when there was no session, so after this call onAdClick
        // is always a no-op.
        this.adSession = null;
        this.adEvents = null;
        this.mediaEvents = null;
    }

    public OmAdSessionBase(View adView, String vendorKey, OmIdParams params) {
        super();
        // This is called from the base constructor, so subclass field initializers have not run
        // yet when initSession executes.
        initSession(adView, vendorKey, params);
    }

    static {
        // Looks up the Kotlin class name; the result is not kept
        Reflection.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(OmAdSessionBase.class).getSimpleName();
    }
}
