/*
 * Runnable holding a target and two arguments as Object, each cast by the id when run. Id 0 calls
 * a MediaPeriodQueue helper with an ImmutableList.Builder and a MediaPeriodId. Id 1 passes a Pair
 * and a KeyRequestInfo, and any other id a Pair and an Exception, to static methods on
 * MediaSourceList.ForwardingEventListener.
 */
package androidx.media3.exoplayer;

import android.util.Pair;

import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.collect.ImmutableList;

public final class Kkkkkkkkkkkkkkkkkkkk_2 implements Runnable {
    public final int Wwwwwwwwwwwww;
    public final Object Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;
    public final Object Wwwwwwwwww;

    /**
     * Takes the id second, after the target, unlike the other dispatch classes that take it last.
     */
    public Kkkkkkkkkkkkkkkkkkkk_2(Object target, int id, Object firstArgument, Object secondArgument) {
        this.Wwwwwwwwwwwww = id;
        this.Wwwwwwwwwwww = target;
        this.Wwwwwwwwwww = firstArgument;
        this.Wwwwwwwwww = secondArgument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Argument types that do not fit the id throw ClassCastException only when run, not at
        // construction.
        switch (this.Wwwwwwwwwwwww) {
            case 0:
                MediaPeriodQueue.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaPeriodQueue) this.Wwwwwwwwwwww, (ImmutableList.Builder) this.Wwwwwwwwwww, (MediaSource.MediaPeriodId) this.Wwwwwwwwww);
                break;
            case 1:
                MediaSourceList.ForwardingEventListener.Wwwwwwwwwwwwwwwwwwwwwwww((MediaSourceList.ForwardingEventListener) this.Wwwwwwwwwwww, (Pair) this.Wwwwwwwwwww, (KeyRequestInfo) this.Wwwwwwwwww);
                break;
            default:
                MediaSourceList.ForwardingEventListener.Wwwwwwwwwwwwwwwwwwwwwwwwww((MediaSourceList.ForwardingEventListener) this.Wwwwwwwwwwww, (Pair) this.Wwwwwwwwwww, (Exception) this.Wwwwwwwwww);
                break;
        }
    }
}
