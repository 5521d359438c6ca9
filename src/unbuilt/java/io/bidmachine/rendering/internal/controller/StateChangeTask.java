/*
 * Applies one lifecycle call to an EventController, chosen by kind: 0 calls notifyReady, 1
 * onDetach, 2 update, 3 pause, and any other value resume. run() hands the task to
 * Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, and every branch of onFailure
 * reports to ErrorReporter.
 */
package io.bidmachine.rendering.internal.controller;

import errors.ErrorReporter;
import io.bidmachine.rendering.internal.EventController;
import io.bidmachine.rendering.internal.SafeTask;
import io.bidmachine.rendering.internal.UpdatableEventController;

public final class StateChangeTask implements SafeTask {
    /**
     * Values outside 0 to 3 are not rejected. They take the default branch and resume the view, so
     * kind 7 acts like 4.
     */
    public final int kind;
    public final EventController view;

    public StateChangeTask(EventController view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onFailure(Throwable throwable) {
        switch (kind) {
            case 0:
                ErrorReporter.report(throwable);
                break;
            case 1:
                ErrorReporter.report(throwable);
                break;
            case 2:
                ErrorReporter.report(throwable);
                break;
            case 3:
                ErrorReporter.report(throwable);
                break;
            default:
                ErrorReporter.report(throwable);
        }
    }

    @Override
    public void onRun() {
        switch (kind) {
            case 0:
                view.notifyReady();
                break;
            case 1:
                view.onDetach();
                break;
            case 2:
                ((UpdatableEventController) view).update();
                break;
            case 3:
                view.pause();
                break;
            default:
                view.resume();
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                io.bidmachine.media3.container.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
                break;
            default:
                io.bidmachine.media3.container.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
        }
    }
}
