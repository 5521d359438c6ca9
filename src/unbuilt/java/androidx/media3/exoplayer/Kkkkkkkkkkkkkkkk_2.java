/*
 * Runnable that carries a load event to one of two static methods on
 * MediaSourceList.ForwardingEventListener, chosen by the id. The event is made of a Pair, a
 * LoadEventInfo and a MediaLoadData. Capturing them at construction lets the call run later,
 * wherever the Runnable is executed.
 */
package androidx.media3.exoplayer;

import android.util.Pair;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class Kkkkkkkkkkkkkkkk_2 implements Runnable {
    public final int Wwwwwwwwwwwww;
    public final MediaSourceList.ForwardingEventListener Wwwwwwwwwwww;
    public final Pair Wwwwwwwwwww;
    public final LoadEventInfo Wwwwwwwwww;
    public final MediaLoadData Wwwwwwwww;

    public Kkkkkkkkkkkkkkkk_2(MediaSourceList.ForwardingEventListener forwardingEventListener, Pair pair, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int id) {
        this.Wwwwwwwwwwwww = id;
        this.Wwwwwwwwwwww = forwardingEventListener;
        this.Wwwwwwwwwww = pair;
        this.Wwwwwwwwww = loadEventInfo;
        this.Wwwwwwwww = mediaLoadData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Id 0 selects the first method and any other id the second; both take listener, pair,
        // info and data in the same order.
        switch (this.Wwwwwwwwwwwww) {
            case 0:
                MediaSourceList.ForwardingEventListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwww, this.Wwwwwwwwwww, this.Wwwwwwwwww, this.Wwwwwwwww);
                break;
            default:
                MediaSourceList.ForwardingEventListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwww, this.Wwwwwwwwwww, this.Wwwwwwwwww, this.Wwwwwwwww);
                break;
        }
    }
}
