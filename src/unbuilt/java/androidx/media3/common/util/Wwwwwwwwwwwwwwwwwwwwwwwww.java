/*
 * Runnable that passes a source future, a settable result future and an async function to a static
 * helper chosen by the id. The fields are fixed at construction, so the helper sees exactly those
 * three objects whenever the Runnable executes.
 */
package androidx.media3.common.util;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class Wwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
    public final int Wwwwwwwwwwwww;
    public final AsyncFunction Wwwwwwwwww;
    public final ListenableFuture Wwwwwwwwwwww;
    public final SettableFuture Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwww(ListenableFuture listenableFuture, SettableFuture settableFuture, AsyncFunction asyncFunction, int id) {
        this.Wwwwwwwwwwwww = id;
        this.Wwwwwwwwwwww = listenableFuture;
        this.Wwwwwwwwwww = settableFuture;
        this.Wwwwwwwwww = asyncFunction;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Id 0 calls the helper on androidx.media3.common.util.Util, and every other id calls the
        // one on com.google.android.exoplayer2.util.Util.
        switch (this.Wwwwwwwwwwwww) {
            case 0:
                SettableFuture settableFuture = this.Wwwwwwwwwww;
                AsyncFunction asyncFunction = this.Wwwwwwwwww;
                // Argument order is source future, settable future, function, the same in both
                // branches.
                Util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwww, settableFuture, asyncFunction);
                break;
            default:
                SettableFuture settableFuture2 = this.Wwwwwwwwwww;
                AsyncFunction asyncFunction2 = this.Wwwwwwwwww;
                com.google.android.exoplayer2.util.Util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwww, settableFuture2, asyncFunction2);
                break;
        }
    }
}
