/*
 * Routes Handler messages to a static handler on either a ListenerSet or a StuckPlayerDetector, so
 * one Handler.Callback type serves both. The boolean that method returns goes straight back to
 * Handler, which treats true as the message being fully handled.
 */
package androidx.media3.common.util;

import android.os.Handler;
import android.os.Message;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Handler.Callback {
    // 0 targets a ListenerSet, anything else a StuckPlayerDetector.
    public final int Wwwwwwwwwwww;
    /**
     * Cast per selector on every message; a mismatched type throws ClassCastException on the
     * handler's thread.
     */
    public final Object Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object obj, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = obj;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return ListenerSet.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ListenerSet) this.Wwwwwwwwwww, message);
            default:
                return StuckPlayerDetector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((StuckPlayerDetector) this.Wwwwwwwwwww, message);
        }
    }
}
