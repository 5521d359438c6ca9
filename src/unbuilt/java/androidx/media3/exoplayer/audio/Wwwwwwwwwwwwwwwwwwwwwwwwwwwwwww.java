/*
 * Defers delivering an Exception to an audio renderer event dispatcher. run calls one of two
 * static dispatcher methods: the first when type is 0, the second for any other value.
 */
package androidx.media3.exoplayer.audio;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception exception;
    /**
     * Only 0 is singled out, so every nonzero value, negative ones included, picks the second
     * method.
     */
    public final int type;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AudioRendererEventListener.EventDispatcher eventDispatcher, Exception exc, int i) {
        this.type = i;
        this.dispatcher = eventDispatcher;
        this.exception = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                AudioRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwww(this.dispatcher, this.exception);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwww(this.dispatcher, this.exception);
                return;
        }
    }
}
