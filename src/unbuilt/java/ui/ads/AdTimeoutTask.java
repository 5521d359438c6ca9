/*
 * A Runnable whose mode, fixed at construction, picks one of three deferred actions on the given
 * view. Mode 0 reaches the AdView through the view's listener, passes it an object carrying the
 * message "Ad loading timeout after display", and then, at most once per state object, moves the
 * state to Finished and posts a finished notification. Mode 1 runs a check with the argument true
 * on the listener's controller and, if it passes, calls a follow-up on another controller member.
 * Any other mode removes all child views.
 */
package ui.ads;

import com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwww_2;

import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.internal.state.a$a;
import io.bidmachine.rendering.internal.view.f_2;
import io.bidmachine.rendering.model.Wwwwwwww_2;
import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwwwww;

public final class AdTimeoutTask implements Runnable {
    public final int mode;
    public final f_2 view;

    public AdTimeoutTask(f_2 view, int n) {
        this.mode = n;
        this.view = view;
    }

    @Override
    public final void run() {
        // mode selects which deferred action this task performs
        switch (this.mode) {
            case 0: {
                RenderMarker listener = this.view.Wwwwwwwww;
                // With no listener attached, modes 0 and 1 do nothing.
                if (listener != null) {
                    AdView adView = (AdView) ((io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) listener).Wwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            .get();
                    // get() can return null; in that case no error is reported and the state does
                    // not change.
                    if (adView != null) {
                        adView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Wwwwwwww_2("Ad loading timeout after display"));
                        io.bidmachine.rendering.internal.state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 state = adView.Wwwwwwww;
                        // compareAndSet(false, true) succeeds only for the first caller, so
                        // repeated runs cannot finish the ad or notify twice.
                        boolean compareAndSet = state.Wwwwwwwwwwwwwwwwwwwwwwwww.compareAndSet(false, true);
                        if (compareAndSet) {
                            state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(a$a.Finished);
                        }
                        if (compareAndSet) {
                            Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(adView.Wwwwwwwwwwww, "notifyAdFinished", false);
                            Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                    new io.bidmachine.rendering.ad.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(adView, 3));
                        }
                    }
                }
                break;
            }
            case 1: {
                RenderMarker listener = this.view.Wwwwwwwww;
                if (listener != null) {
                    io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww controller = ((io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) listener).Wwwwwwwwwwww;
                    if (controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(true)) {
                        controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                    }
                }
                break;
            }
            default: {
                // Every mode other than 0 and 1 lands here, for example 2 or -1.
                this.view.removeAllViews();
            }
        }
    }
}
