/*
 * Lets a task run elsewhere while its outcome is reported through a SettableFuture. run() passes
 * the future, a Runnable and an extra object to a static helper, choosing between the two Util
 * classes by selector.
 */
package androidx.media3.common.util;

import com.google.common.util.concurrent.SettableFuture;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    public final SettableFuture Wwwwwwwwwww;
    // 0 uses the media3 Util, anything else the ExoPlayer 2 Util.
    public final int Wwwwwwwwwwww;
    public final Runnable Wwwwwwwwww;
    /**
     * Typed as Object and forwarded uncast, so the receiving method decides what it must be.
     */
    public final Object Wwwwwwwww;

    /**
     * Only stores the three references; nothing runs until run() is called.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(SettableFuture settableFuture, Runnable runnable, Object obj, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = settableFuture;
        this.Wwwwwwwwww = runnable;
        this.Wwwwwwwww = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                Util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww, this.Wwwwwwwww);
                return;
            default:
                com.google.android.exoplayer2.util.Util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww, this.Wwwwwwwww);
                return;
        }
    }
}
