package io.bidmachine.rendering.internal.controller;

import ad.rendering.AdElementView;
import io.bidmachine.rendering.internal.AdElement;
import io.bidmachine.rendering.internal.DetectorResult;
import io.bidmachine.rendering.internal.NetworkInfoSignal;
import io.bidmachine.rendering.internal.RefreshController;
import io.bidmachine.rendering.internal.TickHandler;
import io.bidmachine.rendering.internal.ViewTask;
import app.launch.MarkerInterface;

/**
 * Forwards one callback to the target chosen by taskId; several ids share the same call, and any
 * id above 21 falls through to onResume on a DetectorResult. Built with an AdElement, taskId 0
 * refreshes tracking (the element must be an AdElementView), 1 reports shown and any other id
 * resumes.
 */
public final class CallbackDispatchTask implements ViewTask {

    public final Object target;
    public final int taskId;
    public final boolean forElement;

    public CallbackDispatchTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.forElement = false;
    }

    public CallbackDispatchTask(AdElement target, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.forElement = true;
    }

    @Override
    public final void onRun() {
        int id = this.taskId;
        Object receiver = this.target;
        if (forElement) {
            switch (id) {
                case 0:
                    ((AdElementView) receiver).updateTracking();
                    break;
                case 1:
                    ((AdElement) receiver).onAdShown();
                    break;
                default:
                    ((AdElement) receiver).onAdResumed();
                    break;
            }
            return;
        }
        // The cast in each branch must match what the creator passed for that id, otherwise a
        // ClassCastException is thrown at run time.
        switch (id) {
            case 0:
                ((DetectorResult) receiver).onLoad();
                return;
            case 1:
                ((DetectorResult) receiver).onLoad();
                return;
            case 2:
                ((DetectorResult) receiver).onLoad();
                return;
            case 3:
                ((DetectorResult) receiver).onLoad();
                return;
            case 4:
                ((TickHandler) receiver).onTick();
                return;
            case 5:
                ((RefreshController) receiver).onFinish();
                return;
            case 6:
                ((NetworkInfoSignal) receiver).notifyChange();
                return;
            case 7:
                ((NetworkInfoSignal) receiver).notifyChange();
                return;
            case 8:
                ((NetworkInfoSignal) receiver).notifyChange();
                return;
            case 9:
                ((NetworkInfoSignal) receiver).notifyChange();
                return;
            case 10:
                AdElementView adElementView = (AdElementView) ((MarkerInterface) receiver);
                // Clears the finished flag before reapplying the stored visibility so the view is
                // re-shown with its current visible value.
                adElementView.finished = false;
                adElementView.setVisible(adElementView.visible);
                return;
            case 11:
                ((RefreshController) receiver).onRefresh();
                return;
            case 12:
                ((RefreshController) receiver).onRefresh();
                return;
            case 13:
                ((RefreshController) receiver).onRefresh();
                return;
            case 14:
                ((RefreshController) receiver).onRefresh();
                return;
            case 15:
                ((DetectorResult) receiver).onShow();
                return;
            case 16:
                ((DetectorResult) receiver).onShow();
                return;
            case 17:
                ((DetectorResult) receiver).onShow();
                return;
            case 18:
                ((DetectorResult) receiver).onShow();
                return;
            case 19:
                ((DetectorResult) receiver).onResume();
                return;
            case 20:
                ((DetectorResult) receiver).onResume();
                return;
            case 21:
                ((DetectorResult) receiver).onResume();
                return;
            default:
                ((DetectorResult) receiver).onResume();
                return;
        }
    }
}
