/*
 * Wraps an IBinder in the media session interface. asBinder() returns the public field exactly as
 * assigned, so it yields null until a caller sets that field.
 */
package android.support.v4.media.session;

import android.os.IBinder;
import android.view.KeyEvent;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    public IBinder Wwwwwwwwwwww;

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 playbackStateListener) {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this.Wwwwwwwwwwww;
    }

    @Override
    public final boolean Wwwwwwwwwww(KeyEvent keyEvent) {
        throw null;
    }
}
