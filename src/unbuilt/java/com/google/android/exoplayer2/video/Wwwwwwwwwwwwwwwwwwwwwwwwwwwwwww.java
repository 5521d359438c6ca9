/*
 * Wraps one of two static EventDispatcher callbacks as a Runnable, so it can be posted and run
 * later with the dispatcher and DecoderCounters captured at construction. Type 0 picks the first
 * callback and any other value picks the second.
 */
package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
    public final int Wwwwwwwwwwwwww;
    public final VideoRendererEventListener.EventDispatcher Wwwwwwwwwwwww;
    public final DecoderCounters Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(VideoRendererEventListener.EventDispatcher dispatcher, DecoderCounters decoderCounters, int type) {
        this.Wwwwwwwwwwwwww = type;
        this.Wwwwwwwwwwwww = dispatcher;
        this.Wwwwwwwwwwww = decoderCounters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // All fields are final, so the choice and its arguments are fixed when the object is
        // built, and running it again repeats the same call.
        switch (Wwwwwwwwwwwwww) {
            case 0:
                VideoRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwww, Wwwwwwwwwwww);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwww, Wwwwwwwwwwww);
                return;
        }
    }
}
