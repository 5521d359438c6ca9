/*
 * Folds eight unrelated deferred tasks into one Runnable type. The constructor stores a selector
 * and two untyped objects, and run() casts both to the types the selected case expects before
 * calling a static method. The selector fixes the pair of types. Cases 0 and 4 need a receiver or
 * observer plus a Context. Cases 1, 2 and 6 and the default need a lock manager or its internal
 * part plus an AtomicBoolean. Case 3 needs a BackgroundThreadStateHandler and a Function, and case
 * 5 needs two futures.
 */
package androidx.media3.common.util;

import android.content.Context;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
    public final Object Wwwwwwwwww;
    // Selects which task runs; also fixes the types of both objects.
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;

    /**
     * The selector comes first here; obj becomes the call's first argument and obj2 its second.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int i, Object obj, Object obj2) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = obj;
        this.Wwwwwwwwww = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                NetworkTypeObserver.Receiver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((NetworkTypeObserver.Receiver) this.Wwwwwwwwwww, (Context) this.Wwwwwwwwww);
                return;
            case 1:
                WakeLockManager.WakeLockManagerInternal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WakeLockManager.WakeLockManagerInternal) this.Wwwwwwwwwww, (AtomicBoolean) this.Wwwwwwwwww);
                return;
            case 2:
                WifiLockManager.WifiLockManagerInternal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WifiLockManager.WifiLockManagerInternal) this.Wwwwwwwwwww, (AtomicBoolean) this.Wwwwwwwwww);
                return;
            case 3:
                BackgroundThreadStateHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((BackgroundThreadStateHandler) this.Wwwwwwwwwww, (Function) this.Wwwwwwwwww);
                return;
            case 4:
                NetworkTypeObserver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((NetworkTypeObserver) this.Wwwwwwwwwww, (Context) this.Wwwwwwwwww);
                return;
            case 5:
                // The settable future goes first and the source future second, mirroring
                // constructor order.
                Util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SettableFuture) this.Wwwwwwwwwww, (ListenableFuture) this.Wwwwwwwwww);
                return;
            case 6:
                WakeLockManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WakeLockManager) this.Wwwwwwwwwww, (AtomicBoolean) this.Wwwwwwwwww);
                return;
            // Selector 7 and every value outside 0–6 run this branch, so obj must then be a
            // WifiLockManager and obj2 an AtomicBoolean.
            default:
                WifiLockManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WifiLockManager) this.Wwwwwwwwwww, (AtomicBoolean) this.Wwwwwwwwww);
                return;
        }
    }
}
