/*
 * Wraps a listener that may be null. After forwarding each result to it, the wrapper starts the
 * next queued initialisation, so a finished or failed run hands over to the next waiting request.
 */
package io.privonor.core.net;

import io.privonor.sdk.PlaytimeInitialisationListener;

public final class ForwardingInitialisationListener implements PlaytimeInitialisationListener {
    public final PlaytimeInitialisationListener delegate;

    public ForwardingInitialisationListener(final PlaytimeInitialisationListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onInitialisationError(final Exception exception) {
        final PlaytimeInitialisationListener listener = delegate;
        if (listener != null) {
            listener.onInitialisationError(exception);
        }
        // Runs on both outcomes, so an error does not leave later requests waiting in the queue.
        PlaytimeInitializer.processNextQueuedInit();
    }

    @Override
    public final void onInitialisationFinished() {
        final PlaytimeInitialisationListener listener = delegate;
        if (listener != null) {
            listener.onInitialisationFinished();
        }
        PlaytimeInitializer.processNextQueuedInit();
    }
}
