/*
 * Chains futures as a Runnable. run() forwards a source ListenableFuture, the SettableFuture that
 * receives the outcome and an AsyncFunction to a static helper on one of two Util classes. The
 * constructor takes the source future first, and run() keeps that order, with the settable future
 * second and the function last.
 */
package androidx.media3.common.util;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    public final SettableFuture Wwwwwwwwww;
    // 0 uses the media3 Util, anything else the ExoPlayer 2 Util.
    public final int Wwwwwwwwwwww;
    public final AsyncFunction Wwwwwwwww;
    /**
     * Source future; always passed first to the helper.
     */
    public final ListenableFuture Wwwwwwwwwww;

    /**
     * Parameter order differs from field declaration order, but each value lands in the field that
     * run() passes in that same position.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(ListenableFuture listenableFuture, SettableFuture settableFuture, AsyncFunction asyncFunction, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = listenableFuture;
        this.Wwwwwwwwww = settableFuture;
        this.Wwwwwwwww = asyncFunction;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                Util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww, this.Wwwwwwwww);
                return;
            default:
                com.google.android.exoplayer2.util.Util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww, this.Wwwwwwwww);
                return;
        }
    }
}
