/*
 * Defers passing an AudioTrackConfig to an audio renderer event dispatcher. run calls one static
 * dispatcher method when type is 0 and another for any other value, and both receive the same
 * dispatcher and config.
 */
package androidx.media3.exoplayer.audio;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final AudioSink.AudioTrackConfig config;
    /**
     * Any nonzero value, such as 1 or -1, selects the second method.
     */
    public final int type;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AudioRendererEventListener.EventDispatcher eventDispatcher, AudioSink.AudioTrackConfig audioTrackConfig, int i) {
        this.type = i;
        this.dispatcher = eventDispatcher;
        this.config = audioTrackConfig;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                AudioRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwww(this.dispatcher, this.config);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(this.dispatcher, this.config);
                return;
        }
    }
}
