/*
 * Holds a dispatcher and an exception as a Runnable, so that one of two static dispatcher calls
 * can run later on whatever thread executes it. The kind field chooses which call run makes.
 */
package com.google.android.exoplayer2.audio;

public final class AudioErrorRunnable implements Runnable {
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception error;

    public AudioErrorRunnable(AudioRendererEventListener.EventDispatcher dispatcher, Exception error, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public final void run() {
        // Kind 0 picks the first call. Any other value takes the default branch, and error is
        // passed on as given.
        switch (kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(dispatcher, error);
                break;
            default:
                AudioRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwww(dispatcher, error);
                break;
        }
    }
}
