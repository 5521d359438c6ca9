/*
 * Result callback bound to an AdPhase: on success it resumes the phase's element handler if one is
 * set, and on failure it only logs the error.
 */
package io.bidmachine.rendering.internal.controller;

import com.moloco.sdk.internal.publisher.PublisherLog;
import io.bidmachine.util.ResultCallback;

public final class SetupResultCallback implements ResultCallback {

    public final AdPhase owner;

    public SetupResultCallback(AdPhase adPhase) {
        this.owner = adPhase;
    }

    @Override
    public void onSuccess(Object result) {
        ElementHandler elementHandler = this.owner.element;
        if (elementHandler != null) {
            elementHandler.onAdResumed();
        }
    }

    @Override
    public void onFailure(Throwable error) {
        PublisherLog.logError(error);
    }
}
