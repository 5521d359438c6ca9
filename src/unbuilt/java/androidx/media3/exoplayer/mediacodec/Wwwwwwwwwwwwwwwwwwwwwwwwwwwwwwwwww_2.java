/*
 * Stores a variant, a target and one argument, and defers a call as a Runnable. run casts both
 * objects and calls either an AsynchronousMediaCodecAdapter helper with a Runnable or a
 * MediaCodecRenderer helper with a FormatHolder.
 */
package androidx.media3.exoplayer.mediacodec;

import androidx.media3.exoplayer.FormatHolder;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    // Selects which target run() invokes with the two stored arguments.
    public final int Wwwwwwwwwwww;
    /**
     * Its runtime type must match the variant; a mismatch surfaces as ClassCastException only when
     * run executes.
     */
    public final Object Wwwwwwwwwww;
    public final Object Wwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int variant, Object target, Object argument) {
        this.Wwwwwwwwwwww = variant;
        this.Wwwwwwwwwww = target;
        this.Wwwwwwwwww = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                AsynchronousMediaCodecAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AsynchronousMediaCodecAdapter) this.Wwwwwwwwwww, (Runnable) this.Wwwwwwwwww);
                return;
            default:
                MediaCodecRenderer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaCodecRenderer) this.Wwwwwwwwwww, (FormatHolder) this.Wwwwwwwwww);
                return;
        }
    }
}
