/*
 * Defers passing DecoderCounters to an audio renderer event dispatcher. The constructor stores the
 * dispatcher, counters and selector. run later calls one of two static dispatcher methods with
 * them: the first for type 0, the second for any other value.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.exoplayer.DecoderCounters;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;
    public final int type;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int i) {
        this.type = i;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The dispatcher and counters are not checked here, so a null reaches the static method as
        // it is.
        switch (this.type) {
            case 0:
                AudioRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.dispatcher, this.counters);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.dispatcher, this.counters);
                return;
        }
    }
}
