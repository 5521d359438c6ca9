/*
 * Holds a dispatcher and a set of decoder counters as a Runnable, so that one of two static
 * dispatcher calls can run later on whatever thread executes it. The kind field picks which call
 * run makes.
 */
package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class AudioCountersRunnable implements Runnable {
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public AudioCountersRunnable(AudioRendererEventListener.EventDispatcher dispatcher, DecoderCounters counters, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public final void run() {
        // Only kind 0 selects the first call. Every other value, negative ones included, falls to
        // the default branch.
        switch (kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(dispatcher, counters);
                break;
            default:
                AudioRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwww(dispatcher, counters);
                break;
        }
    }
}
