/*
 * Runnable whose work is chosen by an int tag fixed at construction. Tags 0 and 1 call helpers on
 * the API 23 and API 35 output checkers with a Context, tag 2 calls a player helper with a
 * playback info update, and any other tag calls an internal player helper with a player message.
 * Each branch passes the stored receiver and the stored argument, cast to the types its tag
 * expects.
 */
package androidx.media3.exoplayer;

import android.content.Context;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    /**
     * Tag that selects the branch in run().
     */
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;
    public final Object Wwwwwwwwww;

    @Override // java.lang.Runnable
    public final void run() {
        // Casts happen here, so a tag that does not match the stored objects throws
        // ClassCastException when run executes, not at construction.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                DefaultSuitableOutputChecker.ImplApi23.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DefaultSuitableOutputChecker.ImplApi23) this.Wwwwwwwwww, (Context) this.Wwwwwwwwwww);
                return;
            case 1:
                DefaultSuitableOutputChecker.ImplApi35.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DefaultSuitableOutputChecker.ImplApi35) this.Wwwwwwwwww, (Context) this.Wwwwwwwwwww);
                return;
            case 2:
                ExoPlayerImpl.Wwwwww((ExoPlayerImpl) this.Wwwwwwwwww, (ExoPlayerImplInternal.PlaybackInfoUpdate) this.Wwwwwwwwwww);
                return;
            default:
                ExoPlayerImplInternal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ExoPlayerImplInternal) this.Wwwwwwwwww, (PlayerMessage) this.Wwwwwwwwwww);
                return;
        }
    }

    /**
     * The first object becomes the receiver in Wwwwwwwwww and the second the argument in
     * Wwwwwwwwwww.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int i, Object obj, Object obj2) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwww = obj;
        this.Wwwwwwwwwww = obj2;
    }
}
