/*
 * Runs a deferred element load as a view task: onRun casts the target to MarkerInterface and calls
 * AdPhase.loadElement with the stored loader and a flag for whether an optional id was supplied.
 * It also passes a ProgressTickTask on the same target; taskId 0 pairs false with a hide tick (id
 * 0), any other value pairs true with a show tick (id 1).
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.ViewTask;
import app.launch.MarkerInterface;

public final class ElementLoadTask implements ViewTask {

    public final Object target;
    public final AdPhase loader;
    public final Integer optionalId;
    public final int taskId;

    public ElementLoadTask(Object target, AdPhase adPhase, Integer optionalId, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.loader = adPhase;
        this.optionalId = optionalId;
    }

    @Override
    public final void onRun() {
        Object receiver = this.target;
        switch (this.taskId) {
            case 0: {
                MarkerInterface markerInterface = (MarkerInterface) receiver;
                // Only the presence of the id matters here; its value is never read.
                boolean hasId = this.optionalId != null;
                AdPhase.loadElement(this.loader, markerInterface, false, hasId, new ProgressTickTask(markerInterface, 0));
                return;
            }
            default: {
                MarkerInterface markerInterface = (MarkerInterface) receiver;
                boolean hasId = this.optionalId != null;
                AdPhase.loadElement(this.loader, markerInterface, true, hasId, new ProgressTickTask(markerInterface, 1));
                return;
            }
        }
    }
}
