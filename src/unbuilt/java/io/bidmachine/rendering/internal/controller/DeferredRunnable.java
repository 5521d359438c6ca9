/*
 * Holds a target and a visibility flag so a visibility change can be applied later. run() hands
 * this object to a static helper, and onRun() applies the stored values to the target. onError
 * forwards any throwable it receives to another static helper.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.SafeRunnable;

import display.VisibilityController;
import visibility.VisibilityTarget;

public final class DeferredRunnable implements SafeRunnable {

    public final Object target;
    public final boolean visible;

    public DeferredRunnable(Object target, boolean visible) {
        this.target = target;
        this.visible = visible;
    }

    @Override
    public final void onRun() {
        // The cast throws ClassCastException if target is not a VisibilityController; both fields
        // are final, so every run applies the same values.
        VisibilityController controller = (VisibilityController) (VisibilityTarget) target;
        controller.setVisible(visible);
        controller.pendingUnityEvent = true;
    }

    @Override
    public final void onError(Throwable throwable) {
        io.ktor.util.pipeline.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(throwable);
    }

    @Override
    public final void run() {
        com.mbridge.msdk.video.signal.communication.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwww(this);
    }
}
