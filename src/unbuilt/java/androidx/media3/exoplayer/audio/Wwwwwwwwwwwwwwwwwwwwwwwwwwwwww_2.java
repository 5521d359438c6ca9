/*
 * Defers a callback that carries a string and two long values. run casts the target to the class
 * chosen by type, then hands it the string and both longs in the same order. Cases 0 and 2 go to
 * audio renderer event dispatchers, and 1 and 3 go to video ones. Case 4 and the default call b on
 * two other target classes.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import yads.ak;
import yads.bj3;

/** Runs one of several deferred decoder callbacks, selected by {@code type}. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    public final Object target;
    public final String value;
    public final long firstTime;
    public final long secondTime;
    /**
     * Picks both the class the target must have and the callee. A target of any other class throws
     * ClassCastException when run executes.
     */
    public final int type;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object obj, String str, long j, long j2, int i) {
        this.type = i;
        this.target = obj;
        this.value = str;
        this.firstTime = j;
        this.secondTime = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                AudioRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwww((AudioRendererEventListener.EventDispatcher) this.target, this.value, this.firstTime, this.secondTime);
                return;
            case 1:
                VideoRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((VideoRendererEventListener.EventDispatcher) this.target, this.value, this.firstTime, this.secondTime);
                return;
            // Cases 2 and 3 use dispatcher classes from a separate package that have the same
            // shape as cases 0 and 1, and receive identical arguments.
            case 2:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwww((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) this.target, this.value, this.firstTime, this.secondTime);
                return;
            case 3:
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwww((com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) this.target, this.value, this.firstTime, this.secondTime);
                return;
            case 4:
                ((ak) this.target).b(this.value, this.firstTime, this.secondTime);
                return;
            // Every type outside 0..4 ends here, for example 5 or 7.
            default:
                ((bj3) this.target).b(this.value, this.firstTime, this.secondTime);
                return;
        }
    }
}
