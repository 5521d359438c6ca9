/*
 * A Runnable for load events. It captures a ForwardingEventListener, a Pair, a LoadEventInfo and a
 * MediaLoadData. Selector 0 and every other value call two different static listener methods with
 * the same four arguments, in the order listener, pair, info, data.
 */
package androidx.media3.exoplayer;

import android.util.Pair;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class Kkkkkkkkkkkkkkkkkkk_2 implements Runnable {
    // Selects which load event this instance dispatches.
    public final int Wwwwwwwwwwww;
    public final MediaSourceList.ForwardingEventListener Wwwwwwwwwww;
    public final LoadEventInfo Wwwwwwwww;
    public final Pair Wwwwwwwwww;
    public final MediaLoadData Wwwwwwww;

    /**
     * The constructor takes the selector last, after the three event operands. All values are
     * stored unchanged for when run executes.
     */
    public Kkkkkkkkkkkkkkkkkkk_2(MediaSourceList.ForwardingEventListener forwardingEventListener, Pair pair, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = forwardingEventListener;
        this.Wwwwwwwwww = pair;
        this.Wwwwwwwww = loadEventInfo;
        this.Wwwwwwww = mediaLoadData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 is tested explicitly. Values such as 1 or 5 all take the default branch.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                LoadEventInfo loadEventInfo = this.Wwwwwwwww;
                MediaLoadData mediaLoadData = this.Wwwwwwww;
                MediaSourceList.ForwardingEventListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww, loadEventInfo, mediaLoadData);
                break;
            default:
                LoadEventInfo loadEventInfo2 = this.Wwwwwwwww;
                MediaLoadData mediaLoadData2 = this.Wwwwwwww;
                MediaSourceList.ForwardingEventListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww, loadEventInfo2, mediaLoadData2);
                break;
        }
    }
}
