/*
 * Bridges a held native ad to the Google Mobile Ads NativeAdMapper, using the shared
 * nativeAdHolder and mediaView fields, which must both be set before trackViews can do anything.
 * trackViews collects the main asset views and any extra clickable views from the map and hands
 * them, with a FrameLayout container, to the holder for registration. untrackView resets the
 * holder's view tracker and detaches its media view. destroy releases the holder and clears the
 * shared fields, so later trackViews calls return early.
 */
package ads.bidmachine.init;

import app.ads.nativead.ClickableViews;
import app.ads.nativead.NativeAdHolder;
import tracking.ViewTracker;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.NativeAdMapper;
import com.opera.ads.nativead.MediaView;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class NativeMediationMapper extends NativeAdMapper {
    public final MediationAdLoadCallback loadCallback;
    public final AccessibilitySignal adSource;
    public MediaView mediaView;
    public MediationNativeAdCallback nativeCallback;
    public NativeAdHolder nativeAdHolder;
    /**
     * Set to true by destroy; nothing in this class sets it back.
     */
    public boolean destroyed;

    public NativeMediationMapper(MediationAdLoadCallback callback,
                                 AccessibilitySignal adSource) {
        this.loadCallback = callback;
        this.adSource = adSource;
    }

    // The message itself is not passed on to the logger.
    public final void log(String message) {
        AccessibilitySignal.log();
    }

    @Override
    public final void destroy() {
        log("destroy");
        destroyed = true;
        // Release comes before nulling, so a second destroy finds null and does not release the
        // same holder twice.
        if (nativeAdHolder != null) {
            nativeAdHolder.release();
            nativeAdHolder = null;
        }
        mediaView = null;
        nativeCallback = null;
    }

    @Override
    public final void trackViews(View containerView,
                                 Map clickableAssetViews,
                                 Map nonClickableAssetViews) {
        log("trackViews: containerView=" + containerView);

        // Before setup or after destroy one of these is null, and the call only logs and returns.
        if (nativeAdHolder == null || mediaView == null) {
            log("trackViews: Failed to track views, invalid native ad or media view.");
            return;
        }

        // registerView takes a FrameLayout, so any other container is rejected here rather than
        // cast.
        if (!(containerView instanceof FrameLayout)) {
            log("trackViews: Failed to track views, invalid container view type.");
            return;
        }

        // Main assets are looked up under fixed string keys, and a missing key leaves that view
        // null.
        View headlineView = (View) clickableAssetViews.get("3001");
        View callToActionView = (View) clickableAssetViews.get("3004");
        View bodyView = (View) clickableAssetViews.get("3002");
        // A view under this key that is not an ImageView is treated as no icon.
        ImageView iconView = clickableAssetViews.get("3003") instanceof ImageView
                ? (ImageView) clickableAssetViews.get("3003") : null;
        MediaView mediaView = this.mediaView;
        Collection collection = clickableAssetViews.values();
        // Any asset views besides the main ones, or null when there are none.
        LinkedHashSet views = null;
        if (collection != null) {
            views = new LinkedHashSet();
            CollectionsKt.Wwwww(collection, views);
            // Removing the media view and the four main assets leaves only the extra clickable
            // views; for example, a map with just a headline and a body ends up empty here and
            // becomes null on the next line.
            views.removeAll(SetsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new View[]{mediaView, headlineView, callToActionView, bodyView, iconView}));
            views = views.isEmpty() ? null : views;
        }
        var assets = new ClickableViews(mediaView, headlineView, callToActionView, bodyView, iconView, views);
        nativeAdHolder.registerView((FrameLayout) containerView, assets);
    }

    @Override
    public final void untrackView(View view) {
        log("untrackView: view=" + view);
        if (nativeAdHolder == null) {
            return;
        }
        // Reset the tracking state and detach the ad from its media view.
        ViewTracker tracker = nativeAdHolder.getViewTracker();
        tracker.state = tracker.state.reset();
        MediaView adMediaView = nativeAdHolder.mediaView;
        if (adMediaView != null) {
            adMediaView.removeAllViews();
            adMediaView.Wwwwwwwwwww = null;
            adMediaView.Wwwwwwwwww = null;
        }
        // The holder forgets its media view whether or not one was attached.
        nativeAdHolder.mediaView = null;
    }
}
