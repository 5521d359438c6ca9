/*
 * Captures a dispatcher, a string and two longs so the call can run later as a Runnable. run()
 * then hands them to a static method on one of four event dispatcher classes.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

/** Posts a (name, long, long) event to an audio or video event dispatcher selected by {@code id}. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
    public final int id;
    /**
     * Typed Object because its class depends on id: 0 means the media3 audio dispatcher, 1 the
     * media3 video dispatcher, 2 the exoplayer2 audio dispatcher, and any other id the exoplayer2
     * video dispatcher. A mismatch throws ClassCastException in run.
     */
    public final Object dispatcher;
    public final long firstValue;
    public final String name;
    public final long secondValue;

    /**
     * Both longs keep their order into run, so swapping them at a call site passes them swapped to
     * the dispatcher method.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object obj, String str, long firstValue, long secondValue, int id) {
        this.id = id;
        this.dispatcher = obj;
        this.name = str;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                AudioRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwww((AudioRendererEventListener.EventDispatcher) this.dispatcher, this.name, this.firstValue, this.secondValue);
                return;
            case 1:
                VideoRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((VideoRendererEventListener.EventDispatcher) this.dispatcher, this.name, this.firstValue, this.secondValue);
                return;
            case 2:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwww((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) this.dispatcher, this.name, this.firstValue, this.secondValue);
                return;
            default:
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwww((com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) this.dispatcher, this.name, this.firstValue, this.secondValue);
                return;
        }
    }
}
