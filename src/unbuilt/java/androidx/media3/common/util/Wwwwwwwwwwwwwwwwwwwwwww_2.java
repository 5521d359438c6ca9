/*
 * Runnable that defers one call carrying a shared AtomicBoolean and two flags to a static method
 * on WakeLockManager or WifiLockManager, chosen by the id. The target is stored as Object and cast
 * only when run, so a target that does not fit the id fails at run time rather than at
 * construction.
 */
package androidx.media3.common.util;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Wwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    public final int Wwwwwwwwwwwww;
    public final Object Wwwwwwwww;
    public final AtomicBoolean Wwwwwwwwwwww;
    public final boolean Wwwwwwwwwww;
    public final boolean Wwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwww_2(Object obj, AtomicBoolean atomicBoolean, boolean firstFlag, boolean secondFlag, int id) {
        this.Wwwwwwwwwwwww = id;
        this.Wwwwwwwww = obj;
        this.Wwwwwwwwwwww = atomicBoolean;
        this.Wwwwwwwwwww = firstFlag;
        this.Wwwwwwwwww = secondFlag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Id 0 selects WakeLockManager and any other id selects WifiLockManager; both receive the
        // same AtomicBoolean and flags in the same order.
        switch (this.Wwwwwwwwwwwww) {
            case 0:
                WakeLockManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WakeLockManager) this.Wwwwwwwww, this.Wwwwwwwwwwww, this.Wwwwwwwwwww, this.Wwwwwwwwww);
                break;
            default:
                WifiLockManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WifiLockManager) this.Wwwwwwwww, this.Wwwwwwwwwwww, this.Wwwwwwwwwww, this.Wwwwwwwwww);
                break;
        }
    }
}
