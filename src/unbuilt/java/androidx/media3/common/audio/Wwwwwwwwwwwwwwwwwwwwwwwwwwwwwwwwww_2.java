/*
 * Packages one of three AudioBecomingNoisyManager tasks as a Runnable so it can be posted to a
 * handler or executor. The target is stored untyped and is cast only when run() executes.
 */
package androidx.media3.common.audio;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    // Selects which task runs on the target.
    public final int Wwwwwwwwwwww;
    /**
     * Must be an AudioBecomingNoisyManager for selectors 0 and 1 and an AudioBecomingNoisyReceiver
     * otherwise; a mismatch fails with ClassCastException at run time, not at construction.
     */
    public final Object Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object obj, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                AudioBecomingNoisyManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AudioBecomingNoisyManager) this.Wwwwwwwwwww);
                return;
            case 1:
                AudioBecomingNoisyManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AudioBecomingNoisyManager) this.Wwwwwwwwwww);
                return;
            default:
                AudioBecomingNoisyManager.AudioBecomingNoisyReceiver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AudioBecomingNoisyManager.AudioBecomingNoisyReceiver) this.Wwwwwwwwwww);
                return;
        }
    }
}
