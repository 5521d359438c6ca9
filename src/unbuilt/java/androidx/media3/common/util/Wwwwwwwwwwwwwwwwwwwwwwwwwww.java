/*
 * Defers a two-flag call on a WakeLockManager or WifiLockManager as a Runnable. The selector picks
 * the manager class, and run() casts the stored object to it before passing both booleans in
 * constructor order: z, then z2.
 */
package androidx.media3.common.util;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
    public final boolean Wwwwwwwwwww;
    public final boolean Wwwwwwwwww;
    // 0 targets a WakeLockManager, anything else a WifiLockManager.
    public final int Wwwwwwwwwwww;
    /**
     * Its type must match the selector or run() throws ClassCastException.
     */
    public final Object Wwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwww(Object obj, boolean z, boolean z2, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwww = obj;
        this.Wwwwwwwwwww = z;
        this.Wwwwwwwwww = z2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                WakeLockManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WakeLockManager) this.Wwwwwwwww, this.Wwwwwwwwwww, this.Wwwwwwwwww);
                return;
            default:
                WifiLockManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WifiLockManager) this.Wwwwwwwww, this.Wwwwwwwwwww, this.Wwwwwwwwww);
                return;
        }
    }
}
