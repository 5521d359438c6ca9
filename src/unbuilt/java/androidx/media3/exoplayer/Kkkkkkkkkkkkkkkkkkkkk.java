/*
 * A Runnable that captures a ForwardingEventListener, a Pair and a MediaLoadData. When run, it
 * calls one of two static listener methods: one for selector 0, the other for every other value.
 * Both calls pass the same three arguments in the same order.
 */
package androidx.media3.exoplayer;

import android.util.Pair;

import androidx.media3.exoplayer.source.MediaLoadData;

public final class Kkkkkkkkkkkkkkkkkkkkk implements Runnable {
    // Selects which media load event this instance dispatches.
    public final int Wwwwwwwwwwww;
    public final MediaSourceList.ForwardingEventListener Wwwwwwwwwww;
    public final Pair Wwwwwwwwww;
    public final MediaLoadData Wwwwwwwww;

    /**
     * The selector is the final argument. The pair and the load data are passed to whichever
     * method it selects.
     */
    public Kkkkkkkkkkkkkkkkkkkkk(MediaSourceList.ForwardingEventListener forwardingEventListener, Pair pair, MediaLoadData mediaLoadData, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = forwardingEventListener;
        this.Wwwwwwwwww = pair;
        this.Wwwwwwwww = mediaLoadData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Copying the fields into locals does not change behaviour. Both branches read the same
        // captured values.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                Pair pair = this.Wwwwwwwwww;
                MediaLoadData mediaLoadData = this.Wwwwwwwww;
                MediaSourceList.ForwardingEventListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, pair, mediaLoadData);
                break;
            default:
                Pair pair2 = this.Wwwwwwwwww;
                MediaLoadData mediaLoadData2 = this.Wwwwwwwww;
                MediaSourceList.ForwardingEventListener.Wwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, pair2, mediaLoadData2);
                break;
        }
    }
}
