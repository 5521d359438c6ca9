/*
 * Runnable that defers a call carrying two flags to a static method on WakeLockManager or
 * WifiLockManager, chosen by the id, casting the stored target only when run.
 */
package androidx.media3.common.util;

public final class Wwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
    public final int Wwwwwwwwwwwww;
    public final Object Wwwwwwwwww;
    public final boolean Wwwwwwwwwwww;
    public final boolean Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwww(Object obj, boolean firstFlag, boolean secondFlag, int id) {
        this.Wwwwwwwwwwwww = id;
        this.Wwwwwwwwww = obj;
        this.Wwwwwwwwwwww = firstFlag;
        this.Wwwwwwwwwww = secondFlag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Id 0 casts the target to WakeLockManager and any other id to WifiLockManager; a target
        // of the other class throws ClassCastException.
        switch (this.Wwwwwwwwwwwww) {
            case 0:
                WakeLockManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WakeLockManager) this.Wwwwwwwwww, this.Wwwwwwwwwwww, this.Wwwwwwwwwww);
                break;
            default:
                WifiLockManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WifiLockManager) this.Wwwwwwwwww, this.Wwwwwwwwwwww, this.Wwwwwwwwwww);
                break;
        }
    }
}
