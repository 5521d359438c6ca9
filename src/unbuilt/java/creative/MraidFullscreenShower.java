/*
 * Loads an MRAID creative for fullscreen display and later launches MraidActivity to present it.
 * loadAd validates the renderer parameters, optionally rewrites the markup for OM SDK measurement,
 * and schedules an AdTaskRunner, given this shower, on a background thread. loadAd never assigns
 * fullscreenObject itself, and show fails until that field is non-null. show registers the object
 * in MraidActivity's static SparseArray under its id and puts the same id in the intent. destroy
 * releases the measurer if one exists, and otherwise closes the fullscreen object.
 */
package creative;

import adapter.AdListener;
import adapter.BidRequestContext;
import adapter.ResourceParams;
import adapter.ShowCallback;
import adapter.ShowerBase;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import app.ads.runner.AdTaskRunner;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;
import io.bidmachine.iab.mraid.MraidActivity;
import io.bidmachine.iab.mraid.MraidType;
import io.bidmachine.measurer.MraidOMSDKAdMeasurer;

import errors.AdError2;

import fullscreen.FullscreenObject;
import fullscreen.Logger;

import iab.AdPlacement;

import app.http.AppUtils;

public final class MraidFullscreenShower extends ShowerBase {

    /**
     * Fixed at construction and sent as the InterstitialType extra; show refuses to launch when it
     * is null.
     */
    public final MraidType mraidType;
    public FullscreenObject fullscreenObject;
    /**
     * Created only when params.useMeasurer is true; whether it is set decides which branch destroy
     * takes.
     */
    public MraidOMSDKAdMeasurer measurer;

    public MraidFullscreenShower(MraidType mraidType) {
        this.mraidType = mraidType;
    }

    @Override
    public final void loadAd(ContextProvider contextProvider, AdListener listener, BidRequestContext callback, ResourceParams rendererParams, NetworkAdUnit networkAdUnit) {
        ShowCallback showCallback = (ShowCallback) listener;
        MraidParams params = new MraidParams(rendererParams);
        // When the params are invalid, loadAd returns without scheduling any work.
        if (params.isValid(showCallback)) {
            Context context = contextProvider.getApplicationContext();
            String markup;
            if (params.useMeasurer) {
                // The measurer is kept in the field so destroy can release it, and the rewritten
                // markup, not the original, goes to the runner.
                markup = (measurer = new MraidOMSDKAdMeasurer()).prepareCreativeForMeasure(params.markup);
            } else {
                markup = params.markup;
            }

            AppUtils.runOnBackgroundThread(new AdTaskRunner(this, params, context, showCallback, markup));
        }
    }

    @Override
    public final void show(ContextProvider contextProvider, ShowCallback callback, RendererConfiguration rendererConfiguration) {
        if (fullscreenObject == null) {
            callback.onAdShowFailed(AdError2.ofInternal("MRAID fullscreen object is null"));
            return;
        }
        FullscreenObject fullscreenObject = this.fullscreenObject;
        // Checks run in order: object present, ready with a listener, not yet shown. Each failure
        // is reported to the ShowCallback as an internal error.
        if (fullscreenObject.ready && fullscreenObject.listener != null) {
            if (this.fullscreenObject.shown.get()) {
                callback.onAdShowFailed(AdError2.ofInternal("MRAID fullscreen object is already was shown"));
            } else {
                FullscreenObject current = this.fullscreenObject;
                Context context = contextProvider.getContext();
                SparseArray activeInterstitials = MraidActivity.Wwwwwwwww;
                int id = current.id;
                // From here on, failures go to the fullscreen object's notifyShowFailed rather
                // than to the ShowCallback.
                if (context == null) {
                    Logger.logError("MraidActivity", "Context is null during showing MraidActivity");
                    current.notifyShowFailed(new AdPlacement(2, "Context is null during showing MraidActivity"));
                    return;
                }
                MraidType type = mraidType;
                if (type == null) {
                    Logger.logError("MraidActivity", "MraidType is null during showing MraidActivity");
                    current.notifyShowFailed(new AdPlacement(2, "MraidType is null during showing MraidActivity"));
                    return;
                }
                try {
                    // The object is registered before startActivity because the intent's id is the
                    // key into this array. It is removed again if launching throws, so no entry is
                    // left behind for an activity that never started.
                    MraidActivity.Wwwwwwwww.put(id, current);
                    Intent intent = new Intent(context, MraidActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                    intent.addFlags(268435456);
                    intent.addFlags(8388608);
                    intent.putExtra("InterstitialId", id);
                    intent.putExtra("InterstitialType", type);
                    context.startActivity(intent);
                } catch (Throwable e) {
                    Logger.INSTANCE.error("Exception during showing MraidActivity", e);
                    current.notifyShowFailed(AdPlacement.fromException("Exception during showing MraidActivity", e));
                    MraidActivity.Wwwwwwwww.remove(id);
                }
            }
        } else {
            callback.onAdShowFailed(AdError2.ofInternal("MRAID fullscreen object is not ready"));
        }
    }

    @Override
    public final void destroy() {
        if (measurer != null) {
            // When a measurer exists, it is destroyed through a runner and this branch leaves
            // fullscreenObject as it is; the close branch runs only when there is no measurer.
            measurer.destroy(new AdTaskRunner(this, 10));
            measurer = null;
        } else if (fullscreenObject != null) {
            fullscreenObject.close();
            // Clearing the field makes any later show fail with the null-object error.
            fullscreenObject = null;
        }
    }
}
