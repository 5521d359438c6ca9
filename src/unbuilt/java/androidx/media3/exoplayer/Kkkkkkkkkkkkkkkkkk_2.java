/*
 * A Runnable that captures a ForwardingEventListener, a Pair and a selector. run calls one of
 * three static listener methods with the listener and the pair. Because it is a Runnable, the call
 * can be posted to run later on another thread.
 */
package androidx.media3.exoplayer;

import android.util.Pair;

public final class Kkkkkkkkkkkkkkkkkk_2 implements Runnable {
    // Selects which forwarding event this instance dispatches.
    public final int Wwwwwwwwwwww;
    public final MediaSourceList.ForwardingEventListener Wwwwwwwwwww;
    public final Pair Wwwwwwwwww;

    /**
     * The selector is the last constructor argument. Any value other than 0 or 1 selects the
     * default method.
     */
    public Kkkkkkkkkkkkkkkkkk_2(MediaSourceList.ForwardingEventListener forwardingEventListener, Pair pair, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = forwardingEventListener;
        this.Wwwwwwwwww = pair;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                MediaSourceList.ForwardingEventListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                break;
            case 1:
                MediaSourceList.ForwardingEventListener.Wwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                break;
            default:
                MediaSourceList.ForwardingEventListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                break;
        }
    }
}
