/*
 * A Runnable with an int selector and three untyped operands. Selector 0 runs a MediaPeriodQueue
 * method with a list builder and a MediaPeriodId. Selector 1 forwards a KeyRequestInfo through the
 * ForwardingEventListener. Any other value forwards an Exception through that listener.
 */
package androidx.media3.exoplayer;

import android.util.Pair;

import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.collect.ImmutableList;

public final class Kkkkkkkkkkkkkkkkkkkkkkk implements Runnable {
    // Selects which of the grouped tasks this instance runs.
    public final int Wwwwwwwwwwww;
    /**
     * The target: a MediaPeriodQueue for selector 0, otherwise a ForwardingEventListener.
     */
    public final Object Wwwwwwwwwww;
    /**
     * The second operand: a list builder for selector 0, otherwise a Pair.
     */
    public final Object Wwwwwwwwww;
    /**
     * The third operand: a MediaPeriodId, KeyRequestInfo or Exception, depending on the selector.
     */
    public final Object Wwwwwwwww;

    /**
     * The argument order is target, selector, then the two operands, which differs from the order
     * the fields are declared.
     */
    public Kkkkkkkkkkkkkkkkkkkkkkk(Object obj, int i, Object arg1, Object arg2) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = obj;
        this.Wwwwwwwwww = arg1;
        this.Wwwwwwwww = arg2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The operands are cast only here. A mismatch between the selector and the operand types
        // fails with ClassCastException when run executes, not when the object is built.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                MediaPeriodQueue.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaPeriodQueue) this.Wwwwwwwwwww, (ImmutableList.Builder) this.Wwwwwwwwww, (MediaSource.MediaPeriodId) this.Wwwwwwwww);
                break;
            case 1:
                MediaSourceList.ForwardingEventListener.Wwwwwwwwwwwwwwwwwwwwwwww((MediaSourceList.ForwardingEventListener) this.Wwwwwwwwwww, (Pair) this.Wwwwwwwwww, (KeyRequestInfo) this.Wwwwwwwww);
                break;
            default:
                MediaSourceList.ForwardingEventListener.Wwwwwwwwwwwwwwwwwwwwwwwwww((MediaSourceList.ForwardingEventListener) this.Wwwwwwwwwww, (Pair) this.Wwwwwwwwww, (Exception) this.Wwwwwwwww);
                break;
        }
    }
}
