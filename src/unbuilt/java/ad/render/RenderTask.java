/*
 * Runs one of several actions chosen by an integer type code, each branch casting the stored owner
 * and payload to the types that branch expects. Codes 0 and 1 forward the payload to the holder's
 * callback when one is set. Codes 2 and 3 hand a player's view and a container to the player's
 * measurer. Code 4 passes the payload to the owner's execute, codes 5 to 7 work on controller
 * objects, and any other code sets a drawable as a watermark's background. Whoever creates the
 * task must pair the code with matching owner and payload types, or the casts throw
 * ClassCastException when the task runs.
 */
package ad.render;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import io.bidmachine.iab.mraid.MraidAdView;
import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwww_2;
import io.bidmachine.rendering.internal.view.f_2;
import io.bidmachine.rendering.measurer.HtmlMeasurer;
import io.bidmachine.rendering.measurer.Measurer;
import io.bidmachine.rendering.measurer.VideoMeasurer;
import io.bidmachine.rendering.model.Kkkkkkkk_2;
import io.bidmachine.rendering.model.Wwwwwwwwwwwwww_2;
import io.bidmachine.rendering.view.WatermarkView;
import player.Mraid2Player;
import video.VideoPlayer;

public final class RenderTask implements Wwwwwwwwwwwwwwwwwwwwwww {

    /**
     * This code picks the branch in onRun. Values 0 to 7 each have their own case, and every other
     * value falls through to the watermark branch.
     */
    public final int type;

    public final Object owner;
    public final Object payload;

    /**
     * Nothing is checked here, so a code paired with the wrong objects only fails later, when
     * onRun casts them.
     */
    public RenderTask(int i, Object obj, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final void onRun() {
        int i = this.type;
        Object obj = this.payload;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                AdViewHolder adView = (AdViewHolder) obj2;
                Wwwwwwwwwwwwww_2 brokenAdInfo = (Wwwwwwwwwwwwww_2) obj;
                io.bidmachine.ads.networks.adaptiverendering.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww adCallback = adView.adCallback;
                // When the holder has no callback, the notification is dropped silently and the
                // task still returns normally.
                if (adCallback != null) {
                    adCallback.Wwwwwwwwwwwwwwwwwwwwwww(adView, brokenAdInfo);
                    return;
                }
                return;
            case 1:
                AdViewHolder adView2 = (AdViewHolder) obj2;
                Kkkkkkkk_2 adIconInfo = (Kkkkkkkk_2) obj;
                io.bidmachine.ads.networks.adaptiverendering.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww adCallback2 = adView2.adCallback;
                if (adCallback2 != null) {
                    adCallback2.Wwwwwwwwwwwwwwwwwwwwwwwww(adView2, adIconInfo);
                    return;
                }
                return;
            case 2:
                Mraid2Player mraid2Player = (Mraid2Player) obj2;
                ViewGroup viewGroup = (ViewGroup) obj;
                // Case 3 reads the same two player fields but casts them to video types, so which
                // case fits depends on what the player currently holds.
                MraidAdView view = (MraidAdView) mraid2Player.adView;
                Measurer measurer2 = (HtmlMeasurer) mraid2Player.measurer;
                // The view is reported to the measurer only when both the view and the measurer
                // exist; otherwise the task does nothing.
                if (!(measurer2 == null || view == null)) {
                    measurer2.onViewAddedToContainer(view.getWebView(), viewGroup);
                }
                return;
            case 3:
                Mraid2Player mraid2Player2 = (Mraid2Player) obj2;
                ViewGroup viewGroup2 = (ViewGroup) obj;
                VideoPlayer videoPlayer = (VideoPlayer) mraid2Player2.adView;
                Measurer measurer3 = (VideoMeasurer) mraid2Player2.measurer;
                if (!(measurer3 == null || videoPlayer == null)) {
                    measurer3.onViewAddedToContainer(videoPlayer.getView(), viewGroup2);
                }
                return;
            case 4:
                ((io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) obj2).execute(obj);
                return;
            case 5:
                Wwwwwwwwwwwwwwwww_2 phaseController = (Wwwwwwwwwwwwwwwww_2) obj2;
                AdView adView3 = (AdView) obj;
                phaseController.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adView3, adView3.Wwwwwwwwww);
                adView3.Wwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                adView3.Wwwwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
            case 6:
                io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww adController = (io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) obj2;
                io.bidmachine.rendering.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww layout = (io.bidmachine.rendering.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) obj;
                // This guard makes the case idempotent: a second run finds the field already set
                // and creates no second view.
                if (adController.Wwwwwwwwwwwwwwwwwwwwwww == null) {
                    f_2 placeholderView = new f_2(adController.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, layout, adController.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                    // The new view is stored on the controller before its listener is attached and
                    // before it is started through its own field, so code reached from those calls
                    // can already find it through the controller.
                    adController.Wwwwwwwwwwwwwwwwwwwwwww = placeholderView;
                    placeholderView.setListener(new io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adController));
                    f_2 placeholderView2 = adController.Wwwwwwwwwwwwwwwwwwwwwww;
                    com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(placeholderView2.Wwwwwwwwwwww, "load", false);
                    placeholderView2.Wwwwwwwwww.Wwwwwwwwwwwwwwwwww();
                }
                return;
            case 7:
                io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww adController2 = (io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) obj2;
                Wwwwwwwwwwwwwwwww_2 phaseController2 = (Wwwwwwwwwwwwwwwww_2) obj;
                com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(adController2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, "removeAndDestroyAdPhaseController (%s)", false, phaseController2);
                // A null value is not removed from the collection, but the next call still
                // receives the value, null or not.
                if (phaseController2 != null) {
                    adController2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.remove(phaseController2);
                }
                adController2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(phaseController2);
                return;
            default:
                // Any type outside 0 to 7 lands here, so the owner must be a WatermarkView and the
                // payload a Drawable.
                WatermarkView watermarkView = (WatermarkView) obj2;
                Drawable drawable = (Drawable) obj;
                int i2 = WatermarkView.Wwwwwwwwwwww;
                watermarkView.setBackground(drawable);
                return;
        }
    }
}
