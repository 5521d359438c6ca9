package io.bidmachine.rendering.internal.controller;

import ad.rendering.AdElementView;
import io.bidmachine.rendering.internal.AdElement;
import io.bidmachine.rendering.internal.ViewTask;

public final class CallbackDispatchTask implements ViewTask {

    public final int taskId;
    public final AdElement target;

    public CallbackDispatchTask(AdElement target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void onRun() {
        // taskId 0 refreshes tracking and needs target to be an AdElementView, or the cast throws;
        // 1 reports shown; any other id resumes.
        switch (taskId) {
            case 0:
                ((AdElementView) target).updateTracking();
                break;
            case 1:
                target.onAdShown();
                break;
            default:
                target.onAdResumed();
                break;
        }
    }
}
