/*
 * Listener that routes element lifecycle callbacks back to an owning AdPhase, in two variants
 * selected by taskId. Each override first runs the ElementListeners.Base behavior. After that,
 * variant 0 treats results as setup completions and reattaches the element to the phase's display,
 * while other values report through onSetupFailed. A failed setupElement becomes an onPrepare call
 * carrying an AdError2. The owner's queue moves on once nothing is pending and the loader still
 * has pending work.
 */
package io.bidmachine.rendering.internal.controller;

import ad.rendering.AdElementView;
import io.bidmachine.rendering.model.AdError2;

public final class ElementSetupTask extends ElementListeners.Base {

    public final AdPhase owner;
    // Selects which of the two listener variants this instance implements
    public final int taskId;

    public ElementSetupTask(AdPhase adPhase, int taskId) {
        super(adPhase, 6);
        this.taskId = taskId;
        this.owner = adPhase;
    }

    @Override
    public final void onSetup(AdElementView adElementView) {
        switch (this.taskId) {
            case 0: {
                super.onSetup(adElementView);
                AdPhase adPhase = this.owner;
                // The second argument follows the variant, false for 0 and true otherwise; a false
                // result goes to this object's own onPrepare, so the failure takes the same
                // variant's path.
                if (!adPhase.setupElement(adElementView, false)) {
                    onPrepare(adElementView, new AdError2("Failed to setup ad element (" + adElementView + ")"));
                } else if (adPhase.pending.isEmpty() && adPhase.loader.hasPending(true)) {
                    adPhase.queue.processNext(adPhase);
                }
                return;
            }
            default: {
                super.onSetup(adElementView);
                AdPhase adPhase = this.owner;
                if (!adPhase.setupElement(adElementView, true)) {
                    onPrepare(adElementView, new AdError2("Failed to setup ad element (" + adElementView + ")"));
                }
                // Unlike variant 0, this check also runs after a failed setup, so the queue still
                // advances once nothing is pending.
                if (adPhase.pending.isEmpty() && adPhase.loader.hasPending(true)) {
                    adPhase.queue.processNext(adPhase);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onPrepare(AdElementView adElementView, AdError2 adError2) {
        AdPhase adPhase = this.owner;
        switch (this.taskId) {
            case 0:
                super.onPrepare(adElementView, adError2);
                adPhase.onSetupDone(adError2);
                adPhase.getDisplay().attachElement(adElementView);
                return;
            default:
                super.onPrepare(adElementView, adError2);
                // The element is reported together with the phase's current state.
                adPhase.onSetupFailed(adElementView, adPhase.state);
                return;
        }
    }

    @Override
    public void onRelease(AdElementView adElementView) {
        switch (this.taskId) {
            case 0:
                super.onRelease(adElementView);
                // Variant 0 puts the element back on the display after release; other variants run
                // only the base behavior.
                this.owner.getDisplay().attachElement(adElementView);
                return;
            default:
                super.onRelease(adElementView);
                return;
        }
    }

    @Override
    public final void onShow(AdElementView adElementView, AdError2 adError2) {
        AdPhase adPhase = this.owner;
        switch (this.taskId) {
            case 0:
                super.onShow(adElementView, adError2);
                // Both variants handle onShow exactly as they handle onPrepare.
                adPhase.onSetupDone(adError2);
                adPhase.getDisplay().attachElement(adElementView);
                return;
            default:
                super.onShow(adElementView, adError2);
                adPhase.onSetupFailed(adElementView, adPhase.state);
                return;
        }
    }
}
