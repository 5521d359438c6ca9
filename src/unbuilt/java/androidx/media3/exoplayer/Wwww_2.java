/*
 * An IntConsumer that forwards each int it receives to a static method on
 * VirtualDeviceIdChangeListener, together with the listener captured at construction.
 */
package androidx.media3.exoplayer;

import java.util.function.IntConsumer;

public final class Wwww_2 implements IntConsumer {
    public final ExoPlayerImpl.VirtualDeviceIdChangeListener Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwww_2(ExoPlayerImpl.VirtualDeviceIdChangeListener virtualDeviceIdChangeListener) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = virtualDeviceIdChangeListener;
    }

    @Override // java.util.function.IntConsumer
    public final void accept(int i) {
        // The int is passed through unchanged, after the captured listener.
        ExoPlayerImpl.VirtualDeviceIdChangeListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, i);
    }
}
