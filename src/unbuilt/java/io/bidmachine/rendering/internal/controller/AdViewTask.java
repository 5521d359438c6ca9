/*
 * Runs one action on an untyped payload, chosen by an integer code fixed when the task is built.
 * Each case casts the payload to the type it expects, so a code paired with the wrong payload type
 * fails with a ClassCastException when run.
 */
package io.bidmachine.rendering.internal.controller;

import com.moloco.sdk.internal.publisher.PublisherLog;
import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.ad.view.AdViewCallbackTask;
import io.bidmachine.rendering.ad.view.AdViewNotifier;
import io.bidmachine.rendering.internal.DetectorResult;
import io.bidmachine.rendering.internal.ViewTask;
import io.bidmachine.rendering.internal.state.AdState;
import io.bidmachine.rendering.internal.state.ViewState;
import io.bidmachine.util.TaskRunner;

public final class AdViewTask implements ViewTask {
    /**
     * Codes 0, 1 and 2 have their own cases; any other value, negative ones included, takes the
     * default branch.
     */
    public final int kind;
    public final Object payload;

    public AdViewTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onRun() {
        // kind selects which action is run on the payload
        switch (this.kind) {
            case 0:
                AdViewNotifier notifier = (AdViewNotifier) this.payload;
                AdView view = notifier.viewRef.get();
                // A null view means there is nothing left to finish, so the task does nothing.
                if (view != null) {
                    ViewState state = view.state;
                    // Only the first run to flip the flag from false to true goes on, so the state
                    // change, log and callback happen at most once per view.
                    boolean notifyFinished = state.finished.compareAndSet(false, true);

                    if (!notifyFinished) break;

                    state.transitionTo(AdState.Finished);

                    PublisherLog.logNotify(view.ad, "notifyAdFinished", false);
                    TaskRunner.post(new AdViewCallbackTask(view, 3));
                }
                break;
            case 1:
                AdPhase adPhase = (AdPhase) this.payload;
                // The phase is begun and ended straight away in the same run.
                adPhase.begin();
                adPhase.end();
                break;
            case 2:
                DetectorResult detectorResult = (DetectorResult) this.payload;
                detectorResult.report();
                break;
            default:
                // Reached for every code other than 0, 1 and 2.
                io.bidmachine.rendering.internal.AdPhase internalAdPhase = (io.bidmachine.rendering.internal.AdPhase) this.payload;
                internalAdPhase.execute();
                break;
        }
    }
}
