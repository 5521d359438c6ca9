/*
 * Runnable that carries a dispatcher and decoder counters. Mode 0 passes both to one static
 * EventDispatcher method, and any other mode passes them to a second one. The counters object is
 * handed over as given.
 */
package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    public final int Wwwwwwwwwwww;
    public final VideoRendererEventListener.EventDispatcher Wwwwwwwwwww;
    public final DecoderCounters Wwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(VideoRendererEventListener.EventDispatcher dispatcher, DecoderCounters decoderCounters, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = dispatcher;
        this.Wwwwwwwwww = decoderCounters;
    }

    @Override
    public final void run() {
        // Only 0 is distinguished; every other mode, for example 1, takes the default branch.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                VideoRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                return;
        }
    }
}
