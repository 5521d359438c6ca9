/*
 * Defers a call that takes a stored object and a boolean. Mode 0 passes them to Jh.a, and any
 * other mode passes them to the static helper on ConnectionPoolImpl; invoke returns that call's
 * result.
 */
package app.callbacks;

import androidx.room.coroutines.ConnectionPoolImpl;

import com.inmobi.media.Jh;

import kotlin.jvm.functions.Function0;

public final class ConnectionPoolFunction implements Function0 {
    public final Object first;
    public final boolean flag;
    public final int mode;

    public ConnectionPoolFunction(int mode, Object obj, boolean data) {
        this.mode = mode;
        this.first = obj;
        this.flag = data;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                // first must match the type that the mode expects, and a mismatch shows up only at
                // invoke, as a ClassCastException, not at construction.
                return Jh.a((Jh) first, flag);
            default:
                return ConnectionPoolImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ConnectionPoolImpl) first, flag);
        }
    }
}
