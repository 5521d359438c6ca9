/*
 * Serves two unrelated callbacks from one object: a graphics-layer block for enter and exit
 * animations, and a collector callback that forwards ad tracking data. Each constructor fills the
 * six shared fields for one role. init reads those fields as animation values, and onCollected
 * reads them as tracking values. Only the method matching the constructor that built the object
 * may be called, because the other method casts the fields to types they do not hold.
 */
package androidx.compose.animation;

import androidx.compose.animation.core.Transition;

import io.bidmachine.AdResponse;
import io.bidmachine.AdResponseCacheParamsCollector;
import io.bidmachine.AdsType;
import io.bidmachine.BidMachineTrackingObject;
import io.bidmachine.TrackEventType;

import java.util.Map;

import ad.iab.style.AdError2;
import kotlin.jvm.functions.Function1;

public final class EnterExitLayerBlock implements GraphicsLayerBlockForEnterExit, AdResponseCacheParamsCollector.Callback {
    // The same slots hold the animation values or the tracking values, depending on the constructor used.
    public final Object alphaAnimation;
    /**
     * Holds the size animation or, from the tracking constructor, the event type.
     */
    public final Object sizeAnimation;
    public final Object transition;
    public final Object enterTransition;
    public final Object exitTransition;
    public final Object transitionAnimation;

    public EnterExitLayerBlock(
            Transition.DeferredAnimation alphaAnimation,
            Transition.DeferredAnimation sizeAnimation,
            Transition transition,
            EnterTransition enterTransition,
            ExitTransition exitTransition,
            Transition.DeferredAnimation transitionAnimation
    ) {
        // All arguments map to fields in the same order.
        this.alphaAnimation = alphaAnimation;
        this.sizeAnimation = sizeAnimation;
        this.transition = transition;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.transitionAnimation = transitionAnimation;
    }

    /**
     * Fills the shared slots for the tracking role; the fields are not assigned in parameter
     * order.
     */
    public EnterExitLayerBlock(
            BidMachineTrackingObject trackingObject,
            TrackEventType eventType,
            AdsType adsType,
            AdResponse adResponse,
            AdError2 adError,
            Map params
    ) {
        this.alphaAnimation = trackingObject;
        this.sizeAnimation = eventType;
        // adsType goes into transitionAnimation rather than transition, and the later slots shift
        // to match, so adResponse lands in transition, adError in enterTransition and params in
        // exitTransition.
        this.transitionAnimation = adsType;
        this.transition = adResponse;
        this.enterTransition = adError;
        this.exitTransition = params;
    }

    @Override
    public Function1 init() {
        // Passes the six stored values back in the order the first constructor received them. This
        // only works on an object built by that constructor; otherwise the casts hit tracking
        // objects.
        return EnterExitTransitionKt.createGraphicsBlock(
                (Transition.DeferredAnimation) alphaAnimation,
                (Transition.DeferredAnimation) sizeAnimation,
                (Transition) transition,
                (EnterTransition) enterTransition,
                (ExitTransition) exitTransition,
                (Transition.DeferredAnimation) transitionAnimation
        );
    }

    @Override
    public void onCollected(Map data) {
        // Reads the slots with the same pairing the second constructor used, so adsType comes from
        // transitionAnimation and adResponse from transition. The freshly collected map is passed
        // as the final argument, after the stored params map.
        BidMachineTrackingObject.track(
                (BidMachineTrackingObject) alphaAnimation,
                (TrackEventType) sizeAnimation,
                (AdsType) transitionAnimation,
                (AdResponse) transition,
                (AdError2) enterTransition,
                (Map) exitTransition,
                data
        );
    }
}
