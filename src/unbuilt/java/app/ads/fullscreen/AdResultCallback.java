/*
 * Reports failures of an asynchronous request: when the Kotlin Result handed to onResult holds an
 * exception, its message is sent with event code 2000 through the controller's tracker.
 */
package app.ads.fullscreen;

import Uu.EventReporter;

import Xxxxxxxx.BaseDispatcher;

import kotlin.Result;

public final class AdResultCallback extends BaseDispatcher {
    public final FullscreenAdController controller;

    public AdResultCallback(FullscreenAdController fullscreenAdController) {
        this.controller = fullscreenAdController;
    }

    @Override
    public final void onResult(int position, Object obj) {
        // A successful Result yields null here and is ignored.
        Throwable cause = Result.exceptionOrNull_impl(obj);
        if (cause != null) {
            // The tracker is null once the controller's request cache has been cleared.
            EventReporter tracker = this.controller.getTracker();
            if (tracker != null) {
                tracker.sendEventWithParams(2000, cause.getMessage());
            }
        }
    }
}
