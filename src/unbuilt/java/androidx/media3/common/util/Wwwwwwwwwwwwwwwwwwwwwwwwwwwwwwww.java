/*
 * Handler.Callback that forwards each message to a static handler on ListenerSet for id 0 or
 * StuckPlayerDetector for any other id. It returns that handler's result, which tells the Handler
 * whether the message was consumed.
 */
package androidx.media3.common.util;

import android.os.Handler;
import android.os.Message;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Handler.Callback {
    public final int Wwwwwwwwwwwww;
    public final Object Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object obj, int id) {
        this.Wwwwwwwwwwwww = id;
        this.Wwwwwwwwwwww = obj;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        // The stored object must be of the class the id selects, or the cast throws
        // ClassCastException.
        switch (this.Wwwwwwwwwwwww) {
            case 0:
                return ListenerSet.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ListenerSet) this.Wwwwwwwwwwww, message);
            default:
                return StuckPlayerDetector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((StuckPlayerDetector) this.Wwwwwwwwwwww, message);
        }
    }
}
