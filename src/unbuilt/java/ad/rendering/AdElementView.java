/*
 * Wraps one rendered ad element's view and decides when to report it as shown through update().
 * That method requires both paused, which mirrors the last visibility passed to setVisible, and
 * finished, which onAdShown and onAdResumed set and onAdPaused clears. The attached flag makes
 * eventSink.onAdShown fire once per rise and resets the detector when a condition drops. Clicks
 * from the view listener or onAdClicked both go through handleClick, and subclasses supply
 * getView.
 */
package ad.rendering;

import app.launch.MarkerInterface;

import ad.events.EventSender;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.bidmachine.rendering.internal.Wwwwwwwwwwww_2;
import io.bidmachine.rendering.internal.Wwwwwwwwwwwww_2;
import io.bidmachine.rendering.internal.Wwwwwwwwwwwwww_2;
import io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.rendering.model.AdElementType;
import io.bidmachine.rendering.model.EventType;
import io.bidmachine.rendering.model.Wwwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwww_2;
import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwwwww;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.ArraysKt;

public abstract class AdElementView extends Wwwwwwwwwwwwww_2 implements Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, View.OnClickListener, MarkerInterface
{

    /**
     * True from the moment update() reports the element shown until either condition it checks
     * becomes false.
     */
    public final AtomicBoolean attached;
    public final EventSender eventSink;
    public final Object adObject;
    public final Context appContext;
    public final io.bidmachine.rendering.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww renderer;
    public final io.bidmachine.rendering.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 elementModel;
    public final Wwwwwwwwwwww_2 backgroundApplier;
    public volatile boolean shown;
    public volatile boolean visible;
    /**
     * Set true by onAdResumed and false by onAdPaused; it is one of the two conditions update()
     * requires.
     */
    public volatile boolean finished;
    /**
     * Mirrors the latest value passed to setVisible; update() requires it to be true.
     */
    public volatile boolean paused;
    public FrameLayout containerLayout;

    public final io.bidmachine.rendering.model.Wwwwwwwwwwwwwwwwwwwwwwww presenter;

    // Element types that get no background color from the presenter.
    public static final AdElementType[] backgroundSkipTypes = new AdElementType[] {
            AdElementType.Image, AdElementType.Label
    };

    public final io.bidmachine.rendering.internal.detector.jalverex.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww jalveRexDetector;

    public AdElementView(final Context context,
                         final Object ad,
                         final io.bidmachine.rendering.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww renderer, final io.bidmachine.rendering.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 elementModel,
                         final EventSender eventSink,
                         final io.bidmachine.rendering.internal.event.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 eventDispatcher,
                         final io.bidmachine.rendering.internal.detector.jalverex.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww detector)
    {
        super(eventDispatcher);
        this.adObject = ad;
        this.renderer = renderer;
        this.elementModel = elementModel;
        this.eventSink = eventSink;
        this.jalveRexDetector = detector;
        this.appContext = context.getApplicationContext();
        this.presenter = elementModel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        final Wwwwwwwwwwwwwwwwwwwwwww background = presenter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        // The applier exists only when the presenter carries a background model; otherwise
        // applyBackground falls back to a plain color.
        this.backgroundApplier = background != null ? new Wwwwwwwwwwww_2(appContext, renderer, background) : null;
        this.attached = new AtomicBoolean(false);
        this.visible = true;
        // Copies visible, so both flags start true and update() initially waits only on finished.
        this.paused = visible;
    }

    public abstract View getView();

    /**
     * With an applier, delegates to it; without one, paints the presenter's color unless the
     * element type is Image or Label.
     */
    public void applyBackground(final View backgroundView, final Wwwwwwwwwwww_2 applier)
    {
        if (applier != null)
        {
            Wwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(applier, this.adObject, backgroundView, null, null, null, 60);
        }

        // Otherwise fall back to the presenter's background color.
        else
        {
            final Number background = presenter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            // indexOf returns -1 when the type is absent from the skip list, so, for example, a
            // Video element gets the color while an Image element keeps its own background.
            if (background != null && ArraysKt.indexOf(backgroundSkipTypes, elementModel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) < 0)
            {
                try
                {
                    // Any exception from setting the color is swallowed, so a failure leaves the
                    // view's background unchanged.
                    backgroundView.setBackgroundColor(background.intValue());
                }
                catch (Throwable ignored) {}
            }
        }
    }


    public void handleClick() {

        final View rootView = getView();
        // Falls back to -1 when the subclass has no view yet, so the OnClick event is still sent.
        final int viewId = rootView != null ? rootView.getId() : -1;

        final EventType type = EventType.OnClick;
        final Object[] arguments = {viewId};
        Wwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(type, arguments);

    }


    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
    {
        // The superclass step runs first, then the applier's step, then the detector's; the
        // detector's flag is set before its method is called.
        super.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        if (this.backgroundApplier != null) {
            this.backgroundApplier.Wwwwwwwwwwwwwwwwwwwwwwwwww();
        }
        if (this.jalveRexDetector != null) {
            this.jalveRexDetector.Wwwwwwwwwwwwwwwwwwwwwwwwwww.set(true);
            this.jalveRexDetector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        }
        cancelAnimation();
    }

    /**
     * Empty hook for subclasses, invoked as the last step of the override above.
     */
    public void cancelAnimation()
    {
    }

    // Reports the element as shown once, when it is both visible and ready; resets when it no longer is.
    public final void update() {
        final View view = getView();
        // With no view, the call does nothing, and attached keeps its value until a later call.
        if (view != null) {
            if (paused && finished) {
                // compareAndSet makes the report happen once; repeated onAdResumed calls while
                // visible do nothing more until a condition drops and resets attached.
                if (attached.compareAndSet(false, true)) {
                    if (backgroundApplier != null) {
                        Wwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(backgroundApplier, adObject, view, null, null, new Wwwwwwwwwwwww_2(), 12);
                    }
                    if (jalveRexDetector != null) {
                        jalveRexDetector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(view);
                    }
                    eventSink.onAdShown(this);
                }
            } else if (attached.compareAndSet(true, false)) {
                if (jalveRexDetector != null) {
                    jalveRexDetector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                }
            }
        }
    }

    @Override
    public void onAdShown() {
        onAdResumed();
    }

    @Override
    public void onAdPaused() {
        // Clearing finished makes update() drop attached and call the detector's method if the
        // element had been reported.
        finished = false;
        update();
    }

    @Override
    public void onAdClicked() {
        handleClick();
    }

    public final void setVisible(boolean isVisible) {
        visible = isVisible;
        // Visibility is always recorded, but the view calls and the update are skipped once shown
        // is true.
        if (!shown) {
            if (isVisible) {
                // Uses the display view, so a container layout, when set, gets the call instead of
                // the element's own view.
                final View view = getDisplayView();
                if (view != null) {
                    Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Wwwwwwwwwwwwwwwwwwww_2(view, 1));
                }
            } else {
                io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww(getDisplayView());
            }
            // For example, setVisible(false) followed by setVisible(true) while finished is true
            // reports the element shown a second time.
            paused = isVisible;
            update();
        }
    }

    public void onAdResumed() {
        finished = true;
        update();
    }

    public final View getDisplayView() {
        // Prefers the wrapping container when one is set.
        return containerLayout != null ? containerLayout : getView();
    }

    /**
     * View.OnClickListener
     */
    @Override
    public final void onClick(View v) {
        // The click event is dispatched before the click-tracking helper records the view.
        handleClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final String Wwwwwwwwwwwwwwwwwwwwwwwwww()
    {
        return elementModel.Wwwwwwwwwwwwwwwwwwwwwww;
    }

    @Override
    public final String toString()
    {
        // Produces text such as "type - Video, name - " followed by the element model's name
        // field.
        return "type - " + elementModel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww + ", name - " + elementModel.Wwwwwwwwwwwwwwwwwwwwwww;
    }

}
