/*
 * Choreographer frame callback holding one runnable. On each frame it passes the frame time in
 * nanoseconds and that runnable to a static helper.
 */
package androidx.compose.ui.text.input;

import android.view.Choreographer;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Choreographer.FrameCallback {
    public final Runnable Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Runnable runnable) {
        this.Wwwwwwwwwwww = runnable;
    }

    @Override
    public final void doFrame(long j) {
        TextInputServiceAndroid_androidKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(j, this.Wwwwwwwwwwww);
    }
}
