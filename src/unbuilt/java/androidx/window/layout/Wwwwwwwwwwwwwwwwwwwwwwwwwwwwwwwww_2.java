/*
 * A Consumer of WindowLayoutInfo that forwards each value, together with a stored ProducerScope,
 * to one of two static handlers chosen by an integer id fixed at construction.
 */
package androidx.window.layout;

import androidx.core.util.Consumer;

import kotlinx.coroutines.channels.ProducerScope;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Consumer {
    public final int Wwwwwwwwwwwww;
    public final ProducerScope Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(ProducerScope producerScope, int i) {
        this.Wwwwwwwwwwwww = i;
        this.Wwwwwwwwwwww = producerScope;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // The id picks which of the two merged consumers this instance acts as.
        switch (this.Wwwwwwwwwwwww) {
            // Id 0 goes to the windowLayoutInfo$1 handler, and any other id, not just 1, falls to
            // the windowLayoutInfo$2 handler.
            case 0:
                // The cast throws ClassCastException if anything other than a WindowLayoutInfo
                // arrives.
                WindowInfoTrackerImpl$windowLayoutInfo$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwww, (WindowLayoutInfo) obj);
                return;
            default:
                WindowInfoTrackerImpl$windowLayoutInfo$2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwww, (WindowLayoutInfo) obj);
                return;
        }
    }
}
