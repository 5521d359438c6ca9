/*
 * Translates rendering-layer and MRAID view callbacks into calls on one shared AdSession2. Load,
 * show, click and expiry events map to the matching session method, and several callbacks have
 * empty bodies and are ignored. Load and show failures reach the session either as a new AdError2
 * with code -1 and the error object's message, or through AdErrors.fromIabError for the
 * AdPlacement variants. URL-carrying MRAID callbacks first report a click and then hand the URL to
 * UriLauncher with a LaunchCallback wrapping the PlaybackError. Some callbacks cast the session to
 * IIl_2, so a session lacking that type throws ClassCastException there.
 */
package creative;

import android.content.Context;
import android.view.View;

import app.http.AppUtils;

import io.bidmachine.IIl_2;
import io.bidmachine.iab.mraid.MraidView;
import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.ad.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import io.bidmachine.rendering.model.Kkkkkkkk_2;
import io.bidmachine.rendering.model.Wwwwwwww_2;
import io.bidmachine.rendering.model.Wwwwwwwwwwwwww_2;

import fullscreen.ViewEventListener;

import app.launch.UriLauncher;

import errors.AdError2;
import errors.AdErrors;

import callbacks.PlaybackError;

import java.lang.ref.WeakReference;

import iab.AdPlacement;

public final class MraidAdViewListener implements ViewEventListener, Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    /**
     * Target of every forwarded event; final, so it is set once by the constructor.
     */
    public final adapter.AdSession2 adSession;

    public MraidAdViewListener(adapter.AdSession2 adSession) {
        this.adSession = adSession;
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwww(Object object, Wwwwwwwwwwwwww_2 creativeInfo) {
        // The creative info is converted by the adaptive-rendering helper before the session sees
        // it.
        adSession.onJalveRexEvent(io.bidmachine.ads.networks.adaptiverendering.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(creativeInfo));
    }

    @Override
    public void onViewEvent(String event) {
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object object) {
        this.adSession.onAdShown();
    }

    @Override
    public void Wwwwwwwwwwwwwwwww(Object object) {
    }

    @Override
    public void Wwwwwwwwwwwwwwwwww(Object object) {
        this.adSession.onAdClicked();
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwww(Object object) {
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwww(Object object) {
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object object) {
        adSession.onAdExpired();
    }

    @Override
    public void onAdLoaded(Object object) {
        // The rendering layer passes its view as Object; this cast requires an AdView, and the
        // next line requires the session to be an IIl_2.
        AdView adView = (AdView) object;
        ((IIl_2) adSession).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adView);
    }

    @Override
    public void Wwwwwwwwwwwwwwww(Object object, Wwwwwwww_2 error) {
        // Every rendering load error becomes BAD_REQUEST with code -1; only the message field of
        // the incoming error is carried over.
        AdError2 adError = AdError2.BAD_REQUEST;
        AdError2 adError2 = new AdError2(adError, -1, error.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        adSession.onAdLoadFailed(adError2);
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwww(Object object, Kkkkkkkk_2 privacySheetParams) {
        AdView adView = (AdView) object;
        WeakReference reference = io.bidmachine.rendering.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwww;
        // The activity context is resolved from the view's own context and the view, then used for
        // the privacy sheet call.
        Context context = AppUtils.getActivityContext(adView.getContext(), adView);
        com.tiktok.appevents.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(context, privacySheetParams);
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwww(Object object, Wwwwwwww_2 error) {
        // Same shape as the load-failure path, but with SHOW_ERROR and onAdShowFailed.
        AdError2 adError = AdError2.SHOW_ERROR;
        AdError2 adError2 = new AdError2(adError, -1, error.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        adSession.onAdShowFailed(adError2);
    }

    @Override
    public void onMraidClosed(MraidView mraidView) {
        ((IIl_2) adSession).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(mraidView);
    }

    @Override
    public void onMraidSetOrientation(MraidView mraidView, Kkkkkkkk_2 privacySheetParams) {
        // The context from this MraidView accessor is preferred; the view's plain context is used
        // only when it is null.
        Context context = mraidView.Wwwwwwwwwwwwwwwwwww();
        if (context == null) {
            context = mraidView.getContext();
        }

        Context activityContext = AppUtils.getActivityContext(context, mraidView);
        // If no activity context can be resolved, the event is dropped without any report to the
        // session.
        if (activityContext != null) {
            WeakReference reference = io.bidmachine.rendering.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwww;
            com.tiktok.appevents.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(activityContext, privacySheetParams);
        }
    }

    @Override
    public void onShown() {
        // A show reported through either listener interface reaches the same session method.
        this.adSession.onAdShown();
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onMraidExpand(MraidView mraidView, String value, PlaybackError playbackError) {
        // The click is reported before launching, so it counts even if opening the URI later
        // fails.
        this.adSession.onAdClicked();
        UriLauncher.EXPAND_LAUNCHER.start(mraidView.getContext(), UriLauncher.parseUri(value), new LaunchCallback(playbackError, 2));
    }

    @Override
    public void onViewExpired(AdPlacement adPlacement) {
        this.adSession.onAdExpired();
    }

    @Override
    public void onShowError(AdPlacement adPlacement) {
        this.adSession.onAdShowFailed(AdErrors.fromIabError(adPlacement));
    }

    @Override
    public void onLoadError(AdPlacement adPlacement) {
        this.adSession.onAdLoadFailed(AdErrors.fromIabError(adPlacement));
    }

    @Override
    public void onMraidOpenBrowser(MraidView mraidView, String value, PlaybackError playbackError) {
        this.adSession.onAdClicked();
        // Unlike the expand and link handlers, the raw string goes to UriLauncher without
        // parseUri.
        UriLauncher.open(mraidView.getContext(), value, new LaunchCallback(playbackError, 0));
    }

    @Override
    public void onMraidLinkClicked(MraidView mraidView, String value, PlaybackError playbackError) {
        this.adSession.onAdClicked();
        UriLauncher.LINK_LAUNCHER.launch(mraidView.getContext(), UriLauncher.parseUri(value), new LaunchCallback(playbackError, 1));
    }
}
