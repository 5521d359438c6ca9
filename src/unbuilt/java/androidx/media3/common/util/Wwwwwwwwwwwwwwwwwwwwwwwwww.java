/*
 * Defers a lock update as a Runnable. run() hands the target manager, an AtomicBoolean and two
 * flags to a static method on WakeLockManager or WifiLockManager, chosen by the selector. The
 * AtomicBoolean is the same instance the caller passed in, so the caller and the posted task share
 * one flag object.
 */
package androidx.media3.common.util;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
    /**
     * Forwarded after the AtomicBoolean and before Wwwwwwwww, matching constructor arguments z
     * then z2.
     */
    public final boolean Wwwwwwwwww;
    // 0 targets a WakeLockManager, anything else a WifiLockManager.
    public final int Wwwwwwwwwwww;
    public final boolean Wwwwwwwww;
    public final AtomicBoolean Wwwwwwwwwww;
    /**
     * Cast to the manager class matching the selector only when run() executes; a mismatched type
     * throws ClassCastException then.
     */
    public final Object Wwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwww(Object obj, AtomicBoolean atomicBoolean, boolean z, boolean z2, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwww = obj;
        this.Wwwwwwwwwww = atomicBoolean;
        this.Wwwwwwwwww = z;
        this.Wwwwwwwww = z2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                WakeLockManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WakeLockManager) this.Wwwwwwww, this.Wwwwwwwwwww, this.Wwwwwwwwww, this.Wwwwwwwww);
                return;
            default:
                WifiLockManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WifiLockManager) this.Wwwwwwww, this.Wwwwwwwwwww, this.Wwwwwwwwww, this.Wwwwwwwww);
                return;
        }
    }
}
