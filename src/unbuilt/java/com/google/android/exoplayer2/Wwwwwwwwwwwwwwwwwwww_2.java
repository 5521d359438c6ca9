/*
 * Runnable that holds a type code and two untyped objects and, when run, calls one of three static
 * helpers with them. The code decides how the objects are cast. Code 0 expects an ExoPlayerImpl
 * and a PlaybackInfoUpdate, code 1 an ExoPlayerImplInternal and a PlayerMessage, and every other
 * code a SimpleBasePlayer and a ListenableFuture.
 */
package com.google.android.exoplayer2;

import com.google.common.util.concurrent.ListenableFuture;

public final class Wwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    // Selects which task run() performs.
    public final int Wwwwwwwwwwww;
    /**
     * The receiver-like first argument; its required type depends on the code.
     */
    public final Object Wwwwwwwwwww;
    public final Object Wwwwwwwwww;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                ExoPlayerImpl.Wwwwwwwwwwwwwwwww((ExoPlayerImpl) this.Wwwwwwwwwww, (ExoPlayerImplInternal.PlaybackInfoUpdate) this.Wwwwwwwwww);
                return;
            case 1:
                ExoPlayerImplInternal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ExoPlayerImplInternal) this.Wwwwwwwwwww, (PlayerMessage) this.Wwwwwwwwww);
                return;
            default:
                SimpleBasePlayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SimpleBasePlayer) this.Wwwwwwwwwww, (ListenableFuture) this.Wwwwwwwwww);
                return;
        }
    }

    /**
     * Here the type code comes first, followed by the two objects in the order the helpers take
     * them.
     */
    public Wwwwwwwwwwwwwwwwwwww_2(int i, Object obj, Object obj2) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = obj;
        this.Wwwwwwwwww = obj2;
    }
}
