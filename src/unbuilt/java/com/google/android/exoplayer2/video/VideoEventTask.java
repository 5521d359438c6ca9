/*
 * Bundles a dispatcher, decoder counters and an event type into a Runnable; when run, the type
 * picks which of two static EventDispatcher methods receives the dispatcher and counters.
 */
package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class VideoEventTask implements Runnable {
    public final int eventType;
    public final DecoderCounters counters;
    public final VideoRendererEventListener.EventDispatcher dispatcher;

    public VideoEventTask(VideoRendererEventListener.EventDispatcher dispatcher, DecoderCounters decoderCounters, int i) {
        this.eventType = i;
        this.dispatcher = dispatcher;
        this.counters = decoderCounters;
    }

    @Override
    public final void run() {
        // Only 0 picks the first method; any other value, negatives included, goes to the default
        // branch.
        switch (this.eventType) {
            case 0:
                VideoRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.dispatcher, this.counters);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(this.dispatcher, this.counters);
                return;
        }
    }
}
